/*
 * Stores both tip colours in the default shared preferences; each get reads the stored value and
 * each set writes it with apply().
 */
package com.weltatra.ztdh.app.read

import android.preference.PreferenceManager
import core.AppHolder

/** Colours of the header and footer tips of a page; 0 follows the text colour. */
object ReadTipConfig {

    /**
     * A getter, so every access looks the preferences up again.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(AppHolder.get())

    var tipColor: Int
        get() = prefs.getInt("tipColor", 0)
        set(value) = prefs.edit().putInt("tipColor", value).apply()

    var tipDividerColor: Int
        get() = prefs.getInt("tipDividerColor", 0)
        set(value) = prefs.edit().putInt("tipDividerColor", value).apply()
}
