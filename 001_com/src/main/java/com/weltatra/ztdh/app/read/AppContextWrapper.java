/*
 * Returns a context whose font scale is the one stored in the app's preferences, so text measured
 * through it follows the app's setting instead of the system's.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The context App runs on: the system's, with the text scale the user chose in the app, if any.
 */
public final class AppContextWrapper {

    /**
     * Default preferences key of the app's text scale, a float such as 1.15; 0 or unset follows
     * the system's font size.
     */
    public static final String KEY_FONT_SCALE = "fontScale";

    private AppContextWrapper() {
    }

    /**
     * The base context itself when no scale is set or it is the system's; otherwise a context
     * whose configuration carries the chosen scale.
     */
    public static Context wrap(Context base) {
        float fontScale = PrefUtils.getPrefs(base).getFloat(KEY_FONT_SCALE, 0f);
        Configuration current = base.getResources().getConfiguration();
        // Example: a system scale of 1.0 with a stored 1.15 gives a new context at 1.15. A stored
        // 1.0 or 0 returns base unchanged, so no configuration context is created needlessly.
        if (fontScale <= 0f || fontScale == current.fontScale) {
            return base;
        }
        Configuration configuration = new Configuration(current);
        configuration.fontScale = fontScale;
        return base.createConfigurationContext(configuration);
    }
}
