/*
 * Subclass that adds nothing to DYLoadingView; its two constructors forward to the parent's, so
 * drawing, start and stop all come from DYLoadingView.
 */
package com.weltetor.sdk.views.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.weltetor.app.common.net.view.DYLoadingView;

/**
 * The SDK's loading indicator (weltetor_loading_dialog): the same two swapping balls as the
 * app's DYLoadingView, started and stopped by XJLoadingDialogView.
 */
public class XJLoadingView extends DYLoadingView {

    public XJLoadingView(Context context) {
        super(context);
    }

    public XJLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
