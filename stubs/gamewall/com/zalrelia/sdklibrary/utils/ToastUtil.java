// Stand-in for the game-wall SDK's com.zalrelia.sdklibrary.utils.ToastUtil (the SDK is not served here): a short toast.
package com.zalrelia.sdklibrary.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
