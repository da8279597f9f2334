/*
 * Static access to the default SharedPreferences: getPrefs returns that instance, and
 * getPrefBoolean reads one key from it, falling back to defValue when the key is absent.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The reader's settings live in the app's default preferences, the same file App and
 * ReadBookActivity read through PreferenceManager.
 */
public final class PrefUtils {

    private PrefUtils() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }
}
