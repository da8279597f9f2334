/*
 * A TextView that turns on its paint's strike-through and anti-alias flags once at construction,
 * keeping the paint's other flags.
 */
package com.weltatra.ztdh.app.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text has a line drawn through it: the original price beside a VIP plan's
 * price (layout_item_vip's tv_oldprice).
 */
public class DrawLineTextView extends AppCompatTextView {

    public DrawLineTextView(Context context) {
        this(context, null);
    }

    public DrawLineTextView(Context context, AttributeSet attrs) {
        // Passes the standard textViewStyle, so a view built in code or from XML styles like a
        // plain TextView, and every constructor reaches the one that sets the flags.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
