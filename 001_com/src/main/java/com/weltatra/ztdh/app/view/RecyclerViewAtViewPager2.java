/*
 * A RecyclerView for use inside a ViewPager2 that decides, per touch event, whether its parent may
 * take the gesture. On each down it asks the parent not to intercept. On a move whose step is
 * wider than it is tall it gives that permission back, so horizontal swipes can reach the parent
 * while vertical ones stay with this list.
 */
package com.weltatra.ztdh.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAtViewPager2 extends RecyclerView {
    /**
     * Position of the previous event seen by dispatchTouchEvent, updated after every event, so
     * each move is compared with the event just before it rather than with the down point.
     */
    private int mLastX;
    private int mLastY;
// 一个触发滑动需要移动的最小距离
private int mTouchSlop;
    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();

        int deltaX = 0;
        int deltaY = 0;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 请求外部View（ViewPager2）不拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);

                break;
            case MotionEvent.ACTION_MOVE:
                 deltaX = x - mLastX;
                 deltaY = y - mLastY;
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        mLastX = x;
        mLastY = y;
        return super.dispatchTouchEvent(e);

    }
}
