/*
 * Custom view that draws two fixed-colour balls whose positions come from one fraction between 0
 * and 1. The size is fixed by the ball radius and gap, converted from dp. start runs a
 * ValueAnimator that moves the fraction back and forth and redraws on each frame. stop, also
 * called on detach, cancels the animator and puts the balls back at their start positions.
 */
package com.weltetor.app.common.net.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Loading indicator of two balls that keep swapping places, the one passing in front drawn last.
 */
public class DYLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private float fraction;
    private ValueAnimator animator;

    public DYLoadingView(Context context) {
        this(context, null);
    }

    public DYLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The 6dp radius and 4dp gap become pixels; at density 3 that is 18px and 12px.
        radius = 6 * density;
        gap = 4 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Two diameters plus the gap: at density 3, 4·18 + 12 = 84px wide and 36px high, plus
        // padding.
        int width = (int) (4 * radius + gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps this size unless the parent's spec is exact, or smaller under AT_MOST.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float distance = 2 * radius + gap;
        // The balls are centred in the whole view; padding is not applied here. Example: 84px wide
        // at density 3 gives distance 48 and a left centre at 18.
        float left = getWidth() / 2f - distance / 2f;
        // At fraction 0 the first ball is on the left and the second on the right; at 1 they have
        // swapped, and at 0.5 both sit at the view's centre.
        float first = left + distance * fraction;
        float second = left + distance * (1 - fraction);
        paint.setColor(Color.parseColor("#00EEEE"));
        // The second ball is drawn before the first, so the first always ends up on top.
        canvas.drawCircle(second, cy, radius, paint);
        paint.setColor(Color.parseColor("#FF0050"));
        canvas.drawCircle(first, cy, radius, paint);
    }

    public void start() {
        // A running animation is left alone, so calling start again does not restart it.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(350);
        // Runs without end, going 0 to 1 and then 1 to 0, each pass taking 350 ms.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Resets the fraction to 0, the start positions, and redraws once.
        fraction = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the animator so it no longer invalidates a view that is off screen.
        stop();
        super.onDetachedFromWindow();
    }
}
