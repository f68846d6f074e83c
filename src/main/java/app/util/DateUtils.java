/*
 * Time helpers working in the default time zone and locale: current epoch seconds, date text, and
 * day and month boundaries computed with Calendar.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public static String formatDate(long ms) {
        // A new SimpleDateFormat is built per call, so no formatter is shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(ms));
    }

    public static String formatMonthDay(long ms) {
        return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(ms));
    }

    public static long startOfDayMillis(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * The last millisecond of the day of ms (23:59:59.999).
     */
    public static long endOfDay(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startOfDayMillis(ms));
        // Adding a calendar day rather than 86400000 ms keeps the result right on 23- or 25-hour
        // daylight-saving days.
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    /**
     * Moves cal to 00:00:00.000 on day 1 of its month and returns it.
     */
    public static Calendar firstDayOfMonth(Calendar cal) {
        // Mutates and returns the Calendar the caller passed in.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // startOfDayMillis works in the default zone, so a cal in another zone gets midnight of
        // the default zone.
        cal.setTimeInMillis(startOfDayMillis(cal.getTimeInMillis()));
        return cal;
    }
}
