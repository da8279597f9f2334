/*
 * Tracks today's reading or watching time per content type and persists it in SharedPreferences
 * under a key made of the day and the type name. start seeds an in-memory total from storage and
 * schedules a tick on the main thread every 60 seconds. Each tick adds the time since the previous
 * tick or start, saves the total, reports the interval to WelteTorSdkHelper and the optional
 * callback, and may show a one-time login prompt. stop adds the last partial interval, cancels the
 * tick and clears that type's state. A date change found at start or at a tick wipes the stored
 * totals.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.weltatra.ztdh.app.base.ResultCallback;
import com.weltatra.ztdh.app.read.ReadSessionManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.weltetor.bridge.WelteTorSdkHelper;
import app.weltetor.bridge.SessionHelper;
import logging.Logger2;

public class ReadTimerManager {
    // 单例实例
    public static ReadTimerManager INSTANCE;
    /**
     * Holds one long per key, such as the date, an underscore and READ_TYPE_BOOK, plus
     * last_clear_date.
     */
    public final SharedPreferences prefs;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    // 记录每个阅读类型的开始时间和持续时间
    public final Map<ReadType, Long> readStartTimes = new HashMap<>();
    /**
     * A positive entry in readStartTimes marks a type as being timed and moves forward at each
     * tick; readDurations holds today's running total in memory.
     */
    public final Map<ReadType, Long> readDurations = new HashMap<>();
    /**
     * Keeps the pending tick for each type so it can be cancelled before rescheduling or on stop.
     */
    public final Map<ReadType, Runnable> timerRunnables = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ResultCallback itemClickCallback;
    /**
     * Set once the prompt is shown and never reset here, so the prompt appears at most once per
     * manager.
     */
    public boolean loginPromptShown = false; // 控制登录弹窗是否已显示过

    public ReadTimerManager(Context context) {
        prefs = context.getSharedPreferences("read_timer_prefs", Context.MODE_PRIVATE);
    }

    public static ReadTimerManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (ReadTimerManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ReadTimerManager(context);
                }
            }
        }
        return INSTANCE;
    }

    /** Returns whether a new day began, so the stored totals were cleared. */
    public final boolean clearIfNewDay() {
        String today = dateFormat.format(new Date());
        String lastClearDate = prefs.getString("last_clear_date", "");
        // When no date or a different date is stored, the whole file is wiped, including
        // last_clear_date, which the second edit writes back.
        if (!today.equals(lastClearDate)) {
            prefs.edit().clear().apply();
            prefs.edit().putString("last_clear_date", today).apply();
            return true;
        }
        return false;
    }

    public long getTotalDuration(ReadType type) {
        String today = dateFormat.format(new Date());
        return prefs.getLong(today + "_" + type.name(), 0);
    }

    public final void saveRecord(ReadType type, long duration) {
        String today = dateFormat.format(new Date());
        prefs.edit().putLong(today + "_" + type.name(), duration).apply();
        Logger2.debug("定时器", "存储记录:" + type + " , 累计统计: " + duration);
    }

    public final void scheduleTick(ReadType type) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Long startTime = readStartTimes.get(type);
                // When stop has removed the start time, the tick ends without reposting.
                if (startTime != null && startTime > 0) {
                    long now = System.currentTimeMillis();
                    long lastInterval = now - startTime;
                    // After a day change the in-memory totals are zeroed to match the wiped
                    // storage, and the whole interval then counts toward the new day.
                    if (clearIfNewDay()) {
                        readDurations.replaceAll((k, v) -> 0L);
                    }
                    // For example, a stored total of 120000 ms and a 60000 ms interval give 180000
                    // ms, which overwrites the saved value.
                    long totalDuration = readDurations.getOrDefault(type, 0L) + lastInterval;

                    // 保存记录
                    readDurations.put(type, totalDuration);
                    // After saving, the start time moves to now so that the next tick or stop does
                    // not count this interval again.
                    saveRecord(type, totalDuration);

                    // 更新开始时间为当前时间
                    readStartTimes.put(type, System.currentTimeMillis());

                    // stop sets -1 as a stopped marker, which is reset to 0 before this interval
                    // is reported.
                    if (WelteTorSdkHelper.totalPlayMillis == -1) {
                        WelteTorSdkHelper.totalPlayMillis = 0;
                    }
                    WelteTorSdkHelper.reportPlayDuration(ReadType.getTypeName(type), lastInterval);
                    if (ReadTimerManager.this.itemClickCallback != null) {
                        ReadTimerManager.this.itemClickCallback.onResult(lastInterval, 0);
                    }

                    // 检查三分钟未登录且只显示一次
                    if (!loginPromptShown && WelteTorSdkHelper.totalPlayMillis >= 3 * 60 * 1000 && !SessionHelper.getInstance().isMember()) {
                        // The condition needs 3 * 60 * 1000 = 180000 ms of play time and a
                        // non-member session; the dialog uses the context held by
                        // ReadSessionManager.INSTANCE.
                        loginPromptShown = true;
                        new XPopup.Builder(ReadSessionManager.INSTANCE.getContext())
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asConfirm("温馨提示", "您当前是游客身份无法享受平台权益，登录后可享海量福利，是否去登录？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        RecyclerUtils.checkLogin();
                                    }
                                })
                                .setCancelText("暂不登录")
                                .setConfirmText("立即登录")
                                .show();
                    }
                    // 继续下一次计时
                    mainHandler.postDelayed(this, 60 * 1000);
                } else {
                    timerRunnables.remove(type);
                }
            }
        };
        // 先移除旧的定时器
        Runnable old = timerRunnables.get(type);
        // Cancelling the previous tick keeps a type from running two tick loops.
        if (old != null) mainHandler.removeCallbacks(old);
        timerRunnables.put(type, r);
        mainHandler.postDelayed(r, 60 * 1000);
    }

    public void start(ReadType type) {
        // A repeated start while timing is ignored, so the running interval is not restarted.
        if (readStartTimes.containsKey(type)) {
            Long startTime = readStartTimes.get(type);
            if (startTime != null && startTime > 0) {
                Logger2.debug("定时器", "已在计时，无需重复启动: " + type);
                return;
            }
        }
        Logger2.debug("定时器", "开始记录:" + type + " , 累计统计: " + getTotalDuration(type));
        clearIfNewDay();
        readStartTimes.put(type, System.currentTimeMillis());
        // Seeding from today's stored total lets timing resume where an earlier stop left off.
        readDurations.put(type, getTotalDuration(type));
        scheduleTick(type);
    }

    public void stopAll() {
        stop(ReadType.READ_TYPE_VIDEO);
        stop(ReadType.READ_TYPE_DY);
        stop(ReadType.READ_TYPE_BOOK);
    }

    public void stop(ReadType type) {
        Long startTime = readStartTimes.get(type);
        if (startTime != null && startTime > 0) {
            long now = System.currentTimeMillis();
            long lastInterval = now - startTime;
            // Adds the partial interval since the last tick, so a stop 25000 ms after a tick adds
            // 25000 ms to the total.
            long totalDuration = readDurations.getOrDefault(type, 0L) + lastInterval;
            saveRecord(type, totalDuration);

            // 移除定时器，不再计时
            Runnable old = timerRunnables.get(type);
            if (old != null) {
                mainHandler.removeCallbacks(old);
                timerRunnables.remove(type);
            }
            readStartTimes.remove(type);
            readDurations.remove(type);
            Logger2.debug("定时器", "结束记录:" + type + " , 累计统计: " + getTotalDuration(type));
            WelteTorSdkHelper.reportPlayDuration(ReadType.getTypeName(type), lastInterval);
            WelteTorSdkHelper.totalPlayMillis = -1;
        }
    }

    public void setOnItemClickCallback(ResultCallback callback) {
        this.itemClickCallback = callback;
    }

    public enum ReadType {
        /**
         * These strings are the names passed to reportPlayDuration.
         */
        READ_TYPE_VIDEO("short_drama"), READ_TYPE_DY("short_video"), READ_TYPE_BOOK("novel");

        private String type;

        ReadType(String type) {
            this.type = type;
        }

        /**
         * Returns a new array on each call.
         */
        public static ReadType[] all() {
            return new ReadType[]{READ_TYPE_VIDEO, READ_TYPE_DY, READ_TYPE_BOOK};
        }

        public static String getTypeName(ReadType readType) {
            return readType.type;
        }
    }
}
