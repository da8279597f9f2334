/*
 * Draws one stretch per frame in onDraw and, while the view is shown, schedules the next frame
 * itself, advancing frame each time; onVisibilityChanged restarts the loop after the view was
 * hidden.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.weltatra.ztdh.app.R;

import app.util.DensityUtils;

/**
 * A thin bar that shows work in progress: while the view is shown a stretch of the theme's
 * accent colour runs across it from left to right, again and again.
 */
public class RefreshProgressBar extends View {
    /**
     * Steps per sweep; frame counts 0 to 60 inclusive.
     */
    private static final int FRAMES_PER_RUN = 60;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int frame = 0;

    public RefreshProgressBar(Context context) {
        super(context);
        init();
    }

    public RefreshProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        TypedValue value = new TypedValue();
        // Fallback colour when the theme does not resolve colorAccent.
        int color = 0xFFFF5722;
        if (getContext().getTheme().resolveAttribute(R.attr.colorAccent, value, true)) {
            color = value.data;
        }
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gives a 2dp high bar.
        int height = DensityUtils.dpToPx(getContext(), 2);
        // Width follows the spec as usual; height is 2dp unless the parent fixes or caps it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // The stretch is a third of the width; it enters from the left edge and leaves at the right.
        float length = width / 3f;
        // With width 300, length is 100 and head runs 0 to 400; at frame 30 head is 200, so the
        // rect covers 100 to 200, and frames 0 and 60 draw nothing.
        float head = (width + length) * frame / FRAMES_PER_RUN;
        canvas.drawRect(Math.max(0, head - length), 0, Math.min(width, head), getHeight(), paint);
        if (isShown()) {
            // Modulo 61 wraps back to frame 0 after frame 60, and the loop stops posting once the
            // view is not shown.
            frame = (frame + 1) % (FRAMES_PER_RUN + 1);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // onDraw stopped posting while hidden, so one invalidate is needed to restart the loop.
        if (visibility == VISIBLE) {
            invalidate();
        }
    }
}
