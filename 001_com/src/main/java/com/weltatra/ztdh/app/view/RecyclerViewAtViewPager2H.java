/*
 * RecyclerView that decides gesture by gesture whether its parent may take over a touch. Every
 * event is first classified against the position recorded for the previous event, the parent's
 * interception is allowed or blocked, and the event then goes on to normal RecyclerView handling.
 */
package com.weltatra.ztdh.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list inside a horizontally paged screen (the top row of a recommend tab): it
 * keeps a sideways drag while it can still scroll that way, and hands the drag back to the pager
 * at its ends and for vertical drags. RecyclerViewAtViewPager2 is the vertical lists' one.
 */
public class RecyclerViewAtViewPager2H extends RecyclerView {
    /**
     * Position of the previous touch event in view coordinates; it is updated after every event,
     * so each move is measured against the one before.
     */
    private int mLastX;
    private int mLastY;

    public RecyclerViewAtViewPager2H(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2H(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2H(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On a down event the parent is blocked from intercepting, so the list sees the
                // gesture first.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - mLastX;
                int deltaY = y - mLastY;
                // Example: a move of deltaX = +12, deltaY = 3 is mainly sideways, so
                // canScrollHorizontally(-1) is asked; at the list's start that is false, and the
                // parent may take the drag.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    // A drag to the right scrolls the list back (direction -1).
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(deltaX > 0 ? -1 : 1));
                } else {
                    // A mostly vertical move, or an exact tie between the two deltas, lets the
                    // parent intercept.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Recorded for every action, down included, so the first move's delta is measured from the
        // point where the finger went down.
        mLastX = x;
        mLastY = y;
        return super.dispatchTouchEvent(e);
    }
}
