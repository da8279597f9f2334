/*
 * A stateless helper that reads the night bits of the current configuration and maps them onto
 * AppCompat's global default night mode, so only the system's yes or no decides.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Day and night for the app's screens.
 */
public final class ThemeConfig {

    private ThemeConfig() {
    }

    /**
     * Gives the app's AppCompat screens the day or night mode the system is in now (App calls it
     * when the system's ui mode changes); screens whose mode changes are recreated by AppCompat.
     */
    public static void applyDayNight(Context context) {
        // The mask isolates the night bits; an undefined night mode counts as day.
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        AppCompatDelegate.setDefaultNightMode(night == Configuration.UI_MODE_NIGHT_YES
                ? AppCompatDelegate.MODE_NIGHT_YES
                : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
