// Stand-in for MagicIndicator's WrapPagerIndicator
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators), which no registry here
// serves: a filled round-cornered box behind the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class WrapPagerIndicator extends TrackingIndicatorView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WrapPagerIndicator(Context context) {
        super(context);
        paint.setColor(0x33000000);
    }

    public void setFillColor(int fillColor) {
        paint.setColor(fillColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF bounds = currentBounds();
        if (bounds == null) {
            return;
        }
        float inset = dp(6);
        RectF box = new RectF(bounds.left, bounds.top + inset, bounds.right, bounds.bottom - inset);
        float radius = box.height() / 2f;
        canvas.drawRoundRect(box, radius, radius, paint);
    }
}
