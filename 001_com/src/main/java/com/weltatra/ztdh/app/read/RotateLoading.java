/*
 * Animates by redrawing itself. Each onDraw paints two arcs from the current angle, advances the
 * angle and, while the view is shown, asks for another frame, so no animator or timer is needed.
 * When the view stops being shown, onDraw stops posting frames and the loop ends.
 * onVisibilityChanged starts it again when the view becomes visible. Colour and stroke width are
 * set once in init.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.weltatra.ztdh.app.R;

import app.util.DensityUtils;

/**
 * A loading spinner: two arcs opposite each other that turn round the centre while the view is
 * shown. The arcs take the theme's accent colour.
 */
public class RotateLoading extends View {
    /**
     * Each arc covers 100 degrees of its half turn, which leaves two 80-degree gaps between the
     * arcs.
     */
    private static final int ARC_SWEEP = 100;
    /**
     * At 10 degrees a frame, one full turn takes 36 frames.
     */
    private static final int DEGREES_PER_FRAME = 10;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    private int strokeWidth;
    private int rotation = 0;

    public RotateLoading(Context context) {
        super(context);
        init();
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RotateLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        strokeWidth = DensityUtils.dpToPx(getContext(), 3);
        TypedValue value = new TypedValue();
        // Used only when the theme does not resolve the accent attribute.
        int color = 0xFFFF5722;
        if (getContext().getTheme().resolveAttribute(R.attr.colorAccent, value, true)) {
            color = value.data;
        }
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a fixed size the spinner takes 36dp square.
        int size = DensityUtils.dpToPx(getContext(), 36);
        // resolveSize keeps an exact size given by the layout and shrinks the default to fit an
        // at-most limit.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Subtracting the whole stroke width keeps the stroke inside the padded area. For example,
        // a 108 by 108 px area with a 9 px stroke gives a radius of 54 minus 9, which is 45.
        float radius = Math.min(width, height) / 2f - strokeWidth;
        // Returning here also skips posting the next frame, so the spinner stays still until
        // something else invalidates it.
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        rectF.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(rectF, rotation, ARC_SWEEP, false, paint);
        canvas.drawArc(rectF, rotation + 180, ARC_SWEEP, false, paint);
        // Turns on by one step each frame for as long as the view is shown.
        if (isShown()) {
            // The modulo keeps the angle between 0 and 350.
            rotation = (rotation + DEGREES_PER_FRAME) % 360;
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            // Restarts the frame loop, which stopped once onDraw found the view not shown.
            invalidate();
        }
    }
}
