/*
 * The player's top bar as a controller component. The controller hands over its ControlWrapper
 * through attach, then onVisibilityChanged shows or hides the bar with the controller and
 * refreshes the clock each time it appears. Some play states hide it, and a lock hides it until an
 * unlock finds the controller showing. Its buttons reach the host activity through the view's
 * context. Settings and cast act only in a VideoDetailActivity and read the wrapper's full-screen
 * state, so attach must have run first.
 */
package com.weltatra.ztdh.app.video;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.video.VideoDetailActivity;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

import app.util.DebouncedClickListener;

/**
 * 播放器顶部标题栏：返回、标题、系统时间，以及设置和投屏按钮。
 * It shows and hides with the controller, in the page and in full screen, because the settings
 * and cast buttons are needed in both; the host's panels are told which mode is on.
 */
public class YJTitleView extends FrameLayout implements IControlComponent {

    /**
     * Set by attach; all three buttons read it.
     */
    public ControlWrapper mControlWrapper;
    public final TextView mTitle;
    /**
     * Set only when the bar appears or is unlocked, so the time does not change while the bar
     * stays up.
     */
    public final TextView mSysTime;

    public YJTitleView(@NonNull Context context) {
        super(context);
        // Hidden until the controller first reports itself visible.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_title_view, this, true);
        mTitle = findViewById(R.id.title);
        mSysTime = findViewById(R.id.sys_time);
        // Back leaves full screen first; in the page it goes back like the system key.
        findViewById(R.id.back).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                // A context with no activity behind it makes the tap do nothing.
                if (activity == null) {
                    return;
                }
                if (mControlWrapper != null && mControlWrapper.isFullScreen()) {
                    mControlWrapper.toggleFullScreen(activity);
                } else {
                    activity.onBackPressed();
                }
            }
        });
        findViewById(R.id.movie_setting).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).onSettingsToggle(mControlWrapper.isFullScreen());
                }
            }
        });
        findViewById(R.id.movie_tp).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).showCastPanel(mControlWrapper.isFullScreen());
                }
            }
        });
    }

    /**
     * Works while hidden too; the text shows when the bar next appears.
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (isVisible) {
            mSysTime.setText(PlayerUtils.getCurrentSystemTime());
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
        // The controller's animation runs on both show and hide; null switches at once.
        if (anim != null) {
            startAnimation(anim);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Idle, start aborted, preparing, prepared, error and completed hide the bar; it comes
        // back with the controller once playing.
        switch (playState) {
            case 0:
            case 8:
            case 1:
            case 2:
            case -1:
            case 5:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // A locked screen hides the bar; unlocking shows it with the controller.
        if (isLocked) {
            setVisibility(GONE);
        } else if (mControlWrapper != null && mControlWrapper.isShowing()) {
            setVisibility(VISIBLE);
            mSysTime.setText(PlayerUtils.getCurrentSystemTime());
        }
    }
}
