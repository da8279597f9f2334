// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.entity.DateEntity (the wheel
// picker library is not served here): a year, month (1-12) and day.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;
import java.util.Date;

public class DateEntity {
    private final int year;
    private final int month;
    private final int day;

    private DateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateEntity target(int year, int month, int day) {
        return new DateEntity(year, month, day);
    }

    public static DateEntity target(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new DateEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** A number that orders dates (yyyymmdd), for comparing them. */
    public long order() {
        return year * 10000L + month * 100L + day;
    }

    public int compareTo(DateEntity other) {
        return Long.compare(order(), other.order());
    }
}
