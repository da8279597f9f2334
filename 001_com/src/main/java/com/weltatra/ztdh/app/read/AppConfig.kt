/*
 * Reads and writes reader settings as typed properties over the default SharedPreferences of the
 * application context from AppHolder. Every getter goes to the preferences at the time of the
 * call, so a value changed elsewhere is seen on the next read. Nothing is cached in the object.
 */
package com.weltatra.ztdh.app.read

import android.preference.PreferenceManager
import core.AppHolder

/** The reader's app-wide settings, kept in the default preferences. */
object AppConfig {

    /**
     * This is a getter, not a stored val: the preferences are looked up on each access, so
     * creating the object touches no context until a property is read.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(AppHolder.get())

    private fun bool(key: String, def: Boolean) = prefs.getBoolean(key, def)
    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so a read
     * right after a set already sees the new value.
     */
    private fun setBool(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    private fun int(key: String, def: Int) = prefs.getInt(key, def)
    private fun setInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    var enableReview: Boolean
        get() = bool("enableReview", false)
        set(value) = setBool("enableReview", value)

    var volumeKeyPage: Boolean
        get() = bool("volumeKeyPage", true)
        set(value) = setBool("volumeKeyPage", value)

    var volumeKeyPageOnPlay: Boolean
        get() = bool("volumeKeyPageOnPlay", false)
        set(value) = setBool("volumeKeyPageOnPlay", value)

    /** 0 to 255; -1 follows the system brightness. */
    var readBrightness: Int
        get() = int("readBrightness", -1)
        set(value) = setInt("readBrightness", value)

    var showAddToShelfAlert: Boolean
        get() = bool("showAddToShelfAlert", false)
        set(value) = setBool("showAddToShelfAlert", value)

    /** 1 reads aloud from the selection on; otherwise only the selected text is spoken. */
    var contentSelectSpeakMod: Int
        get() = int("contentReadAloudMod", 0)
        set(value) = setInt("contentReadAloudMod", value)

    var keyPageOnLongPress: Boolean
        get() = bool("keyPageOnLongPress", false)
        set(value) = setBool("keyPageOnLongPress", value)

    var mouseWheelPage: Boolean
        get() = bool("mouseWheelPage", true)
        set(value) = setBool("mouseWheelPage", value)

    /** Speech rate in tenths: 10 is normal speed. */
    var ttsSpeechRate: Int
        get() = int("ttsSpeechRate", 10)
        set(value) = setInt("ttsSpeechRate", value)

    /** Minutes after which read-aloud stops; 0 never. */
    var ttsTimer: Int
        get() = int("ttsTimer", 0)
        set(value) = setInt("ttsTimer", value)

    /** Seconds per page when paging automatically. */
    var autoReadSpeed: Int
        get() = int("autoReadSpeed", 10)
        set(value) = setInt("autoReadSpeed", value)
}
