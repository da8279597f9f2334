// Stand-in for the mission-wall SDK's com.flashgame.xswsdk.XSWManager (the SDK and its vendor's
// mission pages are not served here): keeps its config; open shows a plain notice that the
// mission list is not available here (a dialog on an Activity, else a toast).
package com.flashgame.xswsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class XSWManager {
    private static final String TAG = "XSWManager";
    private static final String NOT_AVAILABLE = "The mission list is not available here.";
    private static volatile XswConfig config;

    private XSWManager() {
    }

    public static void setConfig(XswConfig xswConfig) {
        config = xswConfig;
    }

    public static XswConfig getConfig() {
        return config;
    }

    public static void open(Context context, String userId) {
        Log.i(TAG, "open mission list for user " + userId + (config == null ? " (not configured)" : ""));
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context)
                    .setMessage(NOT_AVAILABLE)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } else if (context != null) {
            Toast.makeText(context, NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
        }
    }
}
