// Part of the MagicIndicator stand-in (no registry here serves the library): what the stand-in's
// indicators share. Keeps the titles' bounds and the pager's position, and gives the bounds of
// the mark between two titles while the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

abstract class TrackingIndicatorView extends View implements IPagerIndicator {

    private final List<Rect> titleBounds = new ArrayList<>();
    private int position;
    private float offset;

    TrackingIndicatorView(Context context) {
        super(context);
    }

    @Override
    public void onPositionDataProvide(List<Rect> bounds) {
        titleBounds.clear();
        if (bounds != null) {
            titleBounds.addAll(bounds);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** The current title's bounds, moved toward the next title by the scroll offset; null if none. */
    RectF currentBounds() {
        if (titleBounds.isEmpty()) {
            return null;
        }
        int from = Math.max(0, Math.min(position, titleBounds.size() - 1));
        int to = Math.min(from + 1, titleBounds.size() - 1);
        Rect a = titleBounds.get(from);
        Rect b = titleBounds.get(to);
        float f = offset;
        return new RectF(a.left + (b.left - a.left) * f, a.top + (b.top - a.top) * f,
                a.right + (b.right - a.right) * f, a.bottom + (b.bottom - a.bottom) * f);
    }

    int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
