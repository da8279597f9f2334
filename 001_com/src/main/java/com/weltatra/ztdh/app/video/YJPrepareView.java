/*
 * Overlay shown while a video is loading, in one of two looks: a spinning image with the current
 * network speed under it, or, when showChangeSource is set, a change-source hint with a back
 * button. onPlayStateChanged shows or hides it for each numeric play state, and updateVisibility
 * switches between the two looks. While the overlay is shown, speedHandler and refreshSpeed run a
 * 200 ms loop that reads the speed through the attached ControlWrapper, so attach has to happen
 * before the first tick runs. The rotation animator starts at construction and is then canceled or
 * restarted together with the spinner's visibility.
 */
package com.weltatra.ztdh.app.video;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.weltatra.ztdh.app.R;

import java.text.DecimalFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

import xyz.doikki.videoplayer.util.PlayerUtils;

import app.util.DebouncedClickListener;

/**
 * 准备播放界面，在此添加一个旋转动画效果
 */
public class YJPrepareView extends FrameLayout implements IControlComponent {

    public static final Logger LOGGER = LoggerFactory.getLogger(YJPrepareView.class);

    public String title;
    /**
     * An endless linear 360-degree turn every 2000 ms, built in the constructor and started or
     * canceled together with loadingView's visibility.
     */
    public ObjectAnimator rotateAnimator;
    /**
     * Set in attach; refreshSpeed reads the speed through it on each tick.
     */
    public ControlWrapper videoPlayer;
    public TextView speedView;
    public final ImageView loadingView;
    public final View changeSourceView;
    public View backView;

    public boolean showChangeSource;//是否显示换源提示
    /**
     * While true, states -1, 2, 3 and 4 leave the overlay as it is. State 7 clears it before the
     * check, so that state always hides the overlay.
     */
    public boolean pendingPlay;

    /**
     * Every message refreshes the speed text, and refreshSpeed queues the next message while the
     * view is shown, so a single message starts a 200 ms loop that stops once the view is hidden
     * or gone; onVisibilityChanged starts it again when the view shows.
     */
    public Handler speedHandler = new Handler(msg -> {
        refreshSpeed();
        // Returning false also lets the Handler's own handleMessage run, which does nothing here.
        return false;
    });

    /**
     * Thresholds are strict and divisors are powers of 1024. For example, 2,621,440 gives
     * "2.50Mb/s", while exactly 1,048,576 falls to the next branch and gives "1024Kb/s". 1,536
     * gives "1Kb/s" through integer division, exactly 1024 gives "1024B/s", and zero or a negative
     * value gives an empty string.
     */
    public static String formatSpeed(long speed) {
        if (speed > 1024 * 1024) {
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            return decimalFormat.format((double) speed / (1024 * 1024)) + "Mb/s";
        } else if (speed > 1024) {
            return speed / 1024 + "Kb/s";
        } else if (speed > 0) {
            return speed + "B/s";
        } else {
            return "";
        }
    }

    public final void refreshSpeed() {
        if (speedView != null) {
            speedView.setText(formatSpeed(videoPlayer.getTcpSpeed()));
        }
        // isShown is false if this view or any ancestor is not visible, or if the view is
        // detached; no new tick is queued then, and the loop ends.
        if (isShown()) {
            speedHandler.sendEmptyMessageDelayed(0, 200);
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This overload runs when this view or an ancestor changes visibility. The hasMessages
        // check keeps a second loop from starting while a tick is already queued.
        if (isShown() && !speedHandler.hasMessages(0)) {
            speedHandler.sendEmptyMessageDelayed(0, 200);
        }
    }

    public YJPrepareView(@NonNull Context context) {
        this(context, null);
    }

    public YJPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YJPrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children are inflated before the lookups below, which assign the final loadingView and
        // changeSourceView once.
        LayoutInflater.from(getContext()).inflate(R.layout.video_prepare_view, this, true);
        speedView = findViewById(R.id.speed);
        loadingView = findViewById(R.id.loading);
        changeSourceView = findViewById(R.id.change_source);
        backView = findViewById(R.id.back);
        backView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Activity activity = PlayerUtils.scanForActivity(YJPrepareView.this.getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        rotateAnimator = ObjectAnimator.ofFloat(loadingView, "rotation", 0f, 360f);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        // -1 repeats without end, and the spin starts right away, before any play state has been
        // reported.
        rotateAnimator.setRepeatCount(-1);
        rotateAnimator.setDuration(2000);
        rotateAnimator.start();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean show, Animation anim) {
    }

    public AppCompatActivity activity;

    public void setCurrentActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void attach(ControlWrapper videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onPlayerStateChanged(int playerMode) {
    }

    /**
     * 切换加载动画与换源提示的显示
     *
     * @param show 是否显示换源提示
     */
    public void updateVisibility(boolean show) {
        showChangeSource = show;
        // Checks only this view's own visibility, not its ancestors'.
        if (getVisibility() == VISIBLE) {
            // Queues a speed tick so the speed text refreshes after the look changes.
            speedHandler.sendEmptyMessageDelayed(0, 200);
            if (show) {
                loadingView.setVisibility(GONE);
                rotateAnimator.cancel();
                speedView.setVisibility(GONE);
                changeSourceView.setVisibility(VISIBLE);
                backView.setVisibility(VISIBLE);
            } else {
                loadingView.setVisibility(VISIBLE);
                if (!rotateAnimator.isRunning()) {
                    rotateAnimator.start();
                }
                speedView.setVisibility(VISIBLE);
                changeSourceView.setVisibility(GONE);
            }
        } else {
            // When hidden, pending ticks are dropped, which stops the speed loop. All parts are
            // hidden except backView, which keeps its previous visibility.
            speedHandler.removeMessages(0);
            loadingView.setVisibility(GONE);
            rotateAnimator.cancel();
            speedView.setVisibility(GONE);
            changeSourceView.setVisibility(GONE);

        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Play states are handled by value; any value not listed leaves the overlay unchanged.
        switch (playState) {
            case -1:
            case 2:
            case 3:
            case 4:
            case 7:
                if (playState == 7) {
                    pendingPlay = false;
                }
                if (!pendingPlay) {
                    setVisibility(GONE);
                    rotateAnimator.cancel();
                }
                break;
            // State 0 always shows the hint and back button without the spinner, whatever
            // showChangeSource holds.
            case 0:
                setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                // Guarding cancel and start with isRunning leaves a spin that is already running
                // alone instead of starting it over.
                if (rotateAnimator.isRunning()) {
                    rotateAnimator.cancel();
                }
                speedView.setVisibility(GONE);
                changeSourceView.setVisibility(VISIBLE);
                backView.setVisibility(VISIBLE);
                break;
            // State 1 raises the overlay above its siblings and then follows showChangeSource; in
            // the spinner look the back button is hidden.
            case 1:
                bringToFront();
                setVisibility(VISIBLE);
                if (showChangeSource) {
                    loadingView.setVisibility(GONE);
                    if (rotateAnimator.isRunning()) {
                        rotateAnimator.cancel();
                    }
                    speedView.setVisibility(GONE);
                    changeSourceView.setVisibility(VISIBLE);
                    backView.setVisibility(VISIBLE);
                } else {
                    loadingView.setVisibility(VISIBLE);
                    backView.setVisibility(GONE);
                    if (!rotateAnimator.isRunning()) {
                        rotateAnimator.start();
                    }
                    speedView.setVisibility(VISIBLE);
                    changeSourceView.setVisibility(GONE);
                }
                if (playState == 6) {
                    pendingPlay = true;
                }
                break;
            // State 5 hides the overlay whatever pendingPlay holds.
            case 5:
                setVisibility(GONE);
                rotateAnimator.cancel();
                break;
            // State 6 matches state 1, except that the overlay is not brought to the front.
            case 6:
                setVisibility(VISIBLE);
                if (showChangeSource) {
                    loadingView.setVisibility(GONE);
                    if (rotateAnimator.isRunning()) {
                        rotateAnimator.cancel();
                    }
                    speedView.setVisibility(GONE);
                    changeSourceView.setVisibility(VISIBLE);
                    backView.setVisibility(VISIBLE);
                } else {
                    loadingView.setVisibility(VISIBLE);
                    backView.setVisibility(GONE);
                    if (!rotateAnimator.isRunning()) {
                        rotateAnimator.start();
                    }
                    speedView.setVisibility(VISIBLE);
                    changeSourceView.setVisibility(GONE);
                }
                break;
            // State 8 also follows showChangeSource, but keeps the back button visible in the
            // spinner look too.
            case 8:
                setVisibility(VISIBLE);
                if (showChangeSource) {
                    loadingView.setVisibility(GONE);
                    if (rotateAnimator.isRunning()) {
                        rotateAnimator.cancel();
                    }
                    speedView.setVisibility(GONE);
                    changeSourceView.setVisibility(VISIBLE);
                    backView.setVisibility(VISIBLE);
                } else {
                    loadingView.setVisibility(VISIBLE);
                    backView.setVisibility(VISIBLE);
                    if (!rotateAnimator.isRunning()) {
                        rotateAnimator.start();
                    }
                    speedView.setVisibility(VISIBLE);
                    changeSourceView.setVisibility(GONE);
                }
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void setProgress(int currentPosition, int duration) {
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
