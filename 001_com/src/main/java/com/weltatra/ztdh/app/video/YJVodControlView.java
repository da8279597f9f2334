/*
 * Bottom control bar for on-demand playback that the player's controller drives through the
 * IControlComponent callbacks. It holds two parallel sets of widgets from one layout, a normal
 * container and a full-screen container, plus a thin bottom progress bar. Play-state,
 * player-state, visibility and lock callbacks decide which set is shown, and setProgress keeps the
 * seek bars and time labels in step. A drag on either seek bar pauses progress refresh and
 * auto-hide, then seeks on release. The next-episode, settings, speed and source buttons are
 * forwarded to the host VideoDetailActivity, and nothing happens when another activity hosts the
 * view.
 */
package com.weltatra.ztdh.app.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.video.VideoDetailActivity;

import logging.Logger2;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

import xyz.doikki.videoplayer.util.PlayerUtils;

import app.util.DebouncedClickListener;

/**
 * 点播底部控制栏
 */
public class YJVodControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    //是否在拖动进度条，需要禁止进度条的更新
    public boolean mIsDragging;
    /**
     * Set only in attach; every click handler and callback below dereferences it, so the
     * controller must attach this view before any callback or tap reaches it.
     */
    public ControlWrapper mControlWrapper;

    /**
     * The normal widgets (mSeekBar, mBottomContainer, mCurrTime, mTotalTime, mPlayButton) and
     * their "Full" counterparts are two parallel sets, and the methods below show one container at
     * a time based on mControlWrapper.isFullScreen().
     */
    public final SeekBar mSeekBar;
    public final LinearLayout mBottomContainer;
    public final TextView mCurrTime;
    public final TextView mTotalTime;
    public final ImageView mPlayButton;
    /**
     * Thin bar used in both modes; setProgress writes to it from both seek bar blocks, so it
     * carries the values of whichever block ran last.
     */
    public final ProgressBar mBottomProgress;
    public final SeekBar mSeekBarFull;
    public final TextView mCurrTimeFull;
    public final LinearLayout mBottomContainerFull;
    public final ImageView mPlayButtonFull;
    public final ImageView mNextButtonFull;
    public final TextView mSpeedSetting;
    public final TextView skipStartEnd;
    public final TextView selectId;
    /**
     * When true, the thin mBottomProgress is shown in place of the bottom container while the
     * controls are hidden; when false, as by default, nothing replaces the container.
     */
    public boolean mIsShowBottomProgress = false;
    public final ImageView mFullButton;
    public final TextView mTotalTimeFull;

    /**
     * May be null; it receives only the updates that get past the drag check in setProgress.
     */
    public ProgressListener mProgressListener;

    /**
     * Constructor for creation from code; the bar starts GONE and becomes visible only when play
     * state 3 reaches onPlayStateChanged.
     */
    public YJVodControlView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);

        // Inflates into this view with attachToRoot true, so the findViewById lookups search the
        // inflated children; a layout from an overridden getLayoutId must keep every id used here,
        // or the setOnClickListener calls on the null results will throw.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mFullButton = findViewById(R.id.fullscreen);
        mFullButton.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mSeekBar = findViewById(R.id.seekBar);
        mSeekBar.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);

        mTotalTimeFull = findViewById(R.id.total_time_full);
        mCurrTimeFull = findViewById(R.id.curr_time_full);
        mBottomContainerFull = findViewById(R.id.bottom_container_full);
        mSeekBarFull = findViewById(R.id.seekBar_full);
        mSeekBarFull.setOnSeekBarChangeListener(this);
    
        mPlayButtonFull = findViewById(R.id.iv_play_full);
        mPlayButtonFull.setOnClickListener(this);
        mNextButtonFull = findViewById(R.id.iv_play_next_full);
        mSpeedSetting = findViewById(R.id.speedSetting);
        // Debounced so that a burst of taps fires once; the current full-screen flag is passed
        // along to the activity.
        mNextButtonFull.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).playNextEpisode(mControlWrapper.isFullScreen());
                }
            }
        });
        
        skipStartEnd = findViewById(R.id.skip_start_end);
        // This label and the speed label below both call onSettingsToggle on the activity.
        skipStartEnd.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).onSettingsToggle(mControlWrapper.isFullScreen());
                }
            }
        });
    
        mSpeedSetting.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).onSettingsToggle(mControlWrapper.isFullScreen());
                }
            }
        });
        // Opens the activity's source panel with the current full-screen flag.
        selectId = findViewById(R.id.select_id);
        selectId.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).showSourcePanel(mControlWrapper.isFullScreen());
                }
            }
        });
    }

    /**
     * Constructor used for XML inflation; its setup is identical to the one-argument constructor,
     * so any change to the wiring has to be repeated in all three constructors.
     */
    public YJVodControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);

        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mFullButton = findViewById(R.id.fullscreen);
        mFullButton.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mSeekBar = findViewById(R.id.seekBar);
        mSeekBar.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);

        mTotalTimeFull = findViewById(R.id.total_time_full);
        mCurrTimeFull = findViewById(R.id.curr_time_full);
        mBottomContainerFull = findViewById(R.id.bottom_container_full);
        mSeekBarFull = findViewById(R.id.seekBar_full);
        mSeekBarFull.setOnSeekBarChangeListener(this);
    
        mPlayButtonFull = findViewById(R.id.iv_play_full);
        mPlayButtonFull.setOnClickListener(this);
        mNextButtonFull = findViewById(R.id.iv_play_next_full);
        mSpeedSetting = findViewById(R.id.speedSetting);
        mNextButtonFull.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).playNextEpisode(mControlWrapper.isFullScreen());
                }
            }
        });
    
        skipStartEnd = findViewById(R.id.skip_start_end);
        skipStartEnd.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).onSettingsToggle(mControlWrapper.isFullScreen());
                }
            }
        });
    
        mSpeedSetting.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).onSettingsToggle(mControlWrapper.isFullScreen());
                }
            }
        });
        selectId = findViewById(R.id.select_id);
        selectId.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).showSourcePanel(mControlWrapper.isFullScreen());
                }
            }
        });
    }

    /**
     * Same setup again, adding the default style attribute.
     */
    public YJVodControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);

        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mFullButton = findViewById(R.id.fullscreen);
        mFullButton.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mSeekBar = findViewById(R.id.seekBar);
        mSeekBar.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);

        mTotalTimeFull = findViewById(R.id.total_time_full);
        mCurrTimeFull = findViewById(R.id.curr_time_full);
        mBottomContainerFull = findViewById(R.id.bottom_container_full);
        mSeekBarFull = findViewById(R.id.seekBar_full);
        mSeekBarFull.setOnSeekBarChangeListener(this);
    
        mPlayButtonFull = findViewById(R.id.iv_play_full);
        mPlayButtonFull.setOnClickListener(this);
        mNextButtonFull = findViewById(R.id.iv_play_next_full);
        mSpeedSetting = findViewById(R.id.speedSetting);
        mNextButtonFull.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).playNextEpisode(mControlWrapper.isFullScreen());
                }
            }
        });
    
        skipStartEnd = findViewById(R.id.skip_start_end);
        skipStartEnd.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).onSettingsToggle(mControlWrapper.isFullScreen());
                }
            }
        });
    
        mSpeedSetting.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).onSettingsToggle(mControlWrapper.isFullScreen());
                }
            }
        });
        selectId = findViewById(R.id.select_id);
        selectId.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).showSourcePanel(mControlWrapper.isFullScreen());
                }
            }
        });
    }

    public int getLayoutId() {
        return R.layout.video_layout_vod_control_view;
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
     * Resolves the host activity from the context on each call; if none is found, null is passed
     * to the controller unchanged.
     */
    public final void toggleFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

    /**
     * Handles only the fullscreen button and the two play buttons; the other buttons use the
     * debounced listeners set in the constructors.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fullscreen) {
            toggleFullScreen();
        } else if (id == R.id.iv_play || id == R.id.iv_play_full) {
            mControlWrapper.togglePlay();
        } 
    }

    /**
     * States -1, 1, 2 and 8 only hide the bar. States 0 and 5 hide it and zero all primary and
     * secondary progress so that the next run starts empty. State 3 (playing) chooses the visible
     * container and starts the progress refresh. State 4 clears the selected look of both play
     * buttons, and 6 and 7 sync them to isPlaying, with 6 stopping the refresh and 7 restarting
     * it.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        Logger2.error("aaaa", "aaaa VOD onPlayStateChanged playState:" + playState);
        switch (playState) {
            case -1:
            case 1:
            case 2:
            case 8:
                setVisibility(GONE);
                break;
            case 0:
            case 5:
                setVisibility(GONE);
                //重置控制器，即重置自身View的显示
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                mSeekBar.setProgress(0);
                mSeekBar.setSecondaryProgress(0);
                mSeekBarFull.setProgress(0);
                mSeekBarFull.setSecondaryProgress(0);
                break;
            case 3: // 播放中
                // Both play buttons are updated together so the icon is already correct when the
                // mode switches.
                mPlayButton.setSelected(true);
                mPlayButtonFull.setSelected(true);
                // Example: full screen, mIsShowBottomProgress true and controls hidden, so the
                // full container goes GONE and the thin bar shows. With mIsShowBottomProgress
                // false, the container is only hidden here and onVisibilityChanged shows it later.
                if (mControlWrapper.isFullScreen()) {
                    if (mIsShowBottomProgress) {
                        if (mControlWrapper.isShowing()) {
                            mBottomProgress.setVisibility(View.GONE);
                            Logger2.error("aaaa", "aaaa VOD STATE_PLAYING mBottomContainerFull mIsShowBottomProgress:");
                            mBottomContainerFull.setVisibility(View.VISIBLE);
                        } else {
                            mBottomContainerFull.setVisibility(View.GONE);
                            mBottomProgress.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBottomContainerFull.setVisibility(View.GONE);
                    }
                } else {
                    if (mIsShowBottomProgress) {
                        if (mControlWrapper.isShowing()) {
                            mBottomProgress.setVisibility(View.GONE);
                            mBottomContainer.setVisibility(View.VISIBLE);
                        } else {
                            mBottomContainer.setVisibility(View.GONE);
                            mBottomProgress.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBottomContainer.setVisibility(View.GONE);
                    }
                }
                // The outer view is made visible only after the inner containers have been
                // settled.
                setVisibility(VISIBLE);
                //开始刷新进度
                mControlWrapper.startProgress();
                break;
            case 4:
                mPlayButton.setSelected(false);
                mPlayButtonFull.setSelected(false);
                break;
            case 6:
                // The button look follows the controller's isPlaying at this moment rather than a
                // fixed value.
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                mPlayButtonFull.setSelected(mControlWrapper.isPlaying());
                mControlWrapper.stopProgress();
                break;
            case 7:
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                mPlayButtonFull.setSelected(mControlWrapper.isPlaying());
                mControlWrapper.startProgress();
                break;
        }
    }


    /**
     * State 10 shows the normal container only if the controls are showing. State 11 does the same
     * for the full container unless the controller is locked, in which case both containers keep
     * their visibility. In every state, the code then pads the active container and the thin bar
     * away from a display cutout.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        Logger2.error("aaaa", "aaaa VOD onPlayerStateChanged playerState:" + playerState);
        switch (playerState) {
            case 10: // 非全屏
                mFullButton.setSelected(false);
                mBottomContainerFull.setVisibility(GONE);
                mBottomContainer.setVisibility(mControlWrapper.isShowing() ? VISIBLE : GONE);
                break;
            case 11: // 全屏
                mFullButton.setSelected(true);
                Logger2.error("aaaa", "aaaa VOD PLAYER_FULL_SCREEN mBottomContainerFull mIsShowBottomProgress:" + mControlWrapper.isShowing());
               if (!mControlWrapper.isLocked()) {
                   mBottomContainerFull.setVisibility(mControlWrapper.isShowing() ? VISIBLE : GONE);
                   mBottomContainer.setVisibility(GONE);
               }
                break;
        }
        //设置刘海屏相关
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Padding is left unchanged when no activity is found or the controller reports no cutout.
        if (activity == null || !mControlWrapper.hasCutout()) {
            return;
        }
        int orientation = activity.getRequestedOrientation();
        int cutoutHeight = mControlWrapper.getCutoutHeight();
        // Landscape pads the left edge by the cutout height, reverse landscape pads the right, and
        // portrait clears all padding; any other requested orientation leaves padding as it was.
        if (mControlWrapper.isFullScreen()) {
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mBottomContainerFull.setPadding(0, 0, 0, 0);
                mBottomProgress.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mBottomContainerFull.setPadding(cutoutHeight, 0, 0, 0);
                mBottomProgress.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mBottomContainerFull.setPadding(0, 0, cutoutHeight, 0);
                mBottomProgress.setPadding(0, 0, cutoutHeight, 0);
            }
        } else {
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mBottomContainer.setPadding(0, 0, 0, 0);
                mBottomProgress.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mBottomContainer.setPadding(cutoutHeight, 0, 0, 0);
                mBottomProgress.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mBottomContainer.setPadding(0, 0, cutoutHeight, 0);
                mBottomProgress.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    /**
     * Called when the controller shows or hides its controls. Only the container for the current
     * mode is toggled, and the given animation, which may be null, runs on it for both showing and
     * hiding. When mIsShowBottomProgress is true, the thin bar does the opposite and fades in when
     * the controls hide.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        Logger2.error("aaaa", "aaaa VOD mBottomContainerFull isVisible:" + isVisible  + "  mControlWrapper.isFullScreen():" + mControlWrapper.isFullScreen());
        if (mControlWrapper.isFullScreen()) {
            if (isVisible) {
                mBottomContainerFull.setVisibility(VISIBLE);
                if (anim != null) {
                    mBottomContainerFull.startAnimation(anim);
                }
                if (mIsShowBottomProgress) {
                    mBottomProgress.setVisibility(GONE);
                }
            } else {
                mBottomContainerFull.setVisibility(GONE);
                if (anim != null) {
                    mBottomContainerFull.startAnimation(anim);
                }
                if (mIsShowBottomProgress) {
                    mBottomProgress.setVisibility(VISIBLE);
                    // Fades the thin bar from transparent to opaque over 300 ms.
                    AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                    animation.setDuration(300);
                    mBottomProgress.startAnimation(animation);
                }
            }
            return;
        }
        // The normal-mode path mirrors the full-screen branch above, using mBottomContainer.
        if (isVisible) {
            mBottomContainer.setVisibility(VISIBLE);
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
            if (mIsShowBottomProgress) {
                mBottomProgress.setVisibility(GONE);
            }
        } else {
            mBottomContainer.setVisibility(GONE);
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
            if (mIsShowBottomProgress) {
                mBottomProgress.setVisibility(VISIBLE);
                AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(300);
                mBottomProgress.startAnimation(animation);
            }
        }
    }

    /**
     * Locking counts as hiding the controls and unlocking as showing them, without animation; for
     * example, isLocked true leads to onVisibilityChanged(false, null), which hides the container
     * and, if enabled, shows the thin bar.
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }

    /**
     * Both seek bars share this method. Programmatic updates from setProgress return early, so
     * only a finger drag rewrites the time preview, and only mCurrTime is written. The
     * multiplication runs in long before the division by mSeekBar's max; for example, duration
     * 600000, progress 250 and max 1000 give 150000.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }

        long duration = mControlWrapper.getDuration();
        long newPosition = (duration * progress) / mSeekBar.getMax();
        if (mCurrTime != null)
            mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    /**
     * Setting the flag stops setProgress from moving the thumb, and stopping the refresh and the
     * fade-out keeps the controls on screen during the drag.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    /**
     * Converts the released thumb position with the same formula as onProgressChanged, casts it to
     * int and seeks. The drag flag is cleared before the refresh restarts, so the next refresh is
     * applied.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = mControlWrapper.getDuration();
        long newPosition = (duration * seekBar.getProgress()) / mSeekBar.getMax();
        mControlWrapper.seekTo((int) newPosition);
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    /**
     * 更新进度
     */
    @Override
    public void setProgress(int duration, int position) {
        // Returns while the user drags, so the thumb is not pulled back under the finger.
        if (mIsDragging) {
            return;
        }
        if (mSeekBar != null) {
            // A duration of zero or less disables the bar and leaves its progress as it was.
            // Otherwise the ratio is computed in double and scaled to the max; for example,
            // position 30000, duration 120000 and max 1000 give 250.
            if (duration > 0) {
                mSeekBar.setEnabled(true);
                int pos = (int) (position * 1.0 / duration * mSeekBar.getMax());
                mSeekBar.setProgress(pos);
                mBottomProgress.setProgress(pos);
            } else {
                //没有获取到时长之前，进度条都应该是不可拖动的
                mSeekBar.setEnabled(false);
            }
            // A buffered percentage of 95 or more fills the secondary progress to its max; below
            // that, the value is the percentage times ten, so 40 gives 400.
            int percent = mControlWrapper.getBufferedPercentage();
            if (percent >= 95) {
                mSeekBar.setSecondaryProgress(mSeekBar.getMax());
                mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
            } else {
                mSeekBar.setSecondaryProgress(percent * 10);
                mBottomProgress.setSecondaryProgress(percent * 10);
            }
        }
        // The same steps run for the full-screen bar, so mBottomProgress ends up with this bar's
        // values.
        if (mSeekBarFull != null) {
            if (duration > 0) {
                mSeekBarFull.setEnabled(true);
                int pos = (int) (position * 1.0 / duration * mSeekBarFull.getMax());
                mSeekBarFull.setProgress(pos);
                mBottomProgress.setProgress(pos);
            } else {
                //没有获取到时长之前，进度条都应该是不可拖动的
                mSeekBarFull.setEnabled(false);
            }
            int percentFull = mControlWrapper.getBufferedPercentage();
            if (percentFull >= 95) {
                mSeekBarFull.setSecondaryProgress(mSeekBarFull.getMax());
                mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
            } else {
                mSeekBarFull.setSecondaryProgress(percentFull * 10);
                mBottomProgress.setSecondaryProgress(percentFull * 10);
            }
        }
        // The labels for both modes are refreshed on every call, whichever container is visible.
        if (mTotalTime != null)
            mTotalTime.setText(PlayerUtils.stringForTime(duration));
        if (mCurrTime != null)
            mCurrTime.setText(PlayerUtils.stringForTime(position));
        if (mTotalTimeFull != null)
            mTotalTimeFull.setText(PlayerUtils.stringForTime(duration));
        if (mCurrTimeFull != null)
            mCurrTimeFull.setText(PlayerUtils.stringForTime(position));
        // The listener is called after all widgets have been updated.
        if (mProgressListener != null)
            mProgressListener.onProgress(duration, position);
    }

    /**
     * Passing null removes the listener.
     */
    public void setProgressChangeListener(ProgressListener listener) {
        this.mProgressListener = listener;
    }

    /**
     * Receives the raw duration and position that setProgress got.
     */
    public interface ProgressListener {

        void onProgress(int duration, int position);
    }

}
