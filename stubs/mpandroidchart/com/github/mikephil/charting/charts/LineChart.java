// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (the library is not
// served here): the coin-price layout places it, but no code feeds it data, so it is a plain
// empty View.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * This draws nothing. MPAndroidChart's chart without data shows a no-data message.
 */
public class LineChart extends View {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
