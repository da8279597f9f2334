// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout (the
// wheel picker library is not served here): three platform NumberPicker wheels (year, month,
// day) side by side, kept inside the range set with setRange, the day wheel following the
// month's length; the listener hears each change.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;
import java.util.Date;

/**
 * Built from three platform NumberPicker wheels, unlike AndroidPicker, whose date layout uses its
 * own wheel views; this stub reproduces only the range limits, the month-length limit on days and
 * the change listener.
 */
public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity start;
    private DateEntity end;
    private OnDateSelectedListener listener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> {
            applyRange();
            notifySelected();
        };
        yearWheel.setOnValueChangedListener(onChange);
        monthWheel.setOnValueChangedListener(onChange);
        dayWheel.setOnValueChangedListener(onChange);
        setRange(DateEntity.target(1900, 1, 1), DateEntity.target(new Date()));
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** The selectable dates, both ends included; the selection is moved inside if needed. */
    public void setRange(DateEntity startValue, DateEntity endValue) {
        if (startValue.compareTo(endValue) > 0) {
            DateEntity swap = startValue;
            startValue = endValue;
            endValue = swap;
        }
        start = startValue;
        end = endValue;
        yearWheel.setMinValue(start.getYear());
        yearWheel.setMaxValue(end.getYear());
        applyRange();
    }

    /** The date shown first (clamped into the range). */
    public void setDefaultValue(DateEntity value) {
        DateEntity clamped = value;
        if (clamped.compareTo(start) < 0) {
            clamped = start;
        } else if (clamped.compareTo(end) > 0) {
            clamped = end;
        }
        yearWheel.setValue(clamped.getYear());
        applyRange();
        monthWheel.setValue(clamped.getMonth());
        applyRange();
        dayWheel.setValue(clamped.getDay());
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Text alignment of the wheels' numbers (a View.TEXT_ALIGNMENT_* value). */
    public void setTextAlign(int textAlignment) {
        yearWheel.setTextAlignment(textAlignment);
        monthWheel.setTextAlignment(textAlignment);
        dayWheel.setTextAlignment(textAlignment);
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    /** Limits the month and day wheels to what the range allows for the selected year and month. */
    private void applyRange() {
        int year = yearWheel.getValue();
        int monthMin = year == start.getYear() ? start.getMonth() : 1;
        int monthMax = year == end.getYear() ? end.getMonth() : 12;
        int month = Math.max(monthMin, Math.min(monthMax, monthWheel.getValue()));
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        monthWheel.setMinValue(monthMin);
        monthWheel.setMaxValue(monthMax);
        monthWheel.setValue(month);

        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int dayMin = (year == start.getYear() && month == start.getMonth()) ? start.getDay() : 1;
        int dayMax = (year == end.getYear() && month == end.getMonth()) ? Math.min(end.getDay(), daysInMonth) : daysInMonth;
        int day = Math.max(dayMin, Math.min(dayMax, dayWheel.getValue()));
        dayWheel.setMinValue(1);
        dayWheel.setMaxValue(31);
        dayWheel.setMinValue(dayMin);
        dayWheel.setMaxValue(dayMax);
        dayWheel.setValue(day);
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onDateSelected(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }
}
