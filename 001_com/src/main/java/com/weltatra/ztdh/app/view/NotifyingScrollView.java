/*
 * A vertical NestedScrollView that leaves mostly horizontal drags to its children instead of
 * intercepting them, and passes each scroll position change to one optional listener. The
 * intercept check measures from the point stored on the last ACTION_DOWN. The down event must
 * therefore reach onInterceptTouchEvent before the move events for the comparison to mean
 * anything.
 */
package com.weltatra.ztdh.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class NotifyingScrollView extends NestedScrollView {
    private boolean mDisableEdgeEffects = true;
    //按下时的坐标
    private float mDownPosX = 0;
    private float mDownPosY = 0;

    @Override
    public float getTopFadingEdgeStrength() {
        return super.getTopFadingEdgeStrength();
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        return super.getBottomFadingEdgeStrength();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // 获取当前横纵坐标
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownPosX = x;
                mDownPosY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // 判断滑动方向
                float deltaX = (x - mDownPosX);
                float deltaY = (y - mDownPosY);

                // Compares the total displacement since the down event, not the last step. With
                // dx=30 and dy=10 it returns false and the child keeps the gesture. With dx=10 and
                // dy=30, or with equal values, it falls through to the normal NestedScrollView
                // decision.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    // 右滑/左滑
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    public NotifyingScrollView(Context context) {
        super(context);
    }

    public NotifyingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotifyingScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Super runs first so the view's own scroll handling is done before the listener gets this
     * view with the new (l, t) and old (oldl, oldt) offsets.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * Holds at most one listener; setOnScrollChangedListener replaces it, and null stops
     * notifications.
     */
    private OnScrollChangedListener mOnScrollChangedListener;

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mOnScrollChangedListener = listener;
    }

    public static interface OnScrollChangedListener {
        public void onScrollChanged(NestedScrollView who, int l, int t, int oldl, int oldt);
    }
}
