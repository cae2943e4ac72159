/*
 * Robolectric tests of class attendance, run against a stub school server. openOn builds the
 * screen and picks a date in its date dialog. open also picks the first school and the first
 * class. rows waits for loading to end and reads each student's name and status. Tests mark a
 * class and read it back, send with no class chosen, and pick a Sunday.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blog.eduglobal.R;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.Rows;
import com.ss.schoolapp.SignedIn;
import com.ss.schoolapp.api.SchoolApi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class StudentAttendanceActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /** Opens the screen and picks the date in its date dialog. */
    private static StudentAttendanceActivity openOn(int year, int month, int day) throws Exception {
        StudentAttendanceActivity activity = Robolectric.buildActivity(StudentAttendanceActivity.class).setup().get();
        // A dialog opened at start must close before the date field is clicked.
        MainLooper.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.attendance__date).performClick();
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 6 is July. The server later keeps 15 July as
        // "2024-07-15".
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainLooper.idleUntil(() -> !picker.isShowing());
        return activity;
    }

    /** Opens the screen and picks the date, the first school and the first class as a user does. */
    private static StudentAttendanceActivity open(int year, int month, int day) throws Exception {
        StudentAttendanceActivity activity = openOn(year, month, day);
        // Pass 0 picks the school from the view with id company_dropdown, and pass 1 picks the
        // class. Each pass waits for the previous dialog to close first.
        for (int pick = 0; pick < 2; pick++) {
            MainLooper.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            activity.findViewById(pick == 0 ? R.id.company_dropdown : R.id.class_dropdown).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            MainLooper.idleUntil(() -> dialog.isShowing());

            // Row 0 is the first choice. Its check control is clicked, then OK confirms the
            // choice.
            Frames.find(Rows.row(dialog.getWindow().getDecorView(), 0), CompoundButton.class).performClick();
            dialog.findViewById(R.id.ok_button).performClick();
        }
        return activity;
    }

    private static String rows(StudentAttendanceActivity activity) throws Exception {
        // The loading text hides once the students have arrived, so the rows read below are final.
        MainLooper.idleUntil(() -> activity.findViewById(R.id.attendance_loading_text).getVisibility() != android.view.View.VISIBLE);
        RecyclerView list = Rows.list(activity.findViewById(android.R.id.content));
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            shown.append(((TextView) Rows.row(list, i).findViewById(R.id.user_name_text)).getText()).append(' ')
                    .append(((TextView) Rows.row(list, i).findViewById(R.id.attendance_status_text)).getText()).append('|');
        return shown.toString();
    }

    @Test
    public void marksAClassAndTheServerKeepsIt() throws Exception {
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        StudentAttendanceActivity activity = open(2024, 6, 15);
        assertEquals("Green Valley School", ((TextView) activity.findViewById(R.id.company_dropdown)).getText().toString());
        assertEquals("Class 5 A", ((TextView) activity.findViewById(R.id.class_dropdown)).getText().toString());
        // Each student starts as present, P.
        assertEquals("Rohan Mehta P|Priya Nair P|Kabir Singh P|", rows(activity));
        assertEquals("Present 3 | Absent 0 | Leave 0", ShadowToast.getTextOfLatestToast());

        // Select-all sets every student to absent, so the count moves from 3 present to 3 absent.
        activity.findViewById(R.id.attendance_select_all_status).performClick();
        assertEquals("Present 0 | Absent 3 | Leave 0", ShadowToast.getTextOfLatestToast());
        RecyclerView list = Rows.list(activity.findViewById(android.R.id.content));
        // Clicking an absent row moves that student to leave, giving Absent 2 and Leave 1. Row 1
        // is Priya, who reads L below.
        Rows.row(list, 1).performClick();
        assertEquals("Present 0 | Absent 2 | Leave 1", ShadowToast.getTextOfLatestToast());

        shadowOf(activity).clickMenuItem(R.id.menu_done);
        Dialog submit = ShadowDialog.getLatestDialog();
        assertEquals("Present : 0 Absent : 2 Leave : 1", ((TextView) submit.findViewById(R.id.attendance_status_text)).getText().toString());
        // Ticks the notification box before sending.
        submit.findViewById(R.id.send_notification_checkbox).performClick();
        submit.findViewById(R.id.ok_button).performClick();
        // The wait holds until a SweetAlertDialog titled Success shows, which means the server
        // accepted the attendance.
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && "Success".equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText()));

        // The class and date opened again show what was kept; so does the student's own attendance.
        assertEquals("Rohan Mehta A|Priya Nair L|Kabir Singh A|", rows(open(2024, 6, 15)));
        // The student's own attendance is fetched with that student's sign-in.
        String attendance = StudentScreens.call(answer -> SchoolApi.fetchAttendance("rohan", "student123", "", answer));
        // "[^}]*" keeps the status within the same object as the date, so "2024-07-15" must be
        // paired with "A".
        assertTrue(attendance, attendance.matches(".*\"date\":\"2024-07-15\"[^}]*\"status\":\"A\".*"));
    }

    @Test
    public void sendingBeforeAClassIsPickedAsksForOne() throws Exception {
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        // Only the date is picked, with no school or class.
        StudentAttendanceActivity activity = openOn(2024, 6, 15);
        shadowOf(activity).clickMenuItem(R.id.menu_done);
        Dialog submit = ShadowDialog.getLatestDialog();
        submit.findViewById(R.id.ok_button).performClick();
        assertEquals("Please select Class.", ShadowToast.getTextOfLatestToast());
        // The refusal also closes the submit dialog.
        assertFalse(submit.isShowing());
    }

    @Test
    public void refusesSundays() throws Exception {
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        // Month 6, day 14 is 14 July 2024, a Sunday. The toast shows as soon as the date is
        // picked.
        openOn(2024, 6, 14);
        assertEquals("Sunday attendance not allowed", ShadowToast.getTextOfLatestToast());
    }
}
