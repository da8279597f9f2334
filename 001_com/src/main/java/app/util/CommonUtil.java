/*
 * Holds two static helpers: one puts plain text on the system clipboard and then shows the shared
 * confirmation toast, and the other treats null and zero-length strings alike as empty.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public abstract class CommonUtil {

    public static void copyToClipboard(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
        ToastUtil2.showToastText(context, "复制成功");
    }


    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
