/*
 * Centered popup shown over a locked episode. It displays how many episodes one ad unlocks, wires
 * its back button to finish the activity and its watch button to start the rewarded ad for its
 * position, and stops the shared player.
 */
package com.weltatra.ztdh.app.activity.video;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltatra.ztdh.app.R;

public class LockVideoPopup extends CenterPopupView {
    public TextView tipText;
    public View watchButton, backButton;

    public final LocalShortVideoActivity activity;
    public final int position;

    public LockVideoPopup(LocalShortVideoActivity activity, Context context, int position) {
        super(context);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_lock_short_video;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tipText = findViewById(R.id.tip2);
        watchButton = findViewById(R.id.watch);
        backButton = findViewById(R.id.back);
        tipText.setText("看激励视频解锁" + LocalShortVideoActivity.getUnlockStep(activity) + "集剧情");
        backButton.setOnClickListener(new CancelClickListener(this));
        watchButton.setOnClickListener(new WatchClickListener(this));
        // Releases the shared player as soon as the popup is created, so the previous episode is
        // not left running behind the lock.
        activity.videoView.release();
    }
}
