package app.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date checks on the date strings the server sends with list items.
 */
public abstract class DateUtils {

    /** Forms the server writes dates in, fullest first; a year alone counts as 1 January. */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy/MM/dd",
            "yyyy.MM.dd",
            "yyyyMMdd",
            "yyyy-MM",
            "yyyy",
    };

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Whether the date lies no more than {@code days} days before now. A date later than now
     * counts as within; a null, empty or unreadable date does not.
     * For example, on 2024-06-20, "2024-06-01" is within 30 days and "2024-05-01" is not.
     */
    public static boolean isWithinDays(String date, int days) {
        Date parsed = parse(date);
        if (parsed == null) {
            return false;
        }
        return System.currentTimeMillis() - parsed.getTime() <= days * DAY_MILLIS;
    }

    /**
     * The first pattern that reads the whole (trimmed) text decides, or null when none does.
     */
    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        String text = date.trim();
        if (text.isEmpty()) {
            return null;
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date parsed = format.parse(text, position);
            if (parsed != null && position.getIndex() == text.length()) {
                return parsed;
            }
        }
        return null;
    }
}
