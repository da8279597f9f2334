/*
 * Camera scan screen that decodes only QR codes and returns the first decoded text to its caller.
 */
package com.weltetor.sdk.views;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.QRCodeAnalyzer;

public class WelteTorSdkActivity extends BarcodeCameraScanActivity {
    /**
     * Decoding is limited to a centred frame sized by the 0.8 ratio with no offsets, not the full
     * camera image.
     */
    @Nullable
    @Override
    public Analyzer<Result> createAnalyzer() {
        DecodeConfig zxingScanImageParams = new DecodeConfig();
        zxingScanImageParams.setHints(DecodeFormatManager.QR_CODE_HINTS)
        .setFullAreaScan(false)
        .setAreaRectRatio(0.8f)
        .setAreaRectVerticalOffset(0)
        .setAreaRectHorizontalOffset(0);
        return new QRCodeAnalyzer(zxingScanImageParams);
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> result) {
        // Analysis is turned off first, so no further frame reaches this callback while the screen
        // closes. The text is returned under CameraScan.SCAN_RESULT with RESULT_OK.
        getCameraScan().setAnalyzeImage(false);
        Intent intent = new Intent();
        System.out.println("扫码结果："+result.getResult().getText());
        intent.putExtra(CameraScan.SCAN_RESULT, result.getResult().getText());
        setResult(RESULT_OK, intent);
        finish();
    }
}
