// Stand-in for the game-wall SDK's com.zalrelia.sdklibrary.utils.SecurityCheckUtil (the SDK is not served here): plain
// device checks: an su binary on the usual paths (root), charging over USB, the Xposed
// framework's bridge class present.
package com.zalrelia.sdklibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.io.File;

public final class SecurityCheckUtil {
    private static final SecurityCheckUtil INSTANCE = new SecurityCheckUtil();

    private SecurityCheckUtil() {
    }

    public static SecurityCheckUtil getSingleInstance() {
        return INSTANCE;
    }

    public boolean isRoot() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su", "/su/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public boolean checkIsUsbCharging() {
        Context context;
        try {
            context = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
        if (context == null) {
            return false;
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null
                && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) == BatteryManager.BATTERY_PLUGGED_USB;
    }

    /** True when the Xposed bridge class can be loaded. */
    public boolean isXposedExistByThrow() {
        try {
            ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge");
            return true;
        } catch (ClassNotFoundException | RuntimeException e) {
            return false;
        }
    }
}
