/*
 * Checks the student marks screen for student 1. The subject-wise and test-wise containers must
 * fill from the synced marks, and the graph web view must post the stored credential to the portal
 * graph page. After the activity is paused, stopped, restarted and resumed, the same containers
 * must fill again. The PostingWebView shadow keeps the posted URL and body.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.SignedIn;
import com.ss.schoolapp.session.AuthPreferences;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StudentScreens.PostingWebView.class)
public class StudentMarksActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /**
     * Collects the text of every TextView under root in layout order, hidden ones included.
     */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView t : StudentScreens.all(root, TextView.class))
            texts.add(t.getText().toString());
        return texts;
    }

    @Test
    public void showsTheSyncedMarksBySubjectAndByTestUnderTheGraphPage() throws Exception {
        SignedIn.as("rohan", "student123", "mobile_students");
        ActivityController<StudentMarksActivity> screen = Robolectric.buildActivity(StudentMarksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentMarksActivity.class).putExtra("student_id", 1)).setup();
        StudentMarksActivity marks = screen.get();
        ViewGroup subjects = marks.findViewById(R.id.marks_entry_subject_wise_marks_container);
        ViewGroup tests = marks.findViewById(R.id.marks_entry_test_wise_marks_container);
        // The wait is for two subject rows and one test row, both filled after the data loads.
        MainLooper.idleUntil(() -> subjects.getChildCount() == 2 && tests.getChildCount() == 1);
        assertTrue(texts(subjects).containsAll(Arrays.asList("Mathematics", "15-Jul", "18/20", "Science", "16-Jul", "15/20")));
        // The total 33.0/40.0 is 18+15 over 20+20, and 82.50% is 33 divided by 40, times 100.
        assertTrue(texts(tests).containsAll(Arrays.asList("Unit Test 1", "Mathematics", "18/20", "20", "Science", "15/20", "19",
                "Total marks : 33.0/40.0", "82.50%")));

        StudentScreens.PostingWebView graph = StudentScreens.posted(marks.findViewById(R.id.marks_entry_web_view_graph));
        assertEquals(marks.getString(R.string.domain) + "/index.php/android_api/show_mark_graph", graph.postedUrl);
        // The posted body must equal the stored credential, and the next check pins it to rohan's
        // username and password.
        assertEquals(AuthPreferences.getCredential(marks), graph.postedBody);
        assertTrue(graph.postedBody.startsWith("username=rohan&password=student123"));

        // back on the screen, its loaders hand their results again
        screen.pause().stop().restart().resume();
        // The wait runs again because the containers are filled afresh after the lifecycle round
        // trip.
        MainLooper.idleUntil(() -> subjects.getChildCount() == 2 && tests.getChildCount() == 1);
        assertTrue(texts(subjects).containsAll(Arrays.asList("Mathematics", "18/20", "Science", "15/20")));
        assertTrue(texts(tests).containsAll(Arrays.asList("Unit Test 1", "Mathematics", "18/20", "Total marks : 33.0/40.0", "82.50%")));
    }
}
