/*
 * Stateless helpers around system services. The two version getters share getPackageInfo and turn
 * a failed lookup into a fallback value instead of an exception. The keyboard and clipboard
 * helpers each fetch their system service on every call.
 */
package nd;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The app's own version as the package manager reports it, hiding the soft keyboard, and copying
 * text. (CommonUtil.copyToClipboard also shows a toast; the callers here show their own.)
 */
public class AppInfoUtil {

    /** The versionName of this app's package, or "" if the package cannot be read. */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The versionCode of this app's package, or -1 if the package cannot be read. */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? -1 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 asks for no extra details, only the basic fields such as versionName and
            // versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only printed, and callers get their fallback of "" or -1.
            e.printStackTrace();
            return null;
        }
    }

    /** Hides the soft keyboard from the view that has the focus in the activity, if any. */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // With no focused view the decor view's token is used, so the call still targets this
            // activity's window.
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null manager is skipped, so the call then does nothing.
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Puts the text on the clipboard as plain text; the caller tells the user. */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is the clip's label; the new clip replaces whatever was on the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
