/*
 * Checks that the student attendance screen shows one month's synced marks as coloured calendar
 * cells and as counts per status. A teacher first pushes three marks through SchoolApi to the stub
 * server, and the test then signs in as a student and opens the screen for student 1. It waits
 * until the content provider holds four rows for that month, then steps the calendar back with its
 * "<" cell until it reaches that month, and reads the counts and cell colours. The server is
 * started once before the class and stopped after it.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.SignedIn;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.database.ProviderContract;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class StudentAttendanceDisplayActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /**
     * Finds the calendar cell whose tag equals the day's ISO text (yyyy-MM-dd, from
     * LocalDate.toString) and returns its solid background colour. It returns 0 when the
     * background is not a ColorDrawable, and fails the test when no cell carries that tag.
     */
    static int color(StudentAttendanceDisplayActivity screen, LocalDate day) {
        for (TextView cell : StudentScreens.all(screen.findViewById(R.id.calendar_view), TextView.class))
            if (day.toString().equals(cell.getTag()))
                return cell.getBackground() instanceof ColorDrawable ? ((ColorDrawable) cell.getBackground()).getColor() : 0;
        throw new AssertionError("no cell " + day);
    }

    @Test
    public void showsTheSyncedMonthsMarksAndCountsAndMovesToOtherMonths() throws Exception {
        // the seed holiday of the school is 35 days back; the teacher marks three other days of that month
        LocalDate holiday = LocalDate.now().minusDays(35);
        String[] statuses = {"P", "A", "L"};
        LocalDate[] days = new LocalDate[3];
        // d walks the days of the month from 1 and skips the holiday's day, while k counts the
        // marks written, so the loop stops after three days; a holiday on the 2nd, for example,
        // gives days 1, 3 and 4.
        for (int d = 1, k = 0; k < 3; d++)
            if (d != holiday.getDayOfMonth()) {
                days[k] = holiday.withDayOfMonth(d);
                // i takes k before the increment so the lambda captures an effectively final
                // index; days[i] gets statuses[i], which pairs P, A and L with the first, second
                // and third day.
                final int i = k++;
                StudentScreens.call(cb -> SchoolApi.pushClassAttendance("anita", "teacher123", 1, days[i].toString(),
                        "[{\"student_id\":1,\"status\":\"" + statuses[i] + "\"}]", 0, 0, 0, cb));
            }
        SignedIn.as("rohan", "student123", "mobile_students");

        StudentAttendanceDisplayActivity screen = Robolectric.buildActivity(StudentAttendanceDisplayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentAttendanceDisplayActivity.class).putExtra("student_id", 1))
                .setup().get();
        // Builds the month key the provider query takes, two-digit month then year, e.g.
        // "03-2025".
        String month = String.format("%02d-%d", holiday.getMonthValue(), holiday.getYear());
        // Waits until the sync has stored four attendance rows for student 1 in that month, so the
        // calendar is not navigated before the data is there.
        MainLooper.idleUntil(() -> RuntimeEnvironment.getApplication().getContentResolver().query(
                ProviderContract.AttendanceUris.buildItemUri("1").buildUpon().appendQueryParameter("date", month).build(),
                null, null, null, null).getCount() == 4);

        // Both dates are moved to day 1, so only whole months count; 35 days back from 10 April is
        // 6 March, which gives 1.
        long back = ChronoUnit.MONTHS.between(holiday.withDayOfMonth(1), LocalDate.now().withDayOfMonth(1));
        // Each click on the "<" cell moves the calendar one month back, and the cell list is
        // fetched again before every click.
        for (int i = 0; i < back; i++)
            StudentScreens.all(screen.findViewById(R.id.calendar_view), TextView.class).stream()
                    .filter(t -> t.getText().toString().equals("<")).findFirst().get().performClick();
        TextView present = screen.findViewById(R.id.attendance_present_count);
        // The counts refresh after the month change, so the test waits on the present count before
        // it reads the other two.
        MainLooper.idleUntil(() -> present.getText().toString().equals("[1] Present"));
        assertEquals("[1] Absent|[1] Leave", ((TextView) screen.findViewById(R.id.attendance_absent_count)).getText() + "|"
                + ((TextView) screen.findViewById(R.id.attendance_leave_count)).getText());
        // days[0], days[1] and days[2] carry P, A and L, and each status and the holiday must show
        // its own opaque colour.
        assertEquals(0xFF2E7D32, color(screen, days[0]));
        assertEquals(0xFFC62828, color(screen, days[1]));
        assertEquals(0xFFEF6C00, color(screen, days[2]));
        assertEquals(0xFF1565C0, color(screen, holiday));
    }
}
