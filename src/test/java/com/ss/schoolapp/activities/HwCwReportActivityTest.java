/*
 * Follows the admin's homework and classwork flow against the stub school server. It goes from the
 * month's report to a day's detail, to a class's two-tab add screen, back to the detail to push
 * the work, back to the report, and finally to a student's server timeline. The test uses one
 * unique work text to track the entry at every step. addWork fills a tab's form and waits for the
 * added row, and ok confirms the latest AlertDialog and waits until it closes.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.Rows;
import com.ss.schoolapp.SignedIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class HwCwReportActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static AlertDialog dialog() {
        // The latest dialog shown, cast to AlertDialog; this fails if the latest one is of another
        // kind.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses the dialog's positive button (its handler runs from the looper). */
    private static void ok() {
        // The dialog is kept before the click so the wait checks that this same dialog closed.
        AlertDialog dialog = dialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        try {
            MainLooper.idleUntil(() -> !dialog.isShowing());
        } catch (InterruptedException e) {
            // InterruptedException is wrapped because ok() runs inside Runnable lambdas, which
            // cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }

    /** Fills a tab's form (first subject, the work) and waits for the row it adds. */
    private static void addWork(View form, String work, Runnable extra) throws Exception {
        form.findViewById(R.id.subject_edittext).performClick();
        // Picks the first subject in the subject list dialog.
        dialog().getListView().performItemClick(null, 0, 0);
        ((TextView) form.findViewById(R.id.work_text_input_layout)).setText(work);
        // Runs tab-specific steps, such as the homework options, before adding.
        extra.run();
        // The count is taken before adding so the wait can look for exactly one new row.
        int before = Rows.list(form).getAdapter().getItemCount();
        form.findViewById(R.id.add_hwcw_button).performClick();
        MainLooper.idleUntil(() -> Rows.list(form).getAdapter().getItemCount() == before + 1);
        // The new entry shows at position 0, and its text ends with the work.
        assertTrue(text(Rows.row(form, 0), R.id.hw_cw_text).endsWith(work));
    }

    @Test
    public void addsWorkSeesItInTheReportsAndPushesItToTheStudents() throws Exception {
        // Signs in as the admin user type.
        SignedIn.as("admin", "admin123", "mobile_admin");
        Date now = new Date();
        String work = "Exercise 4.2 " + System.nanoTime();

        // the month's report lists each day up to today, newest first, work or not; a tap opens the day
        ActivityController<HwCwReportActivity> reportScreen = Robolectric.buildActivity(HwCwReportActivity.class).setup();
        HwCwReportActivity report = reportScreen.get();
        MainLooper.idleUntil(() -> Rows.list(report.getWindow().getDecorView()).getAdapter().getItemCount() > 0);
        View today = Rows.row(report.getWindow().getDecorView(), 0);
        // Today's row comes first, dated in the same dd-MM-yyyy EEEE pattern as shown here.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy EEEE").format(now), text(today, R.id.date_text));
        // Before any work is added today, the homework count reads 0/3.
        assertEquals("0/3", text(today, R.id.hw_count_val));
        today.performClick();

        // the day's detail: a header per school, then its classes; a tap opens a class's work
        ActivityController<HwCwReportDetailActivity> detailScreen = Robolectric.buildActivity(HwCwReportDetailActivity.class,
                shadowOf(report).getNextStartedActivity()).setup();
        HwCwReportDetailActivity detail = detailScreen.get();
        // Five rows hold the school headers and their classes; position 1 is the first class,
        // which opens with class_id 1.
        MainLooper.idleUntil(() -> Rows.list(detail.getWindow().getDecorView()).getAdapter().getItemCount() == 5);
        Rows.row(detail.getWindow().getDecorView(), 1).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddHwCwActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("class_id", 0));

        // the class's two tabs: add classwork; add homework to be verified by a chosen staff member, then delete it
        AddHwCwActivity add = Robolectric.buildActivity(AddHwCwActivity.class, open).setup().get();
        // Both tabs are fragments, and they are read in order: 0 is classwork, 1 is homework.
        MainLooper.idleUntil(() -> add.getSupportFragmentManager().getFragments().size() == 2);
        List<Fragment> tabs = add.getSupportFragmentManager().getFragments();
        // The classwork tab needs no extra steps.
        addWork(tabs.get(0).getView(), work, () -> { });
        // more work needs its subject picked again
        View cw = tabs.get(0).getView();
        int added = Rows.list(cw).getAdapter().getItemCount();
        ((TextView) cw.findViewById(R.id.work_text_input_layout)).setText("Exercise 4.3");
        cw.findViewById(R.id.add_hwcw_button).performClick();
        // The subject is cleared after each add, so adding again without picking one is refused
        // with this toast and no row is added.
        assertEquals("Please select Subject.", ShadowToast.getTextOfLatestToast());
        assertEquals(added, Rows.list(cw).getAdapter().getItemCount());
        View hw = tabs.get(1).getView();
        addWork(hw, "Read chapter 5", () -> {
            // Homework verification is on, the type is document, and a staff member is picked and
            // confirmed, after which the dropdown shows that staff member.
            hw.findViewById(R.id.add_cw_hw_yes_radio_button).performClick();
            hw.findViewById(R.id.add_cw_hw_type_document_radio_button).performClick();
            hw.findViewById(R.id.staff_dropdown).performClick();
            dialog().getListView().performItemClick(null, 0, 0);
            ok();
            assertEquals("Anita Rao", text(hw, R.id.staff_dropdown));
        });
        int rows = Rows.list(hw).getAdapter().getItemCount();
        // Deleting asks for confirmation, and the row goes away only after ok.
        Rows.row(hw, 0).findViewById(R.id.delete_button).performClick();
        ok();
        MainLooper.idleUntil(() -> Rows.list(hw).getAdapter().getItemCount() == rows - 1);

        // back on the detail, the class's work is counted and not pushed; push it
        detailScreen.pause().resume();
        MainLooper.idleUntil(() -> Rows.list(detail.getWindow().getDecorView()).getAdapter().getItemCount() == 5);
        View row = Rows.row(detail.getWindow().getDecorView(), 1);
        assertEquals("Class 5 A", text(row, R.id.class_val));
        assertTrue(Integer.parseInt(text(row, R.id.cw_count_val)) >= 1);
        assertEquals("Not Pushed", text(row, R.id.push_status));
        // Tapping the push status asks for confirmation and then pushes the class's work.
        row.findViewById(R.id.push_status).performClick();
        ok();
        // The row is read again on each poll because the reload replaces the row views.
        MainLooper.idleUntil(() -> text(Rows.row(detail.getWindow().getDecorView(), 1), R.id.push_status).equals("Pushed"));

        // back on the month's report, reloaded, it counts the day
        reportScreen.pause().resume();
        MainLooper.idleUntil(() -> Rows.list(report.getWindow().getDecorView()).getAdapter().getItemCount() > 0);
        View day = Rows.row(report.getWindow().getDecorView(), 0);
        assertEquals(new SimpleDateFormat("dd-MM-yyyy EEEE").format(now), text(day, R.id.date_text));
        // The push count must be a positive number over 3, for example "1/3".
        assertTrue(text(day, R.id.push_count_val).matches("[1-9][0-9]*/3"));

        // the pushed work reaches the timeline of the class's students
        assertTrue(Frames.timelineOf("rohan", "student123").contains(work));
    }
}
