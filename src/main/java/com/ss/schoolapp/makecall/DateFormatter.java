/*
 * Converts a date string from one SimpleDateFormat pattern to another, using the US locale for
 * both parsing and formatting.
 */
package com.ss.schoolapp.makecall;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {
    /**
     * Returns null when the input does not match initDateFormat; the parse error is only printed.
     */
    public static String formatDate (String date, String initDateFormat, String endDateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(initDateFormat, Locale.US);
        SimpleDateFormat smp = new SimpleDateFormat(endDateFormat, Locale.US);

        Date initDate = null;
        String strDate=null;
        try {
            initDate = sdf.parse(date);
            strDate=smp.format(initDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strDate;
    }
}
