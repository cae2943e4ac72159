/*
 * Gets the date picked in DatePickerFragment as a Calendar holding that year, month and day.
 */
package com.ss.schoolapp.dialog.datepicker;

import java.util.Calendar;

public interface DateSelectListener {
    void onDateSelected(Calendar selectedDate);
}
