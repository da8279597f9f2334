/*
 * ViewPager whose swipe paging can be switched off at runtime; both touch entry points check the
 * same flag before deferring to ViewPager.
 */
package com.weltatra.ztdh.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's ViewPager for tab pages (recommend, rank and collect tabs, search results); the
 * screens use it as a plain ViewPager bound to their TabLayout.
 */
public class MyViewPager extends ViewPager {
    // When false, swipes are ignored and pages change only through setCurrentItem.
    private boolean scrollEnabled = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is off, super is never called, so the pager never starts a drag and its
        // children keep every touch.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here means the pager does not consume the touch; with scrolling on,
        // ViewPager's own handling decides.
        return scrollEnabled && super.onTouchEvent(ev);
    }
}
