/*
 * Resolves an image Uri to a file path in three tries: a file Uri gives its path directly, a
 * content Uri is first queried for the media store's DATA column, and otherwise its stream is
 * copied into the cache directory. Every failure is logged and becomes "" rather than an
 * exception, so callers only need to check for an empty result.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import logging.Logger2;

/**
 * Turns a picked image's Uri into a file path: a file Uri gives its path, a content Uri the file
 * the media store names; when it names none (or no longer a readable one), the content is copied
 * into the app's cache and that copy's path is given. "" when the Uri cannot be read.
 */
public final class UriPathUtils {
    private UriPathUtils() {
    }

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // The path is returned as the Uri holds it, without checking that the file can be
            // read.
            return uri.getPath();
        }
        // The projection holds only DATA, so the path is column 0; try-with-resources closes the
        // cursor, and a null cursor is simply skipped.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // A stored path the app cannot read falls through to the copy below instead of
                // being returned.
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception e) {
            Logger2.warn("UriPathUtils", "no path in the media store for " + uri + ": " + e);
        }
        // The millisecond timestamp gives each copy its own name; the suffix is .jpg whatever the
        // content is.
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                // openInputStream can return null, and then there is nothing to copy.
                return "";
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            Logger2.warn("UriPathUtils", "cannot read " + uri + ": " + e);
            return "";
        }
    }
}
