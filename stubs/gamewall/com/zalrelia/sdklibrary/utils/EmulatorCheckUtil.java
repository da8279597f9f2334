// Stand-in for the game-wall SDK's com.zalrelia.sdklibrary.utils.EmulatorCheckUtil (the SDK is not served here): tells an
// emulator from a phone by the build's description (Build fields and system properties).
package com.zalrelia.sdklibrary.utils;

import android.os.Build;

import java.util.Locale;

public final class EmulatorCheckUtil {
    private static final EmulatorCheckUtil INSTANCE = new EmulatorCheckUtil();

    /** The answer of the first, cached check. */
    public final boolean isEmulator;

    private EmulatorCheckUtil() {
        isEmulator = readSysProperty(1);
    }

    public static EmulatorCheckUtil getSingleInstance() {
        return INSTANCE;
    }

    /** The device's hardware description. */
    public String getFeatures() {
        return "brand=" + Build.BRAND + ";manufacturer=" + Build.MANUFACTURER + ";model=" + Build.MODEL
                + ";product=" + Build.PRODUCT + ";hardware=" + Build.HARDWARE + ";board=" + Build.BOARD
                + ";fingerprint=" + Build.FINGERPRINT;
    }

    /**
     * Checks the build description; readDeep above 1 also reads the qemu system properties.
     */
    public boolean readSysProperty(int readDeep) {
        String all = (Build.FINGERPRINT + " " + Build.MODEL + " " + Build.MANUFACTURER + " " + Build.BRAND
                + " " + Build.DEVICE + " " + Build.PRODUCT + " " + Build.HARDWARE).toLowerCase(Locale.ROOT);
        String[] marks = {"generic", "unknown", "emulator", "sdk_gphone", "goldfish", "ranchu", "vbox",
                "genymotion", "robolectric", "android sdk built for"};
        for (String mark : marks) {
            if (all.contains(mark)) {
                return true;
            }
        }
        if (readDeep > 1) {
            return "1".equals(property("ro.kernel.qemu")) || !property("ro.boot.qemu").isEmpty();
        }
        return false;
    }

    private static String property(String name) {
        try {
            Object value = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, name);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
