/*
 * Ties the skip-end seek bar to VideoDetailActivity. Every progress change during a drag updates
 * skipEndSec and the label at once. Only the end of the drag saves, and it writes both skip values
 * together, taking the start value from the activity's current field.
 */
package com.weltatra.ztdh.app.activity.video;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * The skip-end bar: its progress is the seconds to skip (skipEndSec), shown beside it and saved
 * for this title under the activity's recordKey as "start&end" when the drag ends.
 */
public class EndSeekListener implements OnSeekChangeListener {
    public final SettingsDrawer drawer;
    public EndSeekListener(SettingsDrawer drawer) { this.drawer = drawer; }

    @Override public void onSeeking(SeekParams seekParams) {
        drawer.activity.skipEndSec = seekParams.progress;
        drawer.endTime.setText("跳过片尾 " + seekParams.progress + "秒");
    }

    @Override public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        VideoDetailActivity activity = drawer.activity;
        // Both values go into one string, so saving here keeps the current skip-start value. For
        // example, a start of 10 and an end of 30 are saved as "10&30".
        activity.mSetting.edit().putString(activity.recordKey, activity.skipStartSec + "&" + activity.skipEndSec).apply();
    }
}
