/*
 * A full-size overlay for the player's controller that stays hidden until setInTP(true) and then
 * covers the player. The controller hands it a ControlWrapper through attach. Its buttons find the
 * host activity through the view's context. The device and exit buttons act only in a
 * VideoDetailActivity, while back works in any activity. It ignores progress, lock and controller
 * visibility, so only setInTP shows or hides it, and while inTP is set each play state change
 * brings it to the front again.
 */
package com.weltatra.ztdh.app.video;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.video.VideoDetailActivity;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

import app.util.DebouncedClickListener;

/**
 * 投屏中界面：投屏时盖在播放器上，可换设备或退出投屏。
 */
public class YJTPView extends FrameLayout implements IControlComponent {

    /**
     * Set by attach. Until then it is null, which the device button treats as not full screen.
     */
    public ControlWrapper mControlWrapper;
    /**
     * Writing this field directly changes no visibility; setInTP sets it and shows or hides the
     * view together.
     */
    public boolean inTP;

    public YJTPView(@NonNull Context context) {
        super(context);
        // Hidden from the start; only setInTP(true) shows it.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_tp_view, this, true);
        findViewById(R.id.back).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // A context with no activity behind it makes the tap do nothing.
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        findViewById(R.id.chang_device).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).showCastPanel(mControlWrapper != null && mControlWrapper.isFullScreen());
                }
            }
        });
        findViewById(R.id.exit_tp).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).onCastExit();
                }
            }
        });
        // Covers the player while casting, so taps do not reach the controls behind it.
        setClickable(true);
    }

    /** Shows the overlay while the video plays on a cast device, and hides it after. */
    public void setInTP(boolean inTP) {
        this.inTP = inTP;
        if (inTP) {
            setVisibility(VISIBLE);
            // Brought to the front so it is drawn above the controller's other components.
            bringToFront();
        } else {
            setVisibility(GONE);
        }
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
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Other components may come forward on a state change; the overlay stays on top while
        // casting.
        if (inTP) {
            bringToFront();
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
    }
}
