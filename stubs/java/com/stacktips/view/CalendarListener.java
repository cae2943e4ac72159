/*
 * Stand-in for com.stacktips.view.CalendarListener of the unserved library
 * com.stacktips.calendar:calendarview: told when the shown month changes.
 */
package com.stacktips.view;

import java.util.Date;

public interface CalendarListener {

    /** The calendar moved to another month; the date lies in that month. */
    void onMonthChanged(Date time);
}
