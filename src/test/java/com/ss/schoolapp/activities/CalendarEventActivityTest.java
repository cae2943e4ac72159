/*
 * month builds the expected header text from the system clock with an English locale, so the test
 * compares against the month it runs in rather than a fixed date.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.blog.eduglobal.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The events screen's month header: it opens on this month and the arrows move it. */
@RunWith(RobolectricTestRunner.class)
public class CalendarEventActivityTest {

    private static String month(int offset) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls the year over, so offset 1 in December gives January of the next
        // year.
        calendar.add(Calendar.MONTH, offset);
        return new SimpleDateFormat("MMM - yyyy", Locale.ENGLISH).format(calendar.getTime());
    }

    @Test
    public void opensOnThisMonthAndTheArrowsMoveIt() {
        CalendarEventActivity activity = Robolectric.buildActivity(CalendarEventActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.calender_month_text);
        assertEquals(month(0), title.getText().toString());

        activity.findViewById(R.id.calender_event_next_button).performClick();
        assertEquals(month(1), title.getText().toString());
        activity.findViewById(R.id.calender_event_previous_button).performClick();
        // Two presses back from next month end one month before the current one.
        activity.findViewById(R.id.calender_event_previous_button).performClick();
        assertEquals(month(-1), title.getText().toString());
        title.performClick(); // parses the screen's sample events (nothing shown)
        // The header is read again to show that the tap on the title leaves the month as it was.
        assertEquals(month(-1), title.getText().toString());
    }
}
