/*
 * Builds the bottom settings popup for the video screen, with screen-fit options, six speed
 * options and two skip seek bars. onCreate wires the close icon and then calls bindViews, which
 * finds each view, marks the current choices from the activity's screenType and speedType,
 * restores the seek bars and attaches one listener per option. The listeners reach the views
 * through the static getters and change the player and the activity's codes, so the activity holds
 * the state and this popup only mirrors it.
 */
package com.weltatra.ztdh.app.activity.video;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.weltatra.ztdh.app.R;
import com.warkiz.widget.IndicatorSeekBar;

public class SettingsDrawer extends BottomPopupView {
    public final VideoDetailActivity activity;
    public TextView screen1, screen2;
    public TextView speed1, speed2, speed3, speed4, speed5, speed6;
    public IndicatorSeekBar startSeekBar, endSeekBar;
    public TextView startTime, endTime;

    /**
     * Holds the activity whose player and setting codes bindViews and every option listener read
     * and write.
     */
    public SettingsDrawer(VideoDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * These static getters return the fields bindViews set, so they give null until bindViews has
     * run; the option listeners call them on each click.
     */
    public static TextView getEndTimeView(SettingsDrawer drawer) { return drawer.endTime; }

    public static TextView getScreen1View(SettingsDrawer drawer) { return drawer.screen1; }

    public static TextView getScreen2View(SettingsDrawer drawer) { return drawer.screen2; }

    public static TextView getSpeed1View(SettingsDrawer drawer) { return drawer.speed1; }

    public static TextView getSpeed2View(SettingsDrawer drawer) { return drawer.speed2; }

    public static TextView getSpeed3View(SettingsDrawer drawer) { return drawer.speed3; }

    public static TextView getSpeed4View(SettingsDrawer drawer) { return drawer.speed4; }

    public static TextView getSpeed5View(SettingsDrawer drawer) { return drawer.speed5; }

    public static TextView getSpeed6View(SettingsDrawer drawer) { return drawer.speed6; }

    public static TextView getStartTimeView(SettingsDrawer drawer) { return drawer.startTime; }

    /**
     * The popup library inflates this layout as the drawer body, and bindViews depends on it
     * holding every id it looks up.
     */
    @Override public int getImplLayoutId() { return R.layout.dialog_movie_setting_detaile; }

    @Override public void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_dialogcountsclose).setOnClickListener(new DismissClickListener(this));
        // Passing this popup as root makes the lookups search the inflated drawer body.
        bindViews(this);
    }

    /**
     * Looks the views up under root and wires them. The full-screen drawer (FullSettingsDrawer)
     * shares this with its own layout, which has the same ids.
     */
    public void bindViews(View root) {
        // find views
        screen1 = root.findViewById(R.id.screen_1);
        screen2 = root.findViewById(R.id.screen_2);
        speed1 = root.findViewById(R.id.speed_1);
        speed2 = root.findViewById(R.id.speed_2);
        speed3 = root.findViewById(R.id.speed_3);
        speed4 = root.findViewById(R.id.speed_4);
        speed5 = root.findViewById(R.id.speed_5);
        speed6 = root.findViewById(R.id.speed_6);

        startSeekBar = root.findViewById(R.id.movie_start);
        startTime = root.findViewById(R.id.start_time);
        endSeekBar = root.findViewById(R.id.movie_end);
        endTime = root.findViewById(R.id.end_time);

        // initial UI states
        screen1.setBackgroundResource(activity.screenType == 1 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
        // An option gets shape_impr_6dp only when the stored code equals its index, so at most one
        // screen view and one speed view is marked; speedType 4, for example, marks speed4 and
        // leaves the other five default, and a code outside the range marks none.
        screen2.setBackgroundResource(activity.screenType == 2 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
        speed1.setBackgroundResource(activity.speedType == 1 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
        speed2.setBackgroundResource(activity.speedType == 2 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
        speed3.setBackgroundResource(activity.speedType == 3 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
        speed4.setBackgroundResource(activity.speedType == 4 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
        speed5.setBackgroundResource(activity.speedType == 5 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
        speed6.setBackgroundResource(activity.speedType == 6 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);

        // seekbars behavior
        startSeekBar.setOnSeekChangeListener(new StartSeekListener(this));
        endSeekBar.setOnSeekChangeListener(new EndSeekListener(this));
        // Progress comes straight from the activity's skip values with no conversion, and it is
        // set after the listeners are attached.
        startSeekBar.setProgress(activity.skipStartSec);
        endSeekBar.setProgress(activity.skipEndSec);

        // click listeners
        screen1.setOnClickListener(new ScreenDefaultClickListener(this));
        // Each option view gets its own listener; speed1 to speed4 set 0.75x, 1.0x, 1.25x and 1.5x
        // with codes 1 to 4, matching the checks above.
        screen2.setOnClickListener(new ScreenFillClickListener(this));
        speed1.setOnClickListener(new SpeedThreeQuarterClickListener(this));
        speed2.setOnClickListener(new SpeedNormalClickListener(this));
        speed3.setOnClickListener(new SpeedOneAndQuarterClickListener(this));
        speed4.setOnClickListener(new SpeedOneAndHalfClickListener(this));
        speed5.setOnClickListener(new Speed175ClickListener(this));
        speed6.setOnClickListener(new Speed2xClickListener(this));

    }
}
