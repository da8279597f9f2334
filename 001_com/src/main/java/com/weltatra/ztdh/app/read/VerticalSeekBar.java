/*
 * Turns a horizontal seek bar upright. It swaps width and height for measuring and sizing, rotates
 * the canvas before the normal drawing, and replaces touch handling with its own mapping from
 * height to progress. setProgress re-runs the size pass so the thumb follows the value.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar that stands upright: the bottom end is the minimum and the top end the maximum. It
 * is the platform seek bar measured and drawn turned a quarter turn to the left, with touches
 * read along the height.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures with the specs swapped, and the result is swapped back, so a
        // tall, narrow slot is laid out as a long horizontal bar.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass places track and thumb for the swapped size, so they run along the
        // height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating by -90 degrees turns the drawing upward, and translating by -height in the
        // rotated frame brings it back into the view. A point x along the bar lands at height
        // minus x, so the bar's start sits at the bottom.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // The thumb is placed by onSizeChanged, so it is called again with the turned size.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // The whole gesture is handled here instead of by the superclass, whose touch handling
        // reads positions along x.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops scrolling parents from taking the gesture while the thumb is dragged;
                // released again on up and on cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                setPressed(true);
                trackTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event);
                return true;
            case MotionEvent.ACTION_UP:
                trackTouch(event);
                setPressed(false);
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            // A cancelled gesture keeps the progress reached so far.
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return false;
        }
    }

    private void trackTouch(MotionEvent event) {
        int available = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no room for the track between the paddings, a touch changes nothing.
        if (available <= 0) {
            return;
        }
        // The distance from the bottom edge, as a share of the track, gives the progress.
        float y = getHeight() - getPaddingBottom() - event.getY();
        // Touches beyond either end clamp to 0 or 1.
        float scale = Math.max(0f, Math.min(1f, y / available));
        // getMin exists only from API 26; below that the minimum is 0. Example: min 0, max 100, a
        // 400 px track and a touch 100 px above its bottom give round(0.25 * 100) = 25.
        int min = android.os.Build.VERSION.SDK_INT >= 26 ? getMin() : 0;
        int progress = Math.round(min + scale * (getMax() - min));
        // An unchanged value is not set again, so setProgress and its size pass run only when the
        // value moves.
        if (progress != getProgress()) {
            setProgress(progress);
        }
    }
}
