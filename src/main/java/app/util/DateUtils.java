/*
 * Static helpers built on the system clock and the default time zone. The span helpers subtract
 * the current time and divide by a unit. The day checks compare calendar fields, not millisecond
 * distances, through one private day counter.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date helpers: day checks, spans to now and the file date format.
 */
public final class DateUtils {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    private DateUtils() {
    }

    /** (time - now) / unit: negative for past times; unit 1 gives milliseconds, 1000 seconds. */
    public static long timeSpanToNow(long time, int unit) {
        return (time - System.currentTimeMillis()) / unit;
    }

    public static long toSeconds(long time, int unit) {
        return timeSpanToNow(time, unit);
    }

    public static long addTime(long time, int unit) {
        return timeSpanToNow(time, unit);
    }

    /**
     * Unit 1, so the result is in milliseconds: a time 5000 ms ago gives -5000.
     */
    public static long elapsed(long time) {
        return timeSpanToNow(time, 1);
    }

    public static boolean isToday(long time) {
        return daysFromToday(time) == 0;
    }

    public static boolean isYesterday(long time) {
        return daysFromToday(time) == 1;
    }

    private static int daysFromToday(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        // Tries today, then yesterday. A time from yesterday at 23:59 misses on pass 0, matches
        // after the step back a day, and gives 1. Times before yesterday or on a later day give
        // -1.
        for (int i = 0; i < 2; i++) {
            if (today.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                    && today.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                return i;
            }
            today.add(Calendar.DAY_OF_YEAR, -1);
        }
        return -1;
    }
}
