/*
 * Writes text or a bitmap to a file. Both go through ensureParent first, so a missing folder tree
 * is made, and both then open a stream without append, so existing contents are replaced.
 * writeString reports failure through its result and prints the trace, while saveBitmap throws. A
 * caller picks one by whether it must react to the failure.
 */
package com.weltetor.core.common.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File writes of the core. Both create the parent folder when needed and replace the file.
 */
public class FileUtils {

    /**
     * Writes the text as UTF-8 (e.g. the hotfix jar's md5 beside it). Returns false if it failed.
     */
    public static boolean writeString(File file, String content) {
        try {
            ensureParent(file);
            try (OutputStream out = new FileOutputStream(file, false)) {
                // Null content writes an empty file rather than failing.
                out.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Saves the bitmap to the file, as PNG unless the name ends in .jpg/.jpeg (quality 90) or
     * .webp.
     */
    public static void saveBitmap(Bitmap bitmap, File file) throws IOException {
        if (bitmap == null) {
            throw new IOException("bitmap is null");
        }
        ensureParent(file);
        // Lower-casing lets PHOTO.JPG pick JPEG too. Any other extension, or none, gives PNG.
        String name = file.getName().toLowerCase();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            format = Bitmap.CompressFormat.JPEG;
        } else if (name.endsWith(".webp")) {
            format = Bitmap.CompressFormat.WEBP;
        }
        try (OutputStream out = new FileOutputStream(file, false)) {
            // The 90 only affects JPEG and WEBP, because PNG is lossless and ignores it. compress
            // returns false rather than throwing when it cannot encode, so that result is turned
            // into an IOException here.
            if (!bitmap.compress(format, 90, out)) {
                throw new IOException("bitmap compress failed: " + file);
            }
            out.flush();
        }
    }

    private static void ensureParent(File file) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        // exists is checked again after a failed mkdirs because another thread or process may have
        // made the folder in between. Only a folder that is still absent causes the failure.
        if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.exists()) {
            throw new IOException("cannot create " + parent);
        }
    }
}
