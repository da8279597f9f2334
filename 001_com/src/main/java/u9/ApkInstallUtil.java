/*
 * Builds a content URI for the APK and starts the system's view intent for the package-archive
 * MIME type.
 */
package u9;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded APK to the system installer through the app's FileProvider.
 */
public class ApkInstallUtil {

    /** The authority the manifest gives the app's FileProvider (YusFileProvider). */
    public static String getFileProviderAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    public static void install(Context context, File apkFile, String authority) {
        // FileProvider throws IllegalArgumentException when the file lies outside the paths the
        // provider is configured to share.
        Uri uri = FileProvider.getUriForFile(context, authority, apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI; NEW_TASK lets a non-activity
        // Context start the activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
