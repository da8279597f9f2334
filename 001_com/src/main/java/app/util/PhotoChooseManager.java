/*
 * Starts a gallery pick and turns a camera photo into a saved copy. A camera photo is decoded from
 * the current photoPath under the camera directory. photoPath is then renamed, and the bitmap is
 * saved under that name in the pictures directory, whose full path is returned. An empty string is
 * returned when the file cannot be opened or saving fails.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;

import logging.Logger2;

public class PhotoChooseManager {
    public final String TAG = "PhotoChooseManager";
    public String photoPath;

    public PhotoChooseManager() {
        updatePhotoPath();
    }

    public static PhotoChooseManager newInstance() {
        return new PhotoChooseManager();
    }

    /**
     * The leading slash lets the name be appended straight onto a directory path, as
     * processCapturedPhoto does.
     */
    public final void updatePhotoPath() {
        //每次生成不同的photoPath
        photoPath = "/" + System.currentTimeMillis() + ".jpg";
    }

    public void pickImage(Context context, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The size limit is 2 * 1024 * 1024 = 2097152 bytes; the context must be an Activity,
        // because it is cast to one to start the picker.
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 2 * 1024 * 1024);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public String processCapturedPhoto(Context context) {
        String s = ImageStorage.getCameraDir();
        // The photo is read from the current photoPath, so this must run before updatePhotoPath
        // renames it below. The authority is the app's own FileProvider (the first commit named
        // another app's, which this app does not declare).
        Uri original = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileprovider", new File(s, photoPath));
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(original));
            //重新命名
            updatePhotoPath();
            String path = "";
            // Saving under the new name keeps the copy from overwriting the file just read; path
            // stays empty if saving fails.
            if(ImageStorage.saveBitmap(context, bitmap, photoPath)) {
                //保存成功
                //拿到文件地址
                path = ImageStorage.getPicturesDir(context) + photoPath;
            }else{
                Logger2.debug("PhotoChooseManager", "bitmap保存文件失败");
            }
            return path;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getPathFromIntent(Context context, Intent data) {
        // Resolves the Uri returned by the picker into a path through UriPathUtils.
        return UriPathUtils.getPath(context, data.getData());
    }
}
