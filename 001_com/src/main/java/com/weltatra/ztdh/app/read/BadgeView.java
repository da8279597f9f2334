/*
 * Styles itself in init with a red GradientDrawable, white 10sp single-line text and a 16dp
 * minimum size. Its visibility is tied to whether it holds text: init sets it once, and
 * onTextChanged keeps it in step after that.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.DensityUtils;

/**
 * A small badge: short white text (a count, "new") on a red pill. It hides itself while it has no
 * text and shows again when text is set.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        super(context);
        init();
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF44336);
        background.setCornerRadius(DensityUtils.dpToPx(getContext(), 10));
        setBackground(background);
        setTextColor(0xFFFFFFFF);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int padH = DensityUtils.dpToPx(getContext(), 5);
        int padV = DensityUtils.dpToPx(getContext(), 1);
        setPadding(padH, padV, padH, padV);
        // With the 16dp minimum width and height, a single digit still gets a badge about as wide
        // as it is tall.
        setMinWidth(DensityUtils.dpToPx(getContext(), 16));
        setMinHeight(DensityUtils.dpToPx(getContext(), 16));
        // Setting the text to an empty string hides the badge and any non-empty text shows it
        // again, so callers never manage its visibility themselves.
        setVisibility(getText().length() == 0 ? GONE : VISIBLE);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView's own constructor sets the text before init(), so init() decides the first time.
        setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }
}
