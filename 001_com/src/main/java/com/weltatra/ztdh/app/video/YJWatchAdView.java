/*
 * Overlay that asks the user to watch an ad before the video can play; it stays hidden until
 * setAdVisible(true, ...) sets the tip text, wires the watch button to the caller's listener and
 * raises the view above its siblings. The adShowing flag stores that choice, and each later
 * play-state change shows and raises the view again or keeps it hidden. The back button forwards
 * to the host activity's back handling.
 */
package com.weltatra.ztdh.app.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltatra.ztdh.app.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

import xyz.doikki.videoplayer.util.PlayerUtils;

import app.util.DebouncedClickListener;

/**
 * 观看广告视图
 */
public class YJWatchAdView extends FrameLayout implements IControlComponent {

    /**
     * Prompt text, rewritten each time the overlay is shown.
     */
    public TextView tipText;
    public final View watchAdButton;
    public ControlWrapper mControlWrapper;
    /**
     * The show or hide choice that onPlayStateChanged applies again.
     */
    public boolean adShowing = false;

    /**
     * Starts hidden; the back tap is debounced and does nothing when the context resolves to no
     * activity.
     */
    public YJWatchAdView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.video_watch_ad_view, this, true);
        tipText = findViewById(R.id.tip);
        watchAdButton = findViewById(R.id.watch_ad);
        findViewById(R.id.back).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        setVisibility(GONE);
    }

    public YJWatchAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.video_watch_ad_view, this, true);
        tipText = findViewById(R.id.tip);
        watchAdButton = findViewById(R.id.watch_ad);
        findViewById(R.id.back).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        setVisibility(GONE);
    }

    public YJWatchAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.video_watch_ad_view, this, true);
        tipText = findViewById(R.id.tip);
        watchAdButton = findViewById(R.id.watch_ad);
        findViewById(R.id.back).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.mControlWrapper = controlWrapper;
    }


    /**
     * Every play-state change applies adShowing again, and bringToFront puts the overlay back
     * above any sibling raised since.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        if (adShowing) {
            setVisibility(VISIBLE);
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onVisibilityChanged(boolean visible, Animation anim) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    /**
     * 更新进度
     */
    @Override
    public void setProgress(int duration, int position) {

    }

    /**
     * delayLen is divided by 60 with integer division before it goes into the text, so 90 shows 1
     * and 30 shows 0. The given listener replaces any earlier one on the watch button, and hiding
     * the overlay leaves that listener attached.
     */
    public void setAdVisible(boolean visible, int delayLen, OnClickListener onClickListener) {
        this.adShowing = visible;
        if (visible) {
            tipText.setText("观看广告后可播放视频(" + delayLen / 60 + "小时一次)");
            watchAdButton.setOnClickListener(onClickListener);
            setVisibility(VISIBLE);
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }
}
