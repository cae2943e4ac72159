/*
 * Checks DateUtils conversions between the server's yyyy-MM-dd and HH:mm:ss forms and the display
 * forms, and checks that text it cannot parse comes back unchanged.
 */
package com.ss.schoolapp.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void convertsBetweenServerAndDisplayForms() {
        assertEquals("15-03-2024", DateUtils.convertDate("2024-03-15", "yyyy-MM-dd", "dd-MM-yyyy"));
        assertEquals("15 Mar, 2024", DateUtils.formatDateToDisplay("2024-03-15"));
        assertEquals("02:30 PM", DateUtils.formatTime("14:30:00"));
        // Hour 00 becomes 12 AM in the 12-hour form.
        assertEquals("12:05 AM", DateUtils.formatTime("00:05:00"));
    }

    @Test
    public void textThatIsNotADateIsShownUnchanged() {
        assertEquals("tomorrow", DateUtils.formatDateToDisplay("tomorrow"));
        assertEquals("9:00", DateUtils.formatTime("9:00"));
    }

    @Test
    public void currentDateIsInServerForm() {
        // The display date is converted back to server form, so it matches getCurrentDate only
        // when both calls read the same day.
        assertEquals(DateUtils.getCurrentDate(),
                DateUtils.convertDate(DateUtils.currentDisplayDate(), "dd MMM, yyyy", "yyyy-MM-dd"));
    }
}
