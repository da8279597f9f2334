/*
 * Fills a closed path with the theme's background colour: a quadratic curve across the top, then
 * straight edges down the sides and along the bottom. The colour and the curve's depth are fixed
 * once in init. onDraw rebuilds the path from the current size on every draw.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.util.DensityUtils;

/**
 * A band of the window's background colour whose top edge bulges upward in a curve: the sides
 * start a little lower than the middle. Laid at the foot of a header (over a blurred cover) it
 * gives the content below a rounded top.
 */
public class ArcView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int arcHeight;

    public ArcView(Context context) {
        super(context);
        init();
    }

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        arcHeight = DensityUtils.dpToPx(getContext(), 16);
        TypedValue value = new TypedValue();
        // Opaque white is used when the theme does not resolve colorBackground.
        int color = 0xFFFFFFFF;
        if (getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, value, true)) {
            color = value.data;
        }
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The curve's ends sit arcHeight below the top (or at the bottom in a shorter view), and
        // its control point at the top centre lifts the middle.
        float side = Math.min(arcHeight, height);
        // The one Path is reset and reused, so drawing allocates nothing. With the control point
        // at -side, the curve's middle lands exactly on y = 0. For example, at 48 pixels the ends
        // sit at y 48 and the middle at 0; in a 20-pixel view both ends reach the bottom.
        path.reset();
        path.moveTo(0, side);
        path.quadTo(width / 2f, -side, width, side);
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
