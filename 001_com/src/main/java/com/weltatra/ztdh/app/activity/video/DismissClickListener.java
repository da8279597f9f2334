/*
 * Holds the SettingsDrawer it was built for and calls that drawer's dismiss on each click that
 * DebouncedClickListener passes on.
 */
package com.weltatra.ztdh.app.activity.video;

import android.view.View;

import app.util.DebouncedClickListener;

/** Closes the settings popup from its close button. */
public class DismissClickListener extends DebouncedClickListener {
    public final SettingsDrawer drawer;
    public DismissClickListener(SettingsDrawer drawer) { this.drawer = drawer; }

    @Override public void onDebouncedClick(View v) {
        drawer.dismiss();
    }
}
