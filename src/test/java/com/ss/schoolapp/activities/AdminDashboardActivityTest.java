/*
 * Signs an admin in at the test server, opens the dashboard and walks every row of its grid. A row
 * with no icon name is a header and is appended with ':'. An icon row is appended with '|',
 * clicked, and the simple class name of the activity it started is recorded. The two strings fix
 * the header order, the icon order and the target screens, and the final credential shows what the
 * last web icon stored.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.Rows;
import com.ss.schoolapp.SignedIn;
import com.ss.schoolapp.session.AuthPreferences;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class AdminDashboardActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    @Test
    public void showsTheStaffIconsByHeaderAndOpensTheirScreens() throws Exception {
        SignedIn.as("admin", "admin123", "mobile_admin");
        AdminDashboardActivity activity = Robolectric.buildActivity(AdminDashboardActivity.class).setup().get();
        // Waits until the grid has items; Rows.list is called again on each round, so the grid is
        // measured and laid out anew as the looper moves.
        MainLooper.idleUntil(() -> Rows.list(activity.getWindow().getDecorView()).getAdapter().getItemCount() > 0);
        RecyclerView grid = Rows.list(activity.getWindow().getDecorView());
        StringBuilder shown = new StringBuilder();
        StringBuilder opened = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            TextView name = Rows.row(grid, i).findViewById(R.id.icon_button_name);
            if (name == null) {
                shown.append(((TextView) Rows.row(grid, i).findViewById(R.id.item_header)).getText()).append(':');
                continue;
            }
            shown.append(name.getText()).append('|');
            Rows.row(grid, i).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The regex drops everything up to the last dot, so .activities.WebViewActivity
            // becomes WebViewActivity.
            opened.append(next.getComponent().getShortClassName().replaceAll(".*\\.", "")).append('|');
            // Only intents that carry a from extra are checked, and those must name this
            // dashboard.
            if (next.hasExtra("from"))
                assertEquals("AdminDashboardActivity", next.getStringExtra("from"));
        }
        assertEquals("Academics:Attendance|Hw/Cw Report|Marks Entry|Communication:Messages|Class Forum|Remarks|"
                + "Administration:Task Master|Fees Report|", shown.toString());
        assertEquals("StudentAttendanceActivity|HwCwReportActivity|WebViewActivity|MessageActivity|ClassForumActivity|"
                + "RemarksViewActivity|TaskMasterActivity|WebViewActivity|", opened.toString());
        // The last web icon posts the staff credential with its page to the staff web page.
        assertEquals("username=admin&password=admin123&page=fees_report", AuthPreferences.getCredential(activity));
    }
}
