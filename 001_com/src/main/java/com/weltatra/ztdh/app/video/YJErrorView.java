/*
 * Shows a retry screen over the video player when the play state becomes -1 and hides it on state
 * 0; any other state leaves it as it is. The retry button hides the screen and asks the attached
 * ControlWrapper to replay, and the back button forwards to the hosting activity's onBackPressed.
 * Touch dispatch first stops the parent from intercepting, then hands the gesture back once the
 * finger moves past the touch slop. Taps therefore stay here while drags reach the parent.
 */
package com.weltatra.ztdh.app.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.weltatra.ztdh.app.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

import xyz.doikki.videoplayer.util.PlayerUtils;

import app.util.DebouncedClickListener;

public class YJErrorView extends LinearLayout implements IControlComponent {

    /**
     * Set in attach; the retry click dereferences it, so attach has to run before that button can
     * be pressed.
     */
    public ControlWrapper player;

    public YJErrorView(Context context) {
        this(context, null);
    }

    public YJErrorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YJErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stays hidden until onPlayStateChanged reports state -1.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_error_view, this, true);
        findViewById(xyz.doikki.videocontroller.R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the screen before replaying, so it is gone while the player restarts.
                setVisibility(GONE);
                player.replay(false);
            }
        });
        findViewById(R.id.back).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Walks the context chain to find an activity; if none is found, the click does
                // nothing.
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        // Being clickable makes this view consume touches while visible, so they don't fall
        // through to the player beneath.
        setClickable(true);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean show, Animation anim) {
    }

    @Override
    public void attach(ControlWrapper videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void onPlayerStateChanged(int playerMode) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == -1) {
            // Raised above its siblings before being shown, so it draws on top of the other
            // controls.
            bringToFront();
            setVisibility(VISIBLE);
        } else if (playState == 0) {
            setVisibility(GONE);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void setProgress(int currentPosition, int duration) {
    }

    public float touchDownX;
    public float touchDownY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                // Claims the gesture from its start, so a parent such as a pager can't take a tap
                // meant for the buttons.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                float moveX = Math.abs(ev.getX() - touchDownX);
                float moveY = Math.abs(ev.getY() - touchDownY);
                // With a touch slop of 8 px, for example, a 10 px move on either axis hands
                // interception back to the parent, while a 5 px jitter keeps the gesture here.
                if(moveX > ViewConfiguration.get(getContext()).getScaledTouchSlop() || moveY > ViewConfiguration.get(getContext()).getScaledTouchSlop()){
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // The event is always passed on, so the child buttons still receive their clicks.
        return super.dispatchTouchEvent(ev);
    }
}
