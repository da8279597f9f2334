/*
 * Draws a ring that fills clockwise from the top as progress grows; progress is a fraction, and 1
 * is a full circle. When the view is inflated, color and stroke width come from XML attributes;
 * otherwise it uses a fixed color and a 2 dp stroke.
 */
package com.weltatra.ztdh.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.weltatra.ztdh.app.R;

import app.util.DensityUtils;

public class CircleProgressBar extends View {
    private float progress = 0f;
    private Paint progressPaint;
    private Paint backgroundPaint;
    private int progressColor;
    private int strokeWith;
    public CircleProgressBar(Context context) {
        super(context);
        init(null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
            progress = typedArray.getFloat(R.styleable.CircleProgressBar_progress, 0f);
            progressColor = typedArray.getColor(R.styleable.CircleProgressBar_progressColor, Color.parseColor("#FBE26E"));
            strokeWith = (int) typedArray.getDimension(R.styleable.CircleProgressBar_strokeWidth, DensityUtils.dpToPx(getContext(), 2));
            typedArray.recycle();
        } else {
            progressColor = Color.parseColor("#FBE26E");
            strokeWith = DensityUtils.dpToPx(getContext(), 2);
        }

        // Both paints use the same stroke width, so the background ring and the arc line up. The
        // background paint is transparent, so only the arc shows.
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWith);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.TRANSPARENT);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWith);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Half the stroke width is subtracted so the stroke stays inside the view. For example, in
        // a 100x80 view with a 4 px stroke, the radius is 40 - 2 = 38 and the rect runs from 12 to
        // 88 across and from 2 to 78 down.
        int radius = Math.min(width, height) / 2 - strokeWith / 2;
        RectF rectF = new RectF(width / 2 - radius, height / 2 - radius, width / 2 + radius, height / 2 + radius);
        canvas.drawOval(rectF, backgroundPaint);
        // -90 puts the start at the top and the sweep runs clockwise: progress 0.25 gives 90
        // degrees, a quarter ring from the top to the right.
        canvas.drawArc(rectF, -90, progress * 360, false, progressPaint);
    }

    /**
     * The value is stored as given, without clamping, and invalidate() schedules a redraw.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
