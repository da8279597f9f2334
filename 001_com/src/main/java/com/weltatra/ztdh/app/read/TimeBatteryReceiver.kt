/*
 * Turns two system broadcasts into bus events: each minute tick posts the current time, and each
 * battery change posts a percentage. The receiver keeps no state. Register it with its own filter,
 * since onReceive ignores every other action. ACTION_BATTERY_CHANGED is sticky, so registering
 * delivers the current level at once.
 */
package com.weltatra.ztdh.app.read

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.jeremyliao.liveeventbus.LiveEventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Passes the system's minute tick and battery changes to the reader's tip bar through
 * LiveEventBus: "timeChanged" with the time as HH:mm, "batteryChanged" with the battery level.
 * Registered by the reader with [filter] while it is in front.
 */
class TimeBatteryReceiver : BroadcastReceiver() {

    val filter = IntentFilter().apply {
        addAction(Intent.ACTION_TIME_TICK)
        addAction(Intent.ACTION_BATTERY_CHANGED)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_TIME_TICK -> {
                // A new formatter is made on every tick, in the default locale, with a 24-hour
                // pattern.
                val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
                LiveEventBus.get("timeChanged", String::class.java).post(time)
            }
            Intent.ACTION_BATTERY_CHANGED -> {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                // A missing level reads as -1 and posts nothing. With a scale of 200 and a level
                // of 150, 150*100/200 = 75 is posted; a scale of 0 or 100 posts the level
                // unchanged.
                if (level >= 0) {
                    // EXTRA_LEVEL counts up to EXTRA_SCALE, which is 100 on most devices.
                    val percent = if (scale > 0 && scale != 100) level * 100 / scale else level
                    LiveEventBus.get("batteryChanged", Int::class.javaObjectType).post(percent)
                }
            }
        }
    }
}
