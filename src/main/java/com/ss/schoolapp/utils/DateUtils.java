package com.ss.schoolapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Server dates are "yyyy-MM-dd"; the screens show "dd MMM, yyyy" (the date pickers' format) and
 * 12-hour times.
 */
public class DateUtils {

    private static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String DISPLAY_DATE = "dd MMM, yyyy";

    /**
     * Converts date from fromFormat to toFormat; a date that does not match fromFormat is
     * returned unchanged.
     */
    public static String convertDate(String date, String fromFormat, String toFormat) {
        try {
            Date parsed = new SimpleDateFormat(fromFormat, Locale.US).parse(date);
            return new SimpleDateFormat(toFormat, Locale.US).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * "2024-03-15" gives "15 Mar, 2024".
     */
    public static String formatDateToDisplay(String date) {
        return convertDate(date, SERVER_DATE, DISPLAY_DATE);
    }

    /**
     * A "HH:mm:ss" time in 12-hour form: "14:30:00" gives "02:30 PM".
     */
    public static String formatTime(String time) {
        return convertDate(time, "HH:mm:ss", "hh:mm a");
    }

    public static String currentDisplayDate() {
        return new SimpleDateFormat(DISPLAY_DATE, Locale.US).format(new Date());
    }

    /**
     * The current time as the time picker shows it, "hh:mm:ss AM".
     */
    public static String currentTime12h() {
        return new SimpleDateFormat("hh:mm:ss aa", Locale.US).format(new Date());
    }

    /**
     * Today in the server's "yyyy-MM-dd" form.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat(SERVER_DATE, Locale.US).format(new Date());
    }
}
