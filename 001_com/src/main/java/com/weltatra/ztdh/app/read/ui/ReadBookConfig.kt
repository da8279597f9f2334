/*
 * Every style value is read from and written to the default shared preferences on each access, so
 * the next reader, such as ChapterProvider.upStyle, sees a change at once. Of the setters, only
 * text size clamps its value, to 10..50 sp.
 */
package com.weltatra.ztdh.app.read.ui

import android.graphics.Color
import android.preference.PreferenceManager
import core.AppHolder

/** How pages look: text, spacing, padding, page animation and the colours, kept in the preferences. */
object ReadBookConfig {

    /**
     * A getter, so each access fetches the preferences through the app context.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(AppHolder.get())

    private fun int(key: String, def: Int) = prefs.getInt(key, def)
    /**
     * apply() writes to disk in the background; a read right after it already sees the new value.
     */
    private fun setInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    /** sp */
    var textSize: Int
        get() = int("readTextSize", 20)
        set(value) = setInt("readTextSize", value.coerceIn(10, 50))

    /** Extra line height in tenths of the text height: 12 gives 1.2 lines. */
    var lineSpacingExtra: Int
        get() = int("readLineSpacingExtra", 12)
        set(value) = setInt("readLineSpacingExtra", value)

    /** Space after a paragraph in tenths of a line. */
    var paragraphSpacing: Int
        get() = int("readParagraphSpacing", 4)
        set(value) = setInt("readParagraphSpacing", value)

    /** dp */
    var paddingLeft: Int
        get() = int("readPaddingLeft", 16)
        set(value) = setInt("readPaddingLeft", value)

    /**
     * In dp, like the left padding; ChapterProvider converts these values to px.
     */
    var paddingRight: Int
        get() = int("readPaddingRight", 16)
        set(value) = setInt("readPaddingRight", value)

    var paddingTop: Int
        get() = int("readPaddingTop", 6)
        set(value) = setInt("readPaddingTop", value)

    var paddingBottom: Int
        get() = int("readPaddingBottom", 6)
        set(value) = setInt("readPaddingBottom", value)

    /** 0 cover (horizontal), 1 slide, 2 simulation (drawn as slide), 3 scroll, 4 none. */
    var pageAnim: Int
        get() = int("readPageAnim", 0)
        set(value) = setInt("readPageAnim", value)

    var hideNavigationBar: Boolean
        get() = prefs.getBoolean("readHideNavigationBar", false)
        set(value) = prefs.edit().putBoolean("readHideNavigationBar", value).apply()

    var textBold: Boolean
        get() = prefs.getBoolean("readTextBold", false)
        set(value) = prefs.edit().putBoolean("readTextBold", value).apply()

    /**
     * A single shared instance; its values live in the preferences, not in the object.
     */
    val durConfig = Config()

    /** The current colours: the text colour and a background colour string such as "#F6F6F6". */
    class Config {

        // Falls back to the default when the stored string is null.
        val bgStr: String
            get() = prefs.getString("readBgStr", "#F6F6F6") ?: "#F6F6F6"

        val textColor: Int
            get() = prefs.getInt("readTextColor", Color.parseColor("#333333"))

        fun setCurTextColor(color: Int) {
            prefs.edit().putInt("readTextColor", color).apply()
        }

        /** [type] 0 is a colour; the app offers no picture backgrounds. */
        fun setCurBg(type: Int, bg: String) {
            // Only the string is stored; type is not kept.
            prefs.edit().putString("readBgStr", bg).apply()
        }
    }
}
