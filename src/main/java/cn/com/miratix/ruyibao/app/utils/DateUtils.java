/*
 * Turns the server's date strings into comparisons and display text. parse tries several layouts
 * and yields null when none fits, and getTimeCompareSize relies on that null to rank missing
 * dates. A new SimpleDateFormat is made for each call because that class is not thread-safe.
 */
package cn.com.miratix.ruyibao.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the lists and the medal pages.
 */
public class DateUtils {

    /**
     * Returns null for null, blank or unparseable text, never throwing.
     */
    private static Date parse(String time) {
        if (time == null || time.trim().isEmpty()) {
            return null;
        }
        // Longer patterns come first because SimpleDateFormat.parse may stop before the end of the
        // text; "yyyy-MM-dd" first would read "2023-05-01 10:30" as midnight and drop the time.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim());
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /**
     * Compares two dates ("yyyy-MM-dd" with an optional time): positive when the first is earlier,
     * negative when it is later, 0 when equal; a missing date counts as the earliest. Sorting with
     * it puts the latest date first.
     */
    public static int getTimeCompareSize(String first, String second) {
        Date a = parse(first);
        Date b = parse(second);
        if (a == null || b == null) {
            // Null is ranked above any date, so in a sort by this comparator missing dates go
            // last: (null, "2023-01-01") gives 1.
            return a == b ? 0 : (a == null ? 1 : -1);
        }
        // The order is reversed on purpose: ("2023-01-01", "2023-06-01") gives a positive value,
        // which puts June first.
        return b.compareTo(a);
    }

    /** Formats a time in milliseconds (as text) with the pattern; text that is no number gives "". */
    public static String longtoString(String millis, String pattern) {
        try {
            // A null, blank or non-numeric input throws inside the try, and the RuntimeException
            // catch turns that into "".
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(millis.trim())));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The current year. */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
