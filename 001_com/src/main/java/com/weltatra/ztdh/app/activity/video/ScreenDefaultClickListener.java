/*
 * Selects the first screen option on click: marks screen1, unmarks screen2, sets player scale type
 * 0 and stores code 1 in the activity's screenType, which bindViews reads to mark screen1 when it
 * next runs.
 */
package com.weltatra.ztdh.app.activity.video;

import android.view.View;

import app.util.DebouncedClickListener;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.databinding.AcVideodetailBinding;

public class ScreenDefaultClickListener extends DebouncedClickListener {
    public final SettingsDrawer drawer;
    public ScreenDefaultClickListener(SettingsDrawer drawer) { this.drawer = drawer; }

    @Override public void onDebouncedClick(View v) {
        SettingsDrawer.getScreen1View(drawer).setBackgroundResource(R.drawable.shape_impr_6dp);
        SettingsDrawer.getScreen2View(drawer).setBackgroundResource(R.drawable.shape_default_6dp);
        drawer.activity.mViewBinding.player.setScreenScaleType(0);
        drawer.activity.screenType = 1;
    }
}
