/*
 * Selects the fourth speed option on click: plays at 1.5x and stores code 4 in the activity's
 * speedType.
 */
package com.weltatra.ztdh.app.activity.video;

import android.view.View;

import app.util.DebouncedClickListener;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.databinding.AcVideodetailBinding;

public class SpeedOneAndHalfClickListener extends DebouncedClickListener {
    public final SettingsDrawer drawer;
    public SpeedOneAndHalfClickListener(SettingsDrawer drawer) { this.drawer = drawer; }

    @Override public void onDebouncedClick(View v) {
        // Every speed view is set, so the marking stays correct no matter which option was chosen
        // before; only speed4 gets shape_impr_6dp.
        SettingsDrawer.getSpeed1View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed2View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed3View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed4View(drawer).setBackgroundResource(R.drawable.shape_impr_6dp);
        SettingsDrawer.getSpeed5View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getSpeed6View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        drawer.activity.mViewBinding.player.setSpeed(1.5f);
        // Code 4 lets bindViews mark speed4 again the next time it runs, since bindViews compares
        // speedType with each view's index.
        drawer.activity.speedType = 4;
    }
}
