/*
 * Draws a round check box whose state changes are animated instead of switched. setChecked stores
 * the new state at once and runs a 200 ms animator that moves fraction from its current value
 * towards 1 or 0, redrawing on every frame. onDraw reads only fraction, so the picture trails the
 * state until the animation ends. A tap reaches toggle through performClick, and all three
 * constructors share one init that prepares the paints.
 */
package com.weltatra.ztdh.app.read;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

import com.weltatra.ztdh.app.R;

import app.util.DensityUtils;

/**
 * A round check box. A tap turns it on or off; when on, a disc of the theme's accent colour grows
 * to fill the ring and a white tick is drawn on it, when off the disc shrinks away again.
 */
public class SmoothCheckBox extends View implements Checkable {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();
    private boolean checked = false;
    // 0 is fully off, 1 fully on; it runs between the two when the state changes.
    private float fraction = 0f;
    /**
     * Kept so that a newer state change can cancel the run still in progress.
     */
    private ValueAnimator animator;

    public SmoothCheckBox(Context context) {
        super(context);
        init();
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        TypedValue value = new TypedValue();
        // Used only when the theme does not resolve colorAccent; resolveAttribute with true
        // follows references, so value.data holds the final colour.
        int accent = 0xFFFF5722;
        if (getContext().getTheme().resolveAttribute(R.attr.colorAccent, value, true)) {
            accent = value.data;
        }
        // Stroke width in pixels; onDraw also subtracts it from the radius so the ring is not
        // clipped at the view's edge.
        int stroke = DensityUtils.dpToPx(getContext(), 1.5f);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(0xFFDFDFDF);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(accent);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
        tickPaint.setStrokeWidth(stroke * 2);
        tickPaint.setColor(0xFFFFFFFF);
        // Makes taps reach performClick even when no click listener is set.
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        // The tap turns the box over first, so a click listener set on it reads the new state.
        toggle();
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 22 dp square; resolveSize keeps an exact size from the layout and caps the
        // request at an at-most limit.
        int size = DensityUtils.dpToPx(getContext(), 22);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public void setChecked(boolean checked) {
        // An unchanged state starts no new animation, so a running one carries on.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        // Cancelling first keeps two animators from writing fraction at the same time.
        if (animator != null) {
            animator.cancel();
        }
        // Starting from the current fraction lets a reversal continue smoothly: unchecking at 0.6
        // runs from 0.6 to 0 over the full 200 ms.
        animator = ValueAnimator.ofFloat(fraction, checked ? 1f : 0f);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the shorter side minus one stroke width; a 100 px view with a 4 px stroke gives 46.
        float radius = Math.min(getWidth(), getHeight()) / 2f - ringPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, ringPaint);
        // The disc's radius grows with fraction: at 0.5 it reaches half the ring's radius.
        if (fraction > 0f) {
            canvas.drawCircle(cx, cy, radius * fraction, fillPaint);
        }
        // The tick shows only once the disc fills the ring, and it disappears as soon as
        // unchecking begins.
        if (fraction >= 1f) {
            // The tick runs from the left, down to a point below the centre, then up to the right.
            tickPath.reset();
            tickPath.moveTo(cx - radius * 0.45f, cy);
            tickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            tickPath.lineTo(cx + radius * 0.45f, cy - radius * 0.3f);
            canvas.drawPath(tickPath, tickPaint);
        }
    }
}
