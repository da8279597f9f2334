/*
 * Selects the second speed option on click: plays at 1.0x and stores code 2 in the activity's
 * speedType.
 */
package com.weltatra.ztdh.app.activity.video;

import android.view.View;

import app.util.DebouncedClickListener;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.databinding.AcVideodetailBinding;

public class SpeedNormalClickListener extends DebouncedClickListener {
    public final SettingsDrawer drawer;
    public SpeedNormalClickListener(SettingsDrawer drawer) { this.drawer = drawer; }

    @Override public void onDebouncedClick(View v) {
        // All six backgrounds are reset, not just the old choice, so only speed2 stays marked
        // whatever was selected before.
        SettingsDrawer.getSpeed1View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed2View(drawer).setBackgroundResource(R.drawable.shape_impr_6dp);
        SettingsDrawer.getSpeed3View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed4View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed5View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed6View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        drawer.activity.mViewBinding.player.setSpeed(1.0f);
        // The code must match the speed view's index, because bindViews marks the view whose index
        // equals speedType; code 2 marks speed2.
        drawer.activity.speedType = 2;
    }
}
