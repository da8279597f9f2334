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

import tc.d_2;
import tc.e;
import tc.f_2;

import uc.b_2;
import uc.c;

/**
 * Vertical header with a fixed label above a rotating progress icon. Only onStartAnimator and
 * onFinish do anything; the other callbacks are left empty.
 */
public class BaseHeader extends LinearLayout implements d_2 {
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
        // Margins and sizes are given in dp and converted to pixels for the current display
        // density.
        textLayoutParams.setMargins(0, DensityUtils.dp2px(getContext(), 12), 0, 0);
        textView.setLayoutParams(textLayoutParams);
        addView(textView, textLayoutParams);

        progress = new ImageView(getContext());
        progress.setImageResource (R.drawable.ic_progress_circle);
        LayoutParams params = new LayoutParams(DensityUtils.dp2px(getContext(), 26), DensityUtils.dp2px(getContext(), 26));
        params.setMargins(0, DensityUtils.dp2px(getContext(), 10), 0, DensityUtils.dp2px(getContext(), 8));
        progress.setLayoutParams(params);
        addView(progress, params);
        // One full turn every 2000 ms at constant speed, repeating until onFinish cancels it.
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
    public c getSpinnerStyle() {
        return c.d;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setPrimaryColors(int... colors) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onInitialized(@NonNull e kernel, int height, int maxDragHeight) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onReleased(@NonNull f_2 refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onStartAnimator(@NonNull f_2 refreshLayout, int height, int maxDragHeight) {
        // The icon starts rotating here and keeps going until onFinish.
        animator.start();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public int onFinish(@NonNull f_2 refreshLayout, boolean success) {
        // cancel() stops the icon at its current angle instead of resetting it to 0.
        animator.cancel();
        return 500;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onStateChanged(@NonNull f_2 refreshLayout, @NonNull b_2 oldState, @NonNull b_2 newState) {

    }
}
