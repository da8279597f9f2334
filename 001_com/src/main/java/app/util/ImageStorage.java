/*
 * Builds paths for the app-specific pictures folder and the shared camera folder, and writes a
 * bitmap as a quality-100 JPEG into the app's pictures folder.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public abstract class ImageStorage {

    public static String getPicturesDir(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString();
    }

    public static String getCameraDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
    }

    public static boolean saveBitmap(Context ctx, Bitmap bitmap, String name) {
        FileOutputStream fileOutStr = null;
        try {
            // The name is appended straight to the directory string, which has no trailing
            // separator, so the name must start with a slash to land inside that folder.
            fileOutStr = new FileOutputStream(getPicturesDir(ctx) + name);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutStr);
    }
}
