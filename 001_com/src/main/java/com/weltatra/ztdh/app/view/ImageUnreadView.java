/*
 * Image view that adds no behaviour of its own; its three constructors pass straight through, so
 * it can be built in code or inflated from XML with or without a default style.
 */
package com.weltatra.ztdh.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The right-hand icon of the white back header (comm_head_back_white). Nothing in the app marks
 * it unread, so it shows as the plain image it holds.
 */
public class ImageUnreadView extends AppCompatImageView {

    public ImageUnreadView(Context context) {
        super(context);
    }

    public ImageUnreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageUnreadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
