/*
 * Produces device identifiers through a chain of fallbacks. getDeviceId uses the IMEI below
 * Android 10 and ANDROID_ID from Android 10 on. If that comes back empty or null, it uses
 * getPersistentUuid. getPersistentUuid caches a name-based UUID in MMKV under "UUID_KEY", so the
 * same value returns on later calls. That UUID is derived from Build fields plus the Wi-Fi MAC
 * when one is reported.
 */
package app.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public abstract class DeviceIds {
    public static String getDeviceUuid(Context context) {
        // Fields are joined with no separator. nameUUIDFromBytes gives a name-based UUID, so
        // identical inputs always give the same UUID.
        String serial = Build.BOARD + Build.BRAND + Build.CPU_ABI + Build.DEVICE + Build.DISPLAY + Build.FINGERPRINT + Build.HOST + Build.ID + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.TAGS + Build.TYPE + Build.USER;
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        String macAddress = wm.getConnectionInfo().getMacAddress();
        // A null or empty MAC leaves only the Build fields as input.
        if (TextUtils.isEmpty(macAddress)) {
            return UUID.nameUUIDFromBytes(serial.getBytes()).toString();
        } else {
            return UUID.nameUUIDFromBytes((serial + macAddress).getBytes()).toString();
        }
    }


    public static String getAndroidId(Context context) {
        // Can return null; getDeviceId treats null like an empty string.
        String androidID = Settings.System.getString(context.getContentResolver(), "android_id");
        return androidID;
    }

    public static String getDeviceId(Context context) {
        String deviceId = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            deviceId =getImei(context);
        } else {
            deviceId = getAndroidId(context);
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getPersistentUuid(context);
        }
        return deviceId;
    }

    public static String getImei(Context context) {
        String imei = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Called by reflection. Any failure, including a permission error wrapped by invoke,
            // is caught and leaves the result as "".
            Method method = manager.getClass().getMethod("getImei");
            imei = (String) method.invoke(manager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    public static String getMacAddressOrEmpty(Context context) {
        String deviceId = getWlanMacAddress();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "";
        }
        return deviceId;
    }

    public static String getWlanMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0 is read; if none exists the method returns "".
                if (!nif.getName().equals("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon, with negative bytes
                    // shown unsigned. For example, bytes 0x0A and 0xFF build "0A:FF:", and the
                    // trailing colon is then removed to give "0A:FF".
                    res1.append(String.format("%02X:", b));
                }

                // An empty address array leaves the builder empty, and this check avoids
                // deleteCharAt(-1).
                if (!TextUtils.isEmpty(res1)) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getPersistentUuid(Context context) {
        String uuid = MMKV.defaultMMKV().getString("UUID_KEY", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = getDeviceUuid(context);
            MMKV.defaultMMKV().putString("UUID_KEY", uuid);
        }
        return uuid;
    }

}
