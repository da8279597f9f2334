/*
 * Handles one of the speed options that SettingsDrawer wires up. A click repaints all six speed
 * views through the drawer's static getters, then sets the player's speed and the activity's
 * speedType, so that both stay in step with the highlight.
 */
package com.weltatra.ztdh.app.activity.video;

import android.view.View;

import app.util.DebouncedClickListener;
import com.weltatra.ztdh.app.R;

/**
 * Selects the sixth speed option: plays at 2x and records code 6, matching speed6 being the
 * highlighted view.
 */
public class Speed2xClickListener extends DebouncedClickListener {
    public final SettingsDrawer drawer;
    public Speed2xClickListener(SettingsDrawer drawer) { this.drawer = drawer; }

    @Override public void onDebouncedClick(View v) {
        // Every speed view is reset here, leaving speed6 as the only highlighted one.
        SettingsDrawer.getSpeed1View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed2View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed3View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed4View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed5View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed6View(drawer).setBackgroundResource(R.drawable.shape_impr_6dp);
        // The player speed and speedType change together. After this click speedType is 6 and
        // playback runs at 2.0 times, which is the pair the other speed listeners replace.
        drawer.activity.mViewBinding.player.setSpeed(2.0f);
        drawer.activity.speedType = 6;
    }
}
