/*
 * Encodes text as a square QR code bitmap of size by size pixels, copying ZXing's module matrix
 * into opaque black and white pixels; it returns null when encoding fails.
 */
package app.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public abstract class QrCodeHelper {

    public static Bitmap createQrCode(String text, int size) {
        try {
            Hashtable<EncodeHintType, Object> hintMap = new Hashtable<EncodeHintType, Object>();
            // UTF-8 lets non-ASCII text be encoded; level H recovers about 30% of damaged
            // codewords, and a margin of 1 module keeps a thin quiet zone.
            hintMap.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错级别
            hintMap.put(com.google.zxing.EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 空白边距
            hintMap.put(EncodeHintType.MARGIN, 1);

            QRCodeWriter writer = new QRCodeWriter();
            // 生成二维码矩阵信息
            BitMatrix bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, size, size, hintMap);
            // 定义数组长度
            int[] pixels = new int[size * size];
            // 逐个读取数据
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Pixels are stored row by row: with size 200, x = 5 and y = 2 land at
                        // index 2 * 200 + 5 = 405, the layout setPixels reads with stride size.
                        pixels[y * size + x] = 0xff000000;
                    } else {
                        pixels[y * size + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // 通过像素数组（pixels）为图像设置像素
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
