/*
 * Handles clicks on speed1 of the settings drawer, reaching the views through the drawer's static
 * getters, and changes both the drawer's marks and the activity's player.
 */
package com.weltatra.ztdh.app.activity.video;

import android.view.View;

import app.util.DebouncedClickListener;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.databinding.AcVideodetailBinding;

/**
 * Selects the first speed option: plays at 0.75x and records code 1 in the activity's speedType, so
 * each code maps to one speed view.
 */
public class SpeedThreeQuarterClickListener extends DebouncedClickListener {
    public final SettingsDrawer drawer;
    public SpeedThreeQuarterClickListener(SettingsDrawer drawer) { this.drawer = drawer; }

    @Override public void onDebouncedClick(View v) {
        // Only speed1 gets shape_impr_6dp; the other five are reset so that a previous choice, say
        // speed4, loses its mark.
        SettingsDrawer.getSpeed1View(drawer).setBackgroundResource(R.drawable.shape_impr_6dp);
        SettingsDrawer.getSpeed2View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed3View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed4View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed5View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed6View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        drawer.activity.mViewBinding.player.setSpeed(0.75f);
        // bindViews reads this code to mark speed1 the next time it runs, since code 1 equals
        // speed1's index.
        drawer.activity.speedType = 1;
    }
}
