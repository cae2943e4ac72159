/*
 * Drives the marks-entry screen under Robolectric against the stub school server. After signing in
 * as the admin, the test waits for the header fragment tagged "one" and uses pick to choose a
 * school and a class from their select dialogs. Pressing view brings fragment "two" with the item
 * list forward and hides the header. The test then checks three things: back restores the header
 * with its picks, choosing another school empties the class, and home finishes the activity while
 * the header is in front.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.Rows;
import com.ss.schoolapp.SignedIn;
import com.ss.schoolapp.dialog.ClassSelectDialog;
import com.ss.schoolapp.dialog.CompanySelectDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class MarksEntryActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // One server serves every test in the class, so it starts once before any test runs and
        // stops only after all of them have run.
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /** Taps the dropdown (again while its list is still on the way), picks the row and submits. */
    private static void pick(View header, int dropdown, Class<? extends Dialog> type, int row) throws Exception {
        // The condition clicks the dropdown on every check, because an early click can open
        // nothing while the list is still on the way. It holds only once the latest dialog is of
        // the wanted type and is showing.
        MainLooper.idleUntil(() -> {
            header.findViewById(dropdown).performClick();
            return type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Rows count from zero. The row's CompoundButton that Frames.find returns is clicked to
        // mark it, and OK then writes the choice into the header's dropdown text.
        Frames.find(Rows.row(dialog.getWindow().getDecorView(), row), CompoundButton.class).performClick();
        dialog.findViewById(R.id.ok_button).performClick();
    }

    @Test
    public void picksSchoolAndClassThenShowsTheItemList() throws Exception {
        SignedIn.as("admin", "admin123", "mobile_admin");
        MarksEntryActivity activity = Robolectric.buildActivity(MarksEntryActivity.class).setup().get();
        // The header's view is read only once the fragment manager can find the fragment by tag,
        // since it may not be attached right after setup.
        MainLooper.idleUntil(() -> activity.fragmentManager.findFragmentByTag("one") != null);
        View header = activity.fragmentManager.findFragmentByTag("one").getView();
        // Row 1 of the school dialog and row 0 of the class dialog give the two names asserted
        // just below.
        pick(header, R.id.company_dropdown, CompanySelectDialog.class, 1);
        pick(header, R.id.class_dropdown, ClassSelectDialog.class, 0);
        assertEquals("Riverside High School", ((TextView) header.findViewById(R.id.company_dropdown)).getText().toString());
        assertEquals("Class 5 B", ((TextView) header.findViewById(R.id.class_dropdown)).getText().toString());

        header.findViewById(R.id.view_button).performClick();
        MainLooper.idleUntil(() -> activity.fragmentManager.findFragmentByTag("two") != null);
        // The list hides the header fragment instead of removing it, so the same header view and
        // its picks are still there after back.
        assertTrue(activity.fragmentManager.findFragmentByTag("one").isHidden());
        RecyclerView items = Rows.list(activity.fragmentManager.findFragmentByTag("two").getView());
        // The chosen class lists 100 items, and the first row's name and roll number are joined
        // with one space for a single comparison.
        assertEquals(100, items.getAdapter().getItemCount());
        View first = Rows.row(items, 0);
        assertEquals("Jordan Reed 1", ((TextView) first.findViewById(R.id.item_name)).getText() + " "
                + ((TextView) first.findViewById(R.id.item_roll_no)).getText());

        // Back brings the header with its picks in front again.
        activity.onBackPressed();
        // Back is done only once fragment "two" reports hidden, and that is when the header's
        // visibility is checked.
        MainLooper.idleUntil(() -> activity.fragmentManager.findFragmentByTag("two").isHidden());
        assertTrue(header.isShown());
        assertEquals("Class 5 B", ((TextView) header.findViewById(R.id.class_dropdown)).getText().toString());

        // Another school clears the class picked for the last one.
        pick(header, R.id.company_dropdown, CompanySelectDialog.class, 0);
        assertEquals("Green Valley School", ((TextView) header.findViewById(R.id.company_dropdown)).getText().toString());
        assertEquals("", ((TextView) header.findViewById(R.id.class_dropdown)).getText().toString());

        // With the header in front, up leaves the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // Home here finishes the activity instead of stepping between fragments, because the list
        // fragment is already hidden.
        assertTrue(activity.isFinishing());
    }
}
