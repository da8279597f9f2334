/*
 * Creates its own SettingsDrawer for the same activity and uses it only for the view wiring. Once
 * XPopup has inflated the full-screen layout in onCreate, bindViews attaches the shared listeners
 * to this drawer's views.
 */
package com.weltatra.ztdh.app.activity.video;

import android.content.Context;

import com.lxj.xpopup.core.DrawerPopupView;
import com.weltatra.ztdh.app.R;

/**
 * The settings panel of full-screen play: a side drawer with the same screen, speed and skip
 * settings as the page's bottom popup (SettingsDrawer), whose wiring it shares.
 */
public class FullSettingsDrawer extends DrawerPopupView {
    public final SettingsDrawer settings;

    public FullSettingsDrawer(VideoDetailActivity activity, Context context) {
        super(context);
        settings = new SettingsDrawer(activity, context);
    }

    @Override public int getImplLayoutId() { return R.layout.dialog_movie_setting_detaile_full; }

    @Override public void onCreate() {
        super.onCreate();
        // bindViews needs the inflated layout, so it must run after super.onCreate.
        settings.bindViews(this);
    }
}
