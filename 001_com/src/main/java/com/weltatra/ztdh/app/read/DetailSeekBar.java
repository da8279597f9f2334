/*
 * Builds its children in code: a minus button, a seek bar taking the spare width, a plus button
 * and a label showing the progress. The seek bar's listener keeps the label in step, whether the
 * bar is dragged or a button is pressed.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.DensityUtils;

/**
 * A seek bar in a row with a minus button before it, a plus button after it and the current value
 * at the end. The buttons move the value one step down or up.
 */
public class DetailSeekBar extends LinearLayout {
    /**
     * Created in init; it keeps the framework's default range.
     */
    private AppCompatSeekBar seekBar;
    private TextView tvValue;

    public DetailSeekBar(Context context) {
        super(context);
        init();
    }

    public DetailSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DetailSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 8dp padding on every side gives the one-character buttons a bigger touch area.
        int pad = DensityUtils.dpToPx(getContext(), 8);
        TextView ivMinus = button("-", pad);
        seekBar = new AppCompatSeekBar(getContext());
        TextView ivPlus = button("+", pad);
        tvValue = new AppCompatTextView(getContext());
        // A minimum width keeps the row from shifting as the number gains digits.
        tvValue.setMinWidth(DensityUtils.dpToPx(getContext(), 32));
        tvValue.setGravity(Gravity.CENTER);
        addView(ivMinus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 lets the seek bar take all width the other children leave.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(ivPlus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tvValue, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // setProgress clamps to the bar's range, so minus at 0 changes nothing. A change calls the
        // listener, which updates the label.
        ivMinus.setOnClickListener(v -> seekBar.setProgress(seekBar.getProgress() - 1));
        ivPlus.setOnClickListener(v -> seekBar.setProgress(seekBar.getProgress() + 1));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                tvValue.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // The listener fires only on changes, so the first value is shown here.
        tvValue.setText(String.valueOf(seekBar.getProgress()));
    }

    private TextView button(String text, int pad) {
        TextView view = new AppCompatTextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        // Makes the plain text views act as buttons; setting a click listener later also does
        // this.
        view.setClickable(true);
        return view;
    }
}
