/*
 * Extends the library's gesture controller with a lock button, a cutout-aware lock position, lock
 * and unlock toasts, back-key handling and a long-press double-speed mode. The lock button toggles
 * the lock through mControlWrapper, and onLockStateChanged mirrors the result in the button's
 * selected state. The screen-mode and play-state callbacks call the base class first, then adjust
 * the lock button. A long press sets speed 2 and shows a label that hides itself after 2000 ms.
 * onTouchEvent restores speed 1 when the finger is lifted or the gesture is canceled.
 */
package com.weltatra.ztdh.app.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltatra.ztdh.app.R;

import xyz.doikki.videoplayer.util.PlayerUtils;

import xyz.doikki.videoplayer.controller.GestureVideoController;

/**
 * 标准播放控制器，支持锁屏与长按倍速播放
 */

public class YJStandardVideoController extends GestureVideoController implements View.OnClickListener {

    public ImageView lockView;
    /**
     * True from onLongPress until onTouchEvent sees the finger lifted or the gesture canceled.
     */
    public boolean longPressing;
    /**
     * Label shown during a long press.
     */
    public TextView speedContainer;

    public YJStandardVideoController(@NonNull Context context) {
        this(context, null);
    }

    public YJStandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YJStandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yjplayer_layout_standard_controller;
    }

    @Override
    public void initView() {
        // The base class is set up first so the layout from getLayoutId is present for the lookups
        // below.
        super.initView();
        lockView = findViewById(R.id.lock);
        lockView.setOnClickListener(this);
        speedContainer = findViewById(R.id.speed_container);
    }

    /**
     * Set to true by play state 6 and to false by play state 7 in onPlayStateChanged; the lock the
     * user sees is read through isLocked().
     */
    public boolean locked;

    /**
     * 切换横竖屏时调整锁屏位置
     */
    @Override
    public void onPlayerStateChanged(int screenMode) {
        super.onPlayerStateChanged(screenMode);
        switch (screenMode) {
            // Screen mode 10 stretches the controller to fill its parent on both axes and hides
            // the lock button. Mode 11 shows the button only while the controls are showing, and
            // other modes change neither.
            case 10:
                setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                lockView.setVisibility(GONE);
                break;
            case 11:
                if (isShowing()) {
                    lockView.setVisibility(VISIBLE);
                } else {
                    lockView.setVisibility(GONE);
                }
                break;
        }
        // On a screen with a cutout, the lock margins follow the requested orientation. Portrait
        // and reverse landscape use 24 dp on each side, while landscape adds the cutout height.
        // For example, at 3 px per dp with a 90 px cutout, each margin is 72 + 90 = 162 px. Other
        // orientations keep their current margins.
        if (mActivity != null && hasCutout()) {
            int orientation = mActivity.getRequestedOrientation();
            int dp24 = PlayerUtils.dp2px(getContext(), 24f);
            int cutoutHeight = getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                LayoutParams lockLayoutParams = (LayoutParams) lockView.getLayoutParams();
                lockLayoutParams.setMargins(dp24, 0, dp24, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                LayoutParams lockLayoutParams = (LayoutParams) lockView.getLayoutParams();
                lockLayoutParams.setMargins(dp24 + cutoutHeight, 0, dp24 + cutoutHeight, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                LayoutParams lockLayoutParams = (LayoutParams) lockView.getLayoutParams();
                lockLayoutParams.setMargins(dp24, 0, dp24, 0);
            }

        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // The selected state drives the lock icon's look, and a toast names the new state.
        if (isLocked) {
            lockView.setSelected(true);
            Toast.makeText(getContext(), xyz.doikki.videocontroller.R.string.dkplayer_locked, Toast.LENGTH_SHORT).show();
        } else {
            lockView.setSelected(false);
            Toast.makeText(getContext(), xyz.doikki.videocontroller.R.string.dkplayer_unlocked, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onVisibilityChanged(boolean isShowing, Animation anim) {
        // The lock button is only shown or hidden here while isFullScreen() is true; otherwise it is left
        // unchanged.
        if (mControlWrapper.isFullScreen()) {
            if (isShowing) {
                // Only a GONE button is shown and animated, so the animation doesn't replay when
                // the button is already visible.
                if (lockView.getVisibility() == GONE) {
                    lockView.setVisibility(VISIBLE);
                    if (anim != null) {
                        lockView.startAnimation(anim);
                    }
                }
            } else {
                lockView.setVisibility(GONE);
                if (anim != null) {
                    lockView.startAnimation(anim);
                }
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // Play state 7 clears locked and state 6 sets it. State 0 unselects the lock button, state
        // 5 also hides it, and the other listed states do nothing here.
        switch (playState) {
            case -1:
            case 2:
            case 3:
            case 4:
            case 7:
                if (playState == 7) {
                    locked = false;
                }
                break;
            case 0:
                lockView.setSelected(false);
                break;
            case 1:
            case 6:
                if (playState == 6) {
                    locked = true;
                }
                break;
            case 5:
                lockView.setVisibility(GONE);
                lockView.setSelected(false);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the lock button is registered with this listener.
        if (i == R.id.lock) {
            mControlWrapper.toggleLockState();
        }
    }

    @Override
    public boolean onBackPressed() {
        // When isLocked() is true, this shows the controls and the lock tip, and returns true before any
        // other handling.
        if (isLocked()) {
            show();
            Toast.makeText(getContext(), xyz.doikki.videocontroller.R.string.dkplayer_lock_tip, Toast.LENGTH_SHORT).show();
            return true;
        }
        // In full screen, the back key leaves full screen and returns stopFullScreen's result;
        // otherwise the base class decides.
        if (mControlWrapper.isFullScreen()) {
            return stopFullScreen();
        }
        return super.onBackPressed();
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        // Speed stays at 2 until onTouchEvent sees the gesture end; only the label is hidden after
        // 2000 ms.
        mControlWrapper.setSpeed(2f);
        longPressing = true;
        speedContainer.setVisibility(VISIBLE);
        speedContainer.postDelayed(this::hideSpeedContainer, 2000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                && longPressing) {
            mControlWrapper.setSpeed(1f);
            longPressing = false;
            speedContainer.setVisibility(GONE);
        }
        // The event still reaches the base class afterwards, so its gesture handling also sees the
        // lift.
        return super.onTouchEvent(event);
    }

    /**
     * Runs from the delayed post in onLongPress; it only hides the label and leaves the speed
     * alone.
     */
    public final void hideSpeedContainer() {
        if (speedContainer != null) {
            speedContainer.setVisibility(GONE);
        }
    }
}
