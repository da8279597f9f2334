// Stand-in for MagicIndicator's LinePagerIndicator
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators), which no registry here
// serves: a line at the bottom, under the selected title, as wide as the title or (MODE_EXACTLY)
// setLineWidth pixels wide, centred.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class LinePagerIndicator extends TrackingIndicatorView {

    /** The line is as wide as the title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is setLineWidth pixels wide. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only MODE_EXACTLY changes the drawing; any other value, including the library's
     * MODE_WRAP_CONTENT (1), draws the line as wide as the whole title.
     */
    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private final float lineHeight;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        lineHeight = dp(3);
        lineWidth = dp(10);
    }

    /** The line's colour (the first colour given). */
    public void setColors(Integer... colors) {
        // Uses only the first colour, while the library's line blends through the list, one colour
        // per tab, as the pager scrolls.
        if (colors != null && colors.length > 0 && colors[0] != null) {
            paint.setColor(colors[0]);
            invalidate();
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF bounds = currentBounds();
        if (bounds == null) {
            return;
        }
        float left = bounds.left;
        float right = bounds.right;
        if (mode == MODE_EXACTLY) {
            float centre = (left + right) / 2f;
            left = centre - lineWidth / 2f;
            right = centre + lineWidth / 2f;
        }
        float bottom = getHeight();
        canvas.drawRoundRect(new RectF(left, bottom - lineHeight, right, bottom), lineHeight / 2f, lineHeight / 2f, paint);
    }
}
