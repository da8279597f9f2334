/*
 * Draws a short-video overlay on top of a video player: a thumbnail, loading spinner, play button
 * and seek bar, plus like, collect and forward counters, a title, tags and a description. The
 * player library drives it through the IControlComponent callbacks, after attach has supplied the
 * ControlWrapper. Playback state changes show or hide the overlay parts, and seek-bar drags are
 * turned into seekTo calls. Taps on the action areas are passed to a ShortVideoActionListener set
 * later. Count updates carry a list position and are ignored unless it matches the one set through
 * setCurrentPosition.
 */
package com.weltatra.ztdh.app.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bc.ShortVideoActionListener;

import com.jiaoay.expandabletextview.widget.ExpandableTextView;
import com.weltatra.ztdh.app.R;
import com.weltetor.app.common.net.view.DYLoadingView;

import xyz.doikki.videoplayer.controller.IControlComponent;

import xyz.doikki.videoplayer.controller.ControlWrapper;

import vn.DebugLog;

import app.util.DebouncedClickListener;
import app.util.RecyclerUtils;

/**
 * Works as both the controller component and the seek bar's listener, so drag events and player
 * progress meet here and isTrackingTouch keeps them from fighting.
 */
public class TikTokView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    /**
     * Null until attach runs; most player callbacks below use it without a null check, so attach
     * must come before state callbacks arrive.
     */
    private ControlWrapper videoPlayer;

    private DYLoadingView loadingView;
    private final ImageView thumbImage;
    private final ImageView playButton;
    private final SeekBar seekBar;

    private final int touchSlop;
    private int touchDownX;
    private int touchDownY;

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; setProgress skips updates while
     * it is set.
     */
    private boolean isTrackingTouch;

    private Animation showAnimation;
    private Animation hideAnimation;

    private View zanLayout;
    private ImageView zanIcon;
    private TextView zanCountText;
    private View collectLayout;
    private ImageView collectIcon;
    private TextView collectCountText;
    private View forwardLayout;
    private ImageView forwardIcon;
    private TextView forwardCountText;

    private TextView titleText;
    private TextView fillingText;
    private TextView totalNumText;
    private TextView typeText;
    private TextView type2Text;
    private TextView type3Text;
    private ExpandableTextView descText;
    private TextView moreText;
    private View hotLayout;
    private TextView hotText;
    private View rowView;

    public TikTokView(@NonNull Context context) {
        this(context, null);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates with attachToRoot true, so the layout's views become children of this
        // FrameLayout and the findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_tiktok_controller, this, true);

        loadingView = findViewById(R.id.dy);

        thumbImage = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        // A confirmed tap from onTouchEvent ends up here and asks the player to toggle the
        // overlay; the null check covers taps made before attach.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoPlayer != null) {
                    videoPlayer.toggleShowState();
                }
            }
        });

        zanLayout=findViewById(R.id.rlZan);
        zanIcon = findViewById(R.id.iv_zan);
        zanCountText = findViewById(R.id.tv_zan_count);
        collectLayout=findViewById(R.id.rlCollect);
        collectIcon = findViewById(R.id.iv_collect);
        collectCountText = findViewById(R.id.tv_collect_count);
        forwardLayout=findViewById(R.id.rlForward);
        forwardIcon = findViewById(R.id.iv_forward);
        forwardCountText = findViewById(R.id.tv_forward_count);
        titleText = findViewById(R.id.tv_title);
        fillingText = findViewById(R.id.beian);
        totalNumText = findViewById(R.id.totleNum);
        typeText = findViewById(R.id.type);
        type2Text = findViewById(R.id.type2);
        type3Text = findViewById(R.id.type3);
        descText = findViewById(R.id.tv_desc);
        moreText = findViewById(R.id.tv_more);
        hotLayout=findViewById(R.id.hotLl);
        hotText = findViewById(R.id.hotTv);
        rowView = findViewById(R.id.row);
        // Each action area forwards to the listener only if one has been set through
        // setShortVideoViewInterface, since it may still be null at construction.
        zanLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if(shortVideoViewInterface!=null){
                    shortVideoViewInterface.onZanClick();
                }
            }
        });
        collectLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if(shortVideoViewInterface!=null){
                    shortVideoViewInterface.onCollectClick();
                }
            }
        });
        forwardLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if(shortVideoViewInterface!=null){
                    shortVideoViewInterface.onForwardClick();
                }
            }
        });
        hotLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if(shortVideoViewInterface!=null){
                    shortVideoViewInterface.onHotClick();
                }
            }
        });
        moreText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if(shortVideoViewInterface!=null){
                    shortVideoViewInterface.onMoreClick();
                }
            }
        });
        titleText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if(shortVideoViewInterface!=null){
                    shortVideoViewInterface.onTitleClick();
                }
            }
        });
        // The system's scaled distance under which a finger movement still counts as a tap in
        // onTouchEvent.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        // Fade-in and fade-out of 300 ms, built once and reused on every show and hide.
        showAnimation = new AlphaAnimation(0f, 1f);
        showAnimation.setDuration(300);

        hideAnimation = new AlphaAnimation(1f, 0f);
        hideAnimation.setDuration(300);
        // The spinner runs from construction until the PLAYING or PAUSED states hide it.
        loadingView.start();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Fades the overlay back in if it was hidden, so every state change shows it.
        if (this.getVisibility() != VISIBLE) {
            cancelAutoHide();
            setVisibility(VISIBLE);
            startAnimation(showAnimation);
        }
        // Cancels any pending auto-hide; only the PLAYING branch schedules a new one, so the
        // overlay stays up in the other states.
        cancelAutoHide();
        seekBar.setVisibility(VISIBLE);
        logging.Logger2.debug("aaaa", "aaaa playState:"+playState);
        switch (playState) {
            // IDLE restarts the spinner and moves the bar back to zero for a fresh start.
            case 0:
                DebugLog.log("STATE_IDLE " + this.hashCode());
                loadingView.start();
                loadingView.setVisibility(VISIBLE);
                seekBar.setProgress(0);
                break;
            case 6:
                DebugLog.log("STATE_BUFFERING " + this.hashCode());
                // Stops the periodic progress calls while buffering so the bar holds still.
                videoPlayer.stopProgress();
                break;
            // PLAYING clears the thumbnail, spinner and play button, resumes progress updates and
            // starts the four-second hide timer.
            case 3:
                DebugLog.log("STATE_PLAYING " + this.hashCode());
                thumbImage.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                playButton.setVisibility(GONE);
                videoPlayer.startProgress();
                showControllerAutoHide();
                break;
            // PAUSED shows the play button but leaves the overlay visible, because the hide timer
            // was cancelled above.
            case 4:
                DebugLog.log("STATE_PAUSED " + this.hashCode());
                thumbImage.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                break;
            case -1:
                DebugLog.log("STATE_ERROR " + this.hashCode());
                Toast.makeText(getContext(),"error",Toast.LENGTH_SHORT).show();
                break;
            case 2:
                DebugLog.log("STATE_PREPARED " + this.hashCode());
                break;
            // State 7 only resumes progress updates, and state 5 only resets the bar to zero.
            case 7:
                videoPlayer.startProgress();
                break;
            case 5:
                seekBar.setProgress(0);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerMode) {

    }

    @Override
    public void onLockStateChanged(boolean isLock) {

    }

    @Override
    public void onVisibilityChanged(boolean first, Animation animation) {
        // A false flag hides the overlay at once and drops any pending timer.
        if (!first) {
            cancelAutoHide();
            hideController();
            return;
        }
        if (getVisibility() != VISIBLE) {
            cancelAutoHide();
            setVisibility(VISIBLE);
            startAnimation(showAnimation);
        }
        // The hide timer is set only while playing, so a paused overlay stays on screen.
        if (videoPlayer.isPlaying()) {
            showControllerAutoHide();
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        // Ignores player progress while the user drags, so the thumb is not pulled away from the
        // finger.
        if (isTrackingTouch)
            return;
        if (seekBar != null) {
            // A duration of zero or less disables the bar rather than dividing by zero.
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Scales position to the bar's range in floating point; for example position 30000
                // of duration 120000 with a max of 100 gives 25.
                int pos = (int) (1.0 * position / duration * seekBar.getMax());
                seekBar.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }
        }
    }

    @Override
    public void attach(ControlWrapper videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    public final void hideController() {
        // Acts only when visible, so repeated calls don't replay the fade-out; INVISIBLE keeps the
        // overlay's layout space.
        if (this.getVisibility() == VISIBLE) {
            setVisibility(INVISIBLE);
            startAnimation(hideAnimation);
        }
    }

    /**
     * Kept as one instance so removeCallbacks can find and remove the same Runnable that
     * postDelayed queued.
     */
    private final Runnable hideRunnable = () -> hideController();

    public void cancelAutoHide() {
        removeCallbacks(hideRunnable);
    }

    // Shows the controller and hides it again after four seconds.
    public void showControllerAutoHide() {
        // Removing first leaves one pending hide at most, so each call restarts the 4000 ms
        // countdown instead of stacking timers.
        cancelAutoHide();
        postDelayed(hideRunnable, 4000);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pauses progress callbacks for the duration of the drag.
        isTrackingTouch = true;
        videoPlayer.stopProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Maps the bar back to media time, the reverse of setProgress; a duration of 120000 with
        // progress 25 of a max of 100 seeks to 30000.
        int position = (int) (videoPlayer.getDuration() * seekBar.getProgress() / this.seekBar.getMax());
        videoPlayer.seekTo(position);
        // The flag is cleared and progress restarted only after seekTo, so the next setProgress
        // reflects the new position.
        isTrackingTouch = false;
        videoPlayer.startProgress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN is what makes the matching UP event arrive here.
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int xx = (int) event.getX();
                int yy = (int) event.getY();
                // Movement below touchSlop on both axes counts as a tap and triggers the click
                // listener; a larger move is treated as a swipe and not consumed.
                if (Math.abs(xx - touchDownX) < touchSlop && Math.abs(yy - touchDownY) < touchSlop) {
                    performClick();
                }
                break;
        }
        return false;
    }

    private ShortVideoActionListener shortVideoViewInterface;

    public void setShortVideoViewInterface(ShortVideoActionListener actionListener) {
        this.shortVideoViewInterface=actionListener;
    }

    /**
     * Position of the item this view currently shows, compared by the update methods below.
     */
    private int currentPosition;

    public void setCurrentPosition(int position) {
        this.currentPosition=position;
    }
    public void updateZanState(boolean isZan, int zanCount, int position) {
        // Drops an update meant for another position, so a late result cannot overwrite this
        // item's counts.
        if(this.currentPosition!=position){
            return;
        }
        if(isZan){
            zanIcon.setImageResource(R.drawable.icon_home_zan);
        }else{
            zanIcon.setImageResource(R.drawable.icon_home_zan_default);
        }
        // The count text is shaped by RecyclerUtils.formatCount rather than shown raw.
        zanCountText.setText(RecyclerUtils.formatCount(zanCount));
    }

    public void updateForwardCount( int forwardCount, int position) {
        if(this.currentPosition!=position){
            return;
        }
        forwardCountText.setText(RecyclerUtils.formatCount(forwardCount));
    }

    public void updateCollectState(boolean isCollect, int collectCount, int position) {
        if(this.currentPosition!=position){
            return;
        }
        collectCountText.setText(RecyclerUtils.formatCount(collectCount));
        if(isCollect){
            collectIcon.setImageResource(R.drawable.icon_video_collected);
        }else{
            collectIcon.setImageResource(R.drawable.icon_video_uncollect);
        }
    }

    public void setName(String name) {
        // TextUtils.isEmpty is also true for null, so a null name clears the text instead of
        // passing null on; the setters below do the same.
        titleText.setText(TextUtils.isEmpty(name) ? "" : name);
    }

    public void setFilling(String filling) {
        fillingText.setText(TextUtils.isEmpty(filling) ? "" : filling);
    }

    public void setTvMore(String text) {
        moreText.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    public void setTotalNum(String totalNum) {
        totalNumText.setText(TextUtils.isEmpty(totalNum) ? "" : totalNum);
    }

    public void setHotVisible(boolean hot) {
        hotLayout.setVisibility(hot ? View.VISIBLE : View.GONE);
    }

    public void setDes(String des) {
        // An empty or null description is replaced with a fixed placeholder text.
        if(TextUtils.isEmpty(des)){
            des="暂无简介";
        }
        descText.setContent(des,false,null);
    }

    public void setClassyType(String classyType) {
        // Both extra tags are hidden first so tags from an earlier call don't stay on screen.
        type2Text.setVisibility(View.GONE);
        type3Text.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(classyType)){
            typeText.setVisibility(View.VISIBLE);
            // An ASCII comma is checked before the full-width comma, so a string holding both is
            // split only on the ASCII one. At most three parts are shown, and parts after the
            // third are dropped.
            if(classyType.contains(",")){
                String[] classy=classyType.split(",");
                typeText.setText(classy[0]);
                // Empty middle parts are skipped: "a,,c" shows "a" and "c" and hides type2. A
                // trailing empty part is removed by split, so "a," shows only "a".
                if(classy.length>1 && !TextUtils.isEmpty(classy[1])){
                    type2Text.setVisibility(View.VISIBLE);
                    type2Text.setText(classy[1]);
                }
                if(classy.length>2 && !TextUtils.isEmpty(classy[2])){
                    type3Text.setVisibility(View.VISIBLE);
                    type3Text.setText(classy[2]);
                }
            }else if(classyType.contains("，")){
                String[] classy=classyType.split("，");
                typeText.setText(classy[0]);
                if(classy.length>1 && !TextUtils.isEmpty(classy[1])){
                    type2Text.setVisibility(View.VISIBLE);
                    type2Text.setText(classy[1]);
                }
                if(classy.length>2 && !TextUtils.isEmpty(classy[2])){
                    type3Text.setVisibility(View.VISIBLE);
                    type3Text.setText(classy[2]);
                }
            }else{
                // With no separator the whole string is a single tag.
                typeText.setText(classyType);
            }
        }else{
            // A null or empty value hides all three tag views.
            typeText.setVisibility(View.GONE);
        }
    }
}
