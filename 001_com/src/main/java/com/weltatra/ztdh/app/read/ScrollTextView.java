/*
 * Scrolls long text inside the view and keeps scrolling parents from taking the drag. On each
 * touch-down the view checks whether its text can scroll either way and, if it can, asks the
 * parent chain not to intercept. On release or cancel it drops that request, so every gesture
 * decides afresh.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text scrolls up and down inside it when it is longer than the view. While a
 * finger moves the text, the views around it (a scroll view, a dialog) do not take the touch.
 */
public class ScrollTextView extends AppCompatTextView {

    public ScrollTextView(Context context) {
        super(context);
        init();
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The movement method is what moves the text when it is dragged.
        setMovementMethod(ScrollingMovementMethod.getInstance());
        setVerticalScrollBarEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // Keep the touch only when the text is long enough to scroll.
                boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
                // With text that fits, canScroll is false and the parent may still intercept, so
                // an outer list scrolls as usual.
                getParent().requestDisallowInterceptTouchEvent(canScroll);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Lets the parent intercept again once the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(event);
    }
}
