package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.schoolapp.SignedIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class StudentDashboardActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /** The shown texts of the list's rows from the given position on, scrolling to each. */
    static List<String> rowTexts(RecyclerView list, int from) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = from; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            StudentScreens.waitFor(() -> true);
            for (TextView t : StudentScreens.all(list.findViewHolderForAdapterPosition(i).itemView, TextView.class))
                if (t.getVisibility() == TextView.VISIBLE)
                    texts.add(t.getText().toString());
        }
        return texts;
    }

    @Test
    public void showsServerIconsAndEveryTimelineRowLoadsOlderPagesAndGoesBack() throws Exception {
        SignedIn.as("rohan", "student123", "mobile_students");
        StudentDashboardActivity dashboard = Robolectric.buildActivity(StudentDashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentDashboardActivity.class).putExtra("student_id", 1))
                .setup().get();
        List<RecyclerView> lists = StudentScreens.all(dashboard.getWindow().getDecorView(), RecyclerView.class);
        RecyclerView icons = lists.get(0), timeline = lists.get(1);
        StudentScreens.waitFor(() -> icons.getAdapter() != null && timeline.getAdapter().getItemCount() > 0);

        // 25 icons seeded; the server disables icon 23 for this school
        assertEquals(24, icons.getAdapter().getItemCount());
        List<String> iconNames = rowTexts(icons, 0);
        assertTrue(iconNames.contains("Call Us"));
        assertFalse(iconNames.contains("Navneet"));

        int firstPage = timeline.getAdapter().getItemCount();
        List<String> texts = rowTexts(timeline, 0);
        String[] rows = {"School stays closed on Friday for the festival.", "Absent", "Write ten lines on your favourite book.",
                "Fractions: exercise 4.2", "Excellent work in the science fair", "Rehearsals in the main hall",
                "Exam: Unit Test 2", "Photos of the relay race", "Science Fair", "Revise tables 12 to 15", "Quiz champions"};
        for (String row : rows)
            assertTrue(row + " in " + texts, texts.contains(row));
        // scrolled to its end, the feed has asked for the ten days before
        StudentScreens.waitFor(() -> timeline.getAdapter().getItemCount() > firstPage);
        assertTrue(rowTexts(timeline, firstPage).contains("Meet the class teacher on Saturday at 10."));

        dashboard.onBackPressed();
        assertEquals(UsersActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
