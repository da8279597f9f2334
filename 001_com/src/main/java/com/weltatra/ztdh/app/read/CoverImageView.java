/*
 * Draws the image clipped to a rounded rectangle covering the whole view. The corner radius is
 * fixed at construction, and the path is rebuilt on each size change and applied around the normal
 * image drawing.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.DensityUtils;

/**
 * Shows a book's cover: the picture fills the view, cropped at its centre, with rounded corners.
 */
public class CoverImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF rectF = new RectF();
    /**
     * Corner radius in pixels, the same for x and y.
     */
    private float radius;

    public CoverImageView(Context context) {
        super(context);
        init();
    }

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CoverImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 4dp converted to pixels once, from the density at construction.
        radius = DensityUtils.dpToPx(getContext(), 4);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Covers the full view bounds, padding included.
        rectF.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(rectF, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving the canvas and restoring it to that count keeps the rounded clip from affecting
        // whatever is drawn after the image.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
