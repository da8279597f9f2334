/*
 * Fills the triangle above the view's top-left to bottom-right diagonal with the theme's accent
 * colour. The colour is resolved once when the view is built, and the path is rebuilt on every
 * draw from the current size.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.weltatra.ztdh.app.R;

/**
 * A corner tag: a right-angled triangle of the theme's accent colour filling the top right
 * corner of the view, its long side the bevel from the top left to the bottom right corner.
 * Laid over an item's corner it marks the item.
 */
public class BevelLabelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public BevelLabelView(Context context) {
        super(context);
        init();
    }

    public BevelLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BevelLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        TypedValue value = new TypedValue();
        // Fallback colour, used when the theme does not resolve the accent attribute.
        int color = 0xFFFF5722;
        if (getContext().getTheme().resolveAttribute(R.attr.colorAccent, value, true)) {
            color = value.data;
        }
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path object is reused across draws, so it is reset first; otherwise each draw would
        // add another triangle to the old segments.
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth(), getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }
}
