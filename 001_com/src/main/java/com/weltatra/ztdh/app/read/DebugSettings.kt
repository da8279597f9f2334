/*
 * Caches the debug-log switch in a volatile field, read once when the object is first used. The
 * object registers as a preference listener so the cached value follows later changes. Both reads
 * use the build's debug flag as the default.
 */
package com.weltatra.ztdh.app.read

import android.content.SharedPreferences
import core.AppHolder
import debug.DebugConfig

/**
 * The debug-log switch, kept in the default preferences under [KEY_RECORD_LOG] (a debug build
 * has it on until it is set). App reads it when it sets up LiveEventBus's logger and registers
 * this object as a preference listener, so a change of the setting is seen at once.
 */
object DebugSettings : SharedPreferences.OnSharedPreferenceChangeListener {

    const val KEY_RECORD_LOG = "recordLog"

    /**
     * Written by the listener and read by any thread, hence volatile.
     */
    @Volatile
    private var logEnabled: Boolean =
        PrefUtils.getPrefBoolean(AppHolder.get(), KEY_RECORD_LOG, DebugConfig.isDebug)

    @JvmStatic
    fun isLogEnabled(): Boolean = logEnabled

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == KEY_RECORD_LOG) {
            // Reads the new value through the same default as the first read.
            logEnabled = sharedPreferences.getBoolean(KEY_RECORD_LOG, DebugConfig.isDebug)
        }
    }
}
