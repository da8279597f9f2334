/*
 * Wraps Android runtime permissions in a callback style. checkPermissions answers at once, and
 * requestPermissionsWithDialog shows an optional rationale and then asks the system.
 * handlePermissionResult turns the system's later answer into exactly one of three callback calls.
 * The callback given to a request is not stored anywhere, so the result path must pass a callback
 * of its own. A caller that wants one answer per request uses the same object for both steps.
 */
package com.weltetor.core.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions for the core. A request's answer comes back to the host activity's
 * onRequestPermissionsResult, which hands it on (WelteTorSDKManager.onSdkRequestPermissionsResult,
 * XJBenefitsFragment.onSdkRequestPermissionsResult) to handlePermissionResult.
 */
public class PermissionUtils {

    public interface PermissionResultCallback {
        void onGranted();

        void onDenied();

        /**
         * Denied with "don't ask again": only the app's settings page can grant it now.
         */
        void onPermanentlyDenied();
    }

    /**
     * True when every permission is granted.
     */
    public static boolean checkPermissions(Context context, String[] permissions) {
        // A null context or array gives false, so the request path goes on to ask. An empty array
        // gives true, because no permission is missing.
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // There is no callback here: the outcome is only seen when the activity's
        // onRequestPermissionsResult passes the answer for this requestCode to
        // handlePermissionResult.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Asks for the permissions after a dialog that says why (title, msg). If they are all granted
     * already the callback hears onGranted at once; if the user declines the dialog, onDenied.
     * Otherwise the system's answer arrives through handlePermissionResult.
     */
    public static void requestPermissionsWithDialog(Activity activity, String[] permissions, int requestCode,
                                                    String title, String msg, PermissionResultCallback callback) {
        if (checkPermissions(activity, permissions)) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        // A finishing activity can neither show a dialog nor receive a result, so the request ends
        // as denied at once.
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onDenied();
            }
            return;
        }
        // With no text at all the dialog is skipped and the system prompt shows directly. A title
        // alone, or a msg alone, is enough to show the dialog.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(msg)) {
            requestPermissions(activity, permissions, requestCode);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The dialog is not cancelable, so these two buttons are the only ways out of
                    // it, and exactly one of asking or onDenied follows.
                    dialog.dismiss();
                    requestPermissions(activity, permissions, requestCode);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onDenied();
                    }
                })
                .show();
    }

    /**
     * Sorts a request's answer: all granted, or denied, or denied for good (the system no longer
     * shows its rationale for a refused permission). An empty answer (the request was cancelled)
     * counts as denied.
     */
    public static void handlePermissionResult(Activity activity, String[] permissions, int[] grantResults,
                                              PermissionResultCallback callback) {
        if (callback == null) {
            return;
        }
        // grantResults is empty when the system cancelled the interaction, and that case also
        // lands here as denied.
        if (permissions == null || grantResults == null || grantResults.length == 0) {
            callback.onDenied();
            return;
        }
        boolean denied = false;
        boolean permanentlyDenied = false;
        // Walks only the indices that both arrays have, so a shorter permissions array stops the
        // check early instead of throwing.
        for (int i = 0; i < grantResults.length && i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                // shouldShowRequestPermissionRationale is false right after a refusal with "don't
                // ask again", and that is read as permanent. Without an activity the test cannot
                // run, so a refusal stays a plain denial.
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    permanentlyDenied = true;
                }
            }
        }
        // One permanently refused permission outweighs others refused plainly. For example,
        // storage refused for good and camera refused once gives onPermanentlyDenied.
        if (!denied) {
            callback.onGranted();
        } else if (permanentlyDenied) {
            callback.onPermanentlyDenied();
        } else {
            callback.onDenied();
        }
    }
}
