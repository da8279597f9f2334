/*
 * Shows the battery charge as a number inside a drawn battery outline, and keeps that number
 * current from the system's battery-changed broadcasts. Attaching to a window registers the
 * receiver and shows the sticky state at once. Detaching unregisters it, and the registered flag
 * keeps the two calls paired. onDraw paints the outline and head in the current text colour before
 * the text is drawn, so the number sits inside the shape.
 */
package com.weltatra.ztdh.app.read;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.DensityUtils;

/**
 * The battery sign of the reader's page header and footer: an outlined battery, in the text
 * colour, holding the charge level as a number. While the view is in a window it follows the
 * system's battery broadcasts by itself.
 */
public class BatteryView extends AppCompatTextView {
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint headPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF body = new RectF();
    private final RectF head = new RectF();
    /**
     * Width in pixels of the battery head. init uses it for the extra right padding and onDraw
     * uses it to place the body and head, so the text and the drawing leave room for the head in
     * the same way.
     */
    private int headWidth;
    /**
     * Guards against a second registration on a repeated attach, and against unregistering a
     * receiver that was never registered on detach.
     */
    private boolean registered = false;

    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showBattery(intent);
        }
    };

    public BatteryView(Context context) {
        super(context);
        init();
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        headWidth = DensityUtils.dpToPx(getContext(), 2);
        int pad = DensityUtils.dpToPx(getContext(), 3);
        // The right padding leaves room for the battery's head.
        setPadding(pad, 0, pad + headWidth, 0);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 1));
        headPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!registered) {
            // The battery broadcast is sticky: registering returns the latest state at once.
            Intent sticky = getContext().registerReceiver(batteryReceiver,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            registered = true;
            if (sticky != null) {
                showBattery(sticky);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (registered) {
            getContext().unregisterReceiver(batteryReceiver);
            registered = false;
        }
        super.onDetachedFromWindow();
    }

    private void showBattery(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // The level defaults to -1, so a broadcast without a level leaves the text unchanged. The
        // scale defaults to 100, and a scale of 0 is skipped so the division below never divides
        // by zero.
        if (level >= 0 && scale > 0) {
            // Integer percent of scale: a level of 37 with a scale of 50 gives 37 * 100 / 50 = 74.
            setText(String.valueOf(level * 100 / scale));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = getCurrentTextColor();
        outlinePaint.setColor(color);
        headPaint.setColor(color);
        // The stroke is centred on the rectangle's edge, so the rectangle is inset by half the
        // stroke width to keep the whole line inside the view.
        float half = outlinePaint.getStrokeWidth() / 2f;
        // The body stops short of the head's width; the head starts where the body's stroke ends.
        float right = getWidth() - headWidth - half;
        body.set(half, half, right, getHeight() - half);
        canvas.drawRect(body, outlinePaint);
        // The head spans the middle third of the height: a height of 30 gives a head from 10 to
        // 20.
        float headTop = getHeight() / 3f;
        head.set(right + half, headTop, getWidth(), getHeight() - headTop);
        canvas.drawRect(head, headPaint);
        // The text is drawn last so the number lies on top of the outline.
        super.onDraw(canvas);
    }
}
