/*
 * Vertical pager built on a normal ViewPager. A page transformer redraws each page in a column,
 * and every touch has its axes exchanged before ViewPager sees it, so ViewPager's horizontal logic
 * runs unchanged. A single flag switches all touch handling off.
 */
package com.weltatra.ztdh.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * The short-video pager: a ViewPager that pages up and down. Pages are laid out side by side as
 * usual; a page transformer moves each one into a column, and touches have x and y swapped so a
 * vertical swipe drives the horizontal paging. While a draw ad shows in a page (setNeedShowAd
 * true) swiping is off, so the ad gets the touches and the user cannot page past it.
 */
public class VerticalViewPager extends ViewPager {
    /**
     * While true, both touch methods return false at once and the pager never handles a gesture.
     */
    private boolean needShowAd;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing false for reverse drawing keeps the default drawing order of the pages.
        setPageTransformer(false, new VerticalPageTransformer());
        // Turns off the overscroll glow, which would otherwise appear at the pager's horizontal
        // edges.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setNeedShowAd(boolean needShowAd) {
        this.needShowAd = needShowAd;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (needShowAd) {
            // Returns without calling super, so no drag ever starts while the flag is set.
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The event goes on to the children unswapped.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (needShowAd) {
            return false;
        }
        // The event stays swapped after this call; ViewPager consumes it here.
        return super.onTouchEvent(swapXY(ev));
    }

    /** Swaps the event's x and y, scaled to the view's width and height. */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Before layout the size is zero; the event passes through unchanged rather than dividing
        // by zero.
        if (width == 0 || height == 0) {
            return ev;
        }
        // Example: in a 1080×1920 view, a touch at (540, 480) becomes (270, 960), so moving the
        // finger down moves the swapped point right.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    /** Cancels the horizontal slide of each page and moves it vertically instead. */
    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            // Pages more than one page away are only hidden; their translation is left as it was.
            if (position < -1 || position > 1) {
                page.setAlpha(0f);
            } else {
                page.setAlpha(1f);
                // Example: for the next page (position 1) this shifts it left by its width, back
                // over the current page, and the next line then moves it one page height down.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        }
    }
}
