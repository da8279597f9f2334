/*
 * Selects the second screen option on click: marks screen2 instead of screen1, sets player scale
 * type 5 and stores code 2 in the activity's screenType, so bindViews marks screen2 the next time
 * it runs.
 */
package com.weltatra.ztdh.app.activity.video;

import android.view.View;

import app.util.DebouncedClickListener;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.databinding.AcVideodetailBinding;

public class ScreenFillClickListener extends DebouncedClickListener {
    public final SettingsDrawer drawer;
    public ScreenFillClickListener(SettingsDrawer drawer) { this.drawer = drawer; }

    @Override public void onDebouncedClick(View v) {
        SettingsDrawer.getScreen1View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        SettingsDrawer.getScreen2View(drawer).setBackgroundResource(R.drawable.shape_impr_6dp);
        drawer.activity.mViewBinding.player.setScreenScaleType(5);
        drawer.activity.screenType = 2;
    }
}
