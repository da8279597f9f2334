/*
 * Clickable span that forwards each tap to a View.OnClickListener and turns off the underline that
 * ClickableSpan draws by default.
 */
package com.weltatra.ztdh.app.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A tappable stretch of text that hands the tap to a click listener. It keeps the colour set by
 * the span beside it and draws no underline.
 */
public class IntentSpan extends ClickableSpan {
    private final View.OnClickListener listener;

    public IntentSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Because super is not called, the link colour ClickableSpan would normally apply is never
        // set, so the paint keeps its existing colour.
        ds.setUnderlineText(false);
    }
}
