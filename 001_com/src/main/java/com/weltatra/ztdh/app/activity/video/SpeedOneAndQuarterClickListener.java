/*
 * Selects the third speed option on click: plays at 1.25x and stores code 3 in the activity's
 * speedType.
 */
package com.weltatra.ztdh.app.activity.video;

import android.view.View;

import app.util.DebouncedClickListener;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.databinding.AcVideodetailBinding;

public class SpeedOneAndQuarterClickListener extends DebouncedClickListener {
    public final SettingsDrawer drawer;
    public SpeedOneAndQuarterClickListener(SettingsDrawer drawer) { this.drawer = drawer; }

    @Override public void onDebouncedClick(View v) {
        // Setting all six views, not only the previous pick, keeps exactly one speed view marked;
        // here that is speed3.
        SettingsDrawer.getSpeed1View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed2View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed3View(drawer).setBackgroundResource(R.drawable.shape_impr_6dp);
        SettingsDrawer.getSpeed4View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed5View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed6View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        drawer.activity.mViewBinding.player.setSpeed(1.25f);
        // bindViews compares speedType with each view's index, so code 3 marks speed3 when it next
        // runs.
        drawer.activity.speedType = 3;
    }
}
