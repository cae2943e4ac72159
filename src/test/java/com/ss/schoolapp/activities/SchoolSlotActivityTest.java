/*
 * Robolectric tests, run against a stub school server, for taking attendance in a time slot and
 * for giving work to the students of an attendance entry. The first test walks through the whole
 * path: the slot list opens the attendance list for a slot, the list opens the add screen for a
 * new entry and later for an edit, and each result is handed back with receiveResult so that the
 * list reloads. The second test creates its entry straight through SchoolApi, then opens the work
 * screen from that entry's row. In it, work is saved, edited, deleted and searched for. The
 * helpers wait for the expected row counts because every list fills from a server answer that
 * arrives later.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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
public class SchoolSlotActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /**
     * Waits until the list that Rows.list finds under the content view has exactly the given
     * number of items, then returns that list. The count must match exactly: a list of 4 students
     * does not satisfy a wait for 1.
     */
    private static RecyclerView listOf(Activity activity, int rows) throws Exception {
        // The list is looked up again on each pass, so a list that is replaced while loading is
        // still seen.
        MainLooper.idleUntil(() -> Rows.list(activity.findViewById(android.R.id.content)).getAdapter().getItemCount() == rows);
        return Rows.list(activity.findViewById(android.R.id.content));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The attendance rows of the list screen as "staff, subject, count". */
    private static String rows(AttendanceListActivity list, int count) throws Exception {
        // Waits for the row count first, so the reads below never touch rows that are not bound
        // yet. For one entry the result reads "Anita Rao, Mathematics, 2 Students|".
        RecyclerView rows = listOf(list, count);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < count; i++)
            shown.append(text(Rows.row(rows, i), R.id.attendance_staff_name)).append(", ")
                    .append(text(Rows.row(rows, i), R.id.attendance_subject)).append(", ")
                    .append(text(Rows.row(rows, i), R.id.attendance_total_student)).append('|');
        return shown.toString();
    }

    /** Picks staff and subject, ticks the named students (found through the search) and submits. */
    private static void fillAndSubmit(AddAttendanceActivity add, String... names) throws Exception {
        // Staff is chosen first, then subject, and in both cases the first item of the choice is
        // taken.
        for (int id : new int[]{R.id.staff_dropdown, R.id.subject_dropdown}) {
            // staff and subjects come by calls of their own: the choice is opened again till they are in
            MainLooper.idleUntil(() -> {
                // Each pass clicks the dropdown, which opens a new choice dialog. An empty dialog
                // is dismissed, so the next pass opens a fresh one after more server answers have
                // been handled.
                add.findViewById(id).performClick();
                AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
                if (choice.getListView().getAdapter().getCount() > 0)
                    return true;
                choice.dismiss();
                return false;
            });
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        }
        // The search box is the action view of the options-menu item, so the query is set on it
        // directly.
        SearchView search = (SearchView) shadowOf(add).getOptionsMenu().findItem(R.id.menu_search).getActionView();
        for (String name : names) {
            // Setting the query without submitting filters the student list. Each name has to
            // narrow it to exactly one row, which is then ticked.
            search.setQuery(name, false);
            RecyclerView students = listOf(add, 1);
            Rows.row(students, 0).performClick();
        }
        // Clearing the query brings all four students back. The wait for 4 rows makes sure the
        // filter is undone before the entry is submitted.
        search.setQuery("", false);
        listOf(add, 4);
        // The included floating button submits the entry. The screen finishes once the server has
        // answered.
        add.findViewById(R.id.include_fab).performClick();
        MainLooper.idleUntil(add::isFinishing);
    }

    @Test
    public void takesAndEditsAttendanceInASlot() throws Exception {
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        SchoolSlotActivity slotScreen = Robolectric.buildActivity(SchoolSlotActivity.class, new Intent()).setup().get();
        // This teacher has two slots, and row 1 is read as "name in-out".
        RecyclerView slots = listOf(slotScreen, 2);
        assertEquals("Afternoon 13:00-17:00", text(Rows.row(slots, 1), R.id.slot_item_slot_name) + " "
                + text(Rows.row(slots, 1), R.id.slot_item_slot_in_time) + "-" + text(Rows.row(slots, 1), R.id.slot_item_slot_out_time));
        Rows.row(slots, 0).performClick();
        Intent toList = shadowOf(slotScreen).getNextStartedActivity();
        // The slot id travels as a String extra, not an int.
        assertEquals("1", toList.getStringExtra("slot_id"));

        AttendanceListActivity list = Robolectric.buildActivity(AttendanceListActivity.class, toList).setup().get();
        // A slot with no entries shows the no-data text instead of rows.
        MainLooper.idleUntil(() -> list.findViewById(R.id.no_data_found_text).isShown());
        Frames.find(list.findViewById(android.R.id.content), FloatingActionButton.class).performClick();
        // The add screen is started for a result, so the test later hands a result back to the
        // list.
        Intent toAdd = shadowOf(list).getNextStartedActivityForResult().intent;
        AddAttendanceActivity add = Robolectric.buildActivity(AddAttendanceActivity.class, toAdd).setup().get();
        // Waiting for the four students keeps fillAndSubmit from searching a list that is still
        // empty.
        listOf(add, 4);
        fillAndSubmit(add, "Rohan", "Priya");
        // The toast counts the students ticked: Rohan and Priya give 2.
        assertEquals("Attendance added for 2 students", ShadowToast.getTextOfLatestToast());
        // Handing back RESULT_OK makes the list reload, and rows waits for the one new entry.
        shadowOf(list).receiveResult(toAdd, Activity.RESULT_OK, new Intent());
        assertEquals("Anita Rao, Mathematics, 2 Students|", rows(list, 1));

        // Editing: the entry's staff, subject and students come preloaded; one more is ticked.
        Rows.row(Rows.list(list.findViewById(android.R.id.content)), 0).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Item 1 of the row's dialog chose editing. The default of true makes a missing is_new
        // extra fail this check.
        Intent toEdit = shadowOf(list).getNextStartedActivityForResult().intent;
        assertFalse(toEdit.getBooleanExtra("is_new", true));
        AddAttendanceActivity edit = Robolectric.buildActivity(AddAttendanceActivity.class, toEdit).setup().get();
        // staff and subject come preloaded by two calls of their own: both answers are waited for
        MainLooper.idleUntil(() -> !text(edit.getWindow().getDecorView(), R.id.staff_dropdown).isEmpty());
        // The four students load by a call separate from staff and subject.
        RecyclerView students = listOf(edit, 4);
        MainLooper.idleUntil(() -> text(edit.getWindow().getDecorView(), R.id.subject_dropdown).equals("Mathematics"));
        assertEquals("Anita Rao", text(edit.getWindow().getDecorView(), R.id.staff_dropdown));
        // Row 0 was ticked when the entry was added, so the edit screen shows it ticked already.
        assertTrue(((CheckBox) Rows.row(students, 0).findViewById(R.id.timetable_student_check_box)).isChecked());
        // Row 2 was not ticked before, so clicking it adds a third student: 2 + 1 = 3.
        Rows.row(students, 2).performClick();
        edit.findViewById(R.id.include_fab).performClick();
        MainLooper.idleUntil(edit::isFinishing);
        shadowOf(list).receiveResult(toEdit, Activity.RESULT_OK, new Intent());
        // the list already has its one row: wait till the reload it starts has answered
        MainLooper.idleUntil(() -> Frames.find(list.findViewById(android.R.id.content), ProgressBar.class).getVisibility() == View.GONE);
        assertEquals("Anita Rao, Mathematics, 3 Students|", rows(list, 1));
    }

    /**
     * Returns the work held for a row's student. An empty string means the edit icon is hidden.
     * Otherwise the icon's dialog is opened, its text is read, and the dialog is dismissed without
     * saving.
     */
    private static String workOf(AddAttendanceWorkActivity work, int row) throws Exception {
        View icon = Rows.row(listOf(work, 2), row).findViewById(R.id.timetable_student_edit);
        if (!icon.isShown())
            return "";
        icon.performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        String text = Frames.find(dialog.getWindow().getDecorView(), EditText.class).getText().toString();
        dialog.dismiss();
        return text;
    }

    @Test
    public void givesWorkToTheStudentsOfAnEntry() throws Exception {
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        // The entry with two students is created through SchoolApi before any screen is built, so
        // the list opens with one row already in place.
        StudentScreens.call(answer -> SchoolApi.addAttendance("anita", "teacher123", "2", "1", "2",
                "[{\"student_id\":\"1\"},{\"student_id\":\"2\"}]", answer));
        AttendanceListActivity list = Robolectric.buildActivity(AttendanceListActivity.class,
                new Intent().putExtra("slot_id", "2")).setup().get();
        assertEquals("Anita Rao, Science, 2 Students|", rows(list, 1));
        // The row's icon with id attendance_delete starts the work screen for that entry.
        Rows.row(Rows.list(list.findViewById(android.R.id.content)), 0).findViewById(R.id.attendance_delete).performClick();
        AddAttendanceWorkActivity work = Robolectric.buildActivity(AddAttendanceWorkActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // Both students start without work, so both icons are hidden and the joined text is empty.
        assertEquals("", workOf(work, 0) + workOf(work, 1));

        // Ticking both rows makes the saved work apply to both students.
        Rows.row(listOf(work, 2), 0).performClick();
        Rows.row(listOf(work, 2), 1).performClick();
        ((EditText) work.findViewById(R.id.add_work_edit_text)).setText("Read chapter 4");
        Frames.find(work.findViewById(android.R.id.content), FloatingActionButton.class).performClick();
        // The toast comes only after the server answers, so the wait matches its exact text.
        MainLooper.idleUntil(() -> "Work saved for 2 students".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Read chapter 4|Read chapter 4", workOf(work, 0) + "|" + workOf(work, 1));

        // One student's work changed from its icon, then the other's deleted from the menu.
        Rows.row(listOf(work, 2), 0).findViewById(R.id.timetable_student_edit).performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        Frames.find(dialog.getWindow().getDecorView(), EditText.class).setText("Learn table of 7");
        // The positive button saves the edited text for that one student only, which is why the
        // count reads "1 students".
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainLooper.idleUntil(() -> "Work saved for 1 students".equals(ShadowToast.getTextOfLatestToast()));
        // Row 1 is ticked so that the menu's delete applies to it alone. The confirm dialog's
        // positive button carries out the delete.
        Rows.row(listOf(work, 2), 1).performClick();
        shadowOf(work).clickMenuItem(R.id.menu_work_delete);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainLooper.idleUntil(() -> "Work removed".equals(ShadowToast.getTextOfLatestToast()));
        // Row 1's work is gone, so its icon is hidden and its part of the joined text is empty.
        assertEquals("Learn table of 7|", workOf(work, 0) + "|" + workOf(work, 1));

        // the search finds a student by the last name typed in small letters
        ((SearchView) shadowOf(work).getOptionsMenu().findItem(R.id.menu_work_search_view).getActionView()).setQuery("mehta", false);
        // The wait holds until filtering has changed the count from 2, and then checks that
        // exactly one student is left.
        MainLooper.idleUntil(() -> Rows.list(work.findViewById(android.R.id.content)).getAdapter().getItemCount() != 2);
        RecyclerView found = Rows.list(work.findViewById(android.R.id.content));
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("Rohan Mehta", text(Rows.row(found, 0), R.id.timetable_student_name));
    }
}
