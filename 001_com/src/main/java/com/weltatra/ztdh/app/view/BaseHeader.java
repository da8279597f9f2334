/*
 * Serves as the header of a pull-to-refresh layout: a vertical, centred stack of a white hint line
 * and a circle image that spins during a refresh. The refresh layout calls onStartAnimator to
 * begin the spin and onFinish to stop it. The value onFinish returns is the delay in milliseconds
 * the layout waits before closing the header. The drag and state callbacks are empty, so the
 * header looks the same at every drag distance.
 */
package com.weltatra.ztdh.app.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltatra.ztdh.app.R;

import app.util.DensityUtils;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class BaseHeader extends LinearLayout implements RefreshHeader {
    private ImageView progress;

    private ObjectAnimator animator;

    public BaseHeader(Context context) {
        this(context, null);
    }

    public BaseHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        TextView textView = new TextView(getContext());
        textView.setText("下拉刷新上拉加载");
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        LayoutParams textLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Margins and the image size are given in dp and converted to pixels for the screen's
        // density.
        textLayoutParams.setMargins(0, DensityUtils.dpToPx(getContext(), 12), 0, 0);
        textView.setLayoutParams(textLayoutParams);
        addView(textView, textLayoutParams);

        progress = new ImageView(getContext());
        progress.setImageResource (R.drawable.ic_progress_circle);
        LayoutParams params = new LayoutParams(DensityUtils.dpToPx(getContext(), 26), DensityUtils.dpToPx(getContext(), 26));
        params.setMargins(0, DensityUtils.dpToPx(getContext(), 10), 0, DensityUtils.dpToPx(getContext(), 8));
        progress.setLayoutParams(params);
        addView(progress, params);
        // One full turn every 2000 ms at a steady speed, repeated until it is cancelled. The
        // animator is built once here and reused for every refresh.
        animator = ObjectAnimator.ofFloat(progress, "rotation", 0, 360);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(2000);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedFront keeps the header in one place in front of the content instead of moving it
        // with the drag.
        return SpinnerStyle.FixedFront;
    }

    /**
     * Theme colors passed by the layout are ignored, so the text stays white.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void setPrimaryColors(int... colors) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // start() begins again from rotation 0 on each refresh.
        animator.start();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    /**
     * false tells the layout that this header does not take part in horizontal drags.
     */
    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // false: the layout opens the header itself on autoRefresh.
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // cancel() leaves the image at whatever angle it reached. Returning 500 makes the layout
        // hold the finished header for half a second before closing it.
        animator.cancel();
        return 500;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
