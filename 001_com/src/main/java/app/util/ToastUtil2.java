/*
 * Keeps one shared, centered, short toast. The first call creates it with the given context, and
 * later calls only replace its text and show it again. The two show methods therefore behave
 * identically.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public abstract class ToastUtil2 {


    public static Toast toast;

    public static void showShortToast(Context context,String text) {
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    public static void showToastText(Context context, String text) {
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(text);
        }
        toast.show();
    }
}
