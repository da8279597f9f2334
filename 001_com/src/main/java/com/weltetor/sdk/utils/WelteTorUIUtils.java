/*
 * Stateless static helper; each call reads the display metrics of the context it is given, so the
 * result follows that context's configuration.
 */
package com.weltetor.sdk.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen-unit helpers for the SDK's views.
 */
public class WelteTorUIUtils {

    /**
     * dp to whole pixels on this screen, rounded (e.g. 200dp at density 3.0 gives 600px).
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
