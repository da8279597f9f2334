/*
 * Maps a request code to its permission list and tip, then checks those permissions against the
 * app context. If all are held, onGranted is called at once. Otherwise the callback, permissions
 * and tip are stored in the singleton for RequestPermissionsActivity to read back through the
 * getters. The denied-for-good flag is worked out here from saved preferences and passed as an
 * intent extra. checkPermissions and the preference read rely on appContext, which only
 * requestPermissions sets.
 */
package com.weltatra.ztdh.app.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.weltatra.ztdh.app.activity.RequestPermissionsActivity;

import java.util.Arrays;
import java.util.List;

import prefs.PermissionSpUtils;

/**
 * The app's permission requests. A caller names a request code; when its permissions are already
 * held the callback answers at once, otherwise RequestPermissionsActivity is opened: it shows the
 * tip, asks the system (or, when the permissions were denied for good before, offers the app's
 * settings page) and reports to the callback held here.
 * <p>
 * One request runs at a time: a new request replaces the callback of one still open.
 */
public class PermissionManager {

    /** Storage, for saving posters and QR codes and picking photos. */
    public static final int REQUEST_STORAGE = 11;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile PermissionManager instance;

    private Context appContext;
    private PermissionCallback callback;
    private String[] permissionsForRequest;
    private PermissionTip permissionTip;

    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    public void requestPermissions(Activity activity, int requestCode, PermissionCallback callback) {
        // The application context is kept rather than the activity, so the singleton does not hold
        // on to a screen.
        appContext = activity.getApplicationContext();
        // An unknown request code throws IllegalArgumentException here, before any stored state
        // changes.
        String[] permissions = permissionsFor(requestCode);
        if (checkPermissions(permissions)) {
            // On the granted path the previously stored callback stays as it was and no screen
            // opens; onDenied is never called from this method.
            callback.onGranted();
            return;
        }
        // A callback that is still waiting is overwritten without being told.
        this.callback = callback;
        this.permissionsForRequest = permissions;
        this.permissionTip = tipFor(requestCode);
        Intent intent = new Intent(activity, RequestPermissionsActivity.class);
        intent.putExtra("boolean_rejectForever", isRejectedForever(permissions));
        activity.startActivity(intent);
    }

    /**
     * Whether every permission is granted.
     */
    public boolean checkPermissions(String[] permissions) {
        // An empty array passes the loop and counts as granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(appContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public PermissionCallback getCallback() {
        return callback;
    }

    public String[] getPermissionsForRequest() {
        return permissionsForRequest;
    }

    /**
     * What the request screen shows above the system prompt; null shows nothing.
     */
    public PermissionTip getPermissionTip() {
        return permissionTip;
    }

    /**
     * RequestPermissionsActivity stores the permissions the system will no longer ask for
     * (PermissionSpUtils.saveDeniedPermissions, in the default preferences under its key, joined
     * by its separator); when one of these is among them the screen goes straight to the offer of
     * the settings page.
     */
    private boolean isRejectedForever(String[] permissions) {
        String saved = PreferenceManager.getDefaultSharedPreferences(appContext)
                .getString(PermissionSpUtils.KEY_DENIED_PERMISSIONS, "");
        // No saved value gives an empty string, which splits into no entries, so the result is
        // false.
        List<String> denied = Arrays.asList(TextUtils.split(saved, PermissionSpUtils.SEPARATOR));
        for (String permission : permissions) {
            // One match is enough. For example, if only WRITE_EXTERNAL_STORAGE was saved, the
            // storage request still counts as rejected for good.
            if (denied.contains(permission)) {
                return true;
            }
        }
        return false;
    }

    private static String[] permissionsFor(int requestCode) {
        if (requestCode == REQUEST_STORAGE) {
            // Both storage permissions are asked for together, and onGranted needs both of them.
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        throw new IllegalArgumentException("unknown permission request code: " + requestCode);
    }

    private static PermissionTip tipFor(int requestCode) {
        if (requestCode == REQUEST_STORAGE) {
            return new PermissionTip("存储权限使用说明", "用于保存图片到相册、选择相册中的图片");
        }
        return null;
    }

    /**
     * Only the request screen calls these methods, through getCallback; the granted-at-once path
     * uses onGranted alone.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static class PermissionTip {
        public final String title;
        public final String message;

        public PermissionTip(String title, String message) {
            this.title = title;
            this.message = message;
        }
    }
}
