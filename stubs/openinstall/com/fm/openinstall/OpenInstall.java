// Stand-in for OpenInstall's com.fm.openinstall.OpenInstall (the install-attribution SDK is not
// served here): attributes an install to the link it came from, through the vendor's servers.
// Nothing is attributed here: getInstall answers, on the main thread, with empty install data
// and no error.
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;

public final class OpenInstall {
    private static volatile boolean initialized;

    private OpenInstall() {
    }

    /** Before consent: nothing is collected, so nothing to do. */
    public static void preInit(Context context) {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void getInstall(AppInstallListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallFinish(new AppData(), null));
    }
}
