/*
 * Checks, as admin, that a class's student grid lists its students and that a student created
 * through the grid's add button appears when the grid is opened again. openGrid starts
 * StudentListActivity with the class object and a company name, then waits until the grid has
 * laid-out children; names joins the name text of those children. The form test first submits with
 * only a last name to get the first-name error, then fills the first name and waits for the form
 * to finish before it opens the grid again.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.SignedIn;
import com.ss.schoolapp.model.classmodel.ClassData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.SchoolServer;

/** The class student grid and the new-student form its button opens. */
@RunWith(RobolectricTestRunner.class)
public class StudentListActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /**
     * The wait is on child views, not on the adapter count, because names reads only the children
     * that are laid out.
     */
    private static RecyclerView openGrid(ClassData cls) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentListActivity.class)
                .putExtra("class_obj", cls).putExtra("company_name", "Green Valley");
        StudentListActivity screen = Robolectric.buildActivity(StudentListActivity.class, intent).setup().get();
        RecyclerView grid = Frames.find(screen.getWindow().getDecorView(), RecyclerView.class);
        MainLooper.idleUntil(() -> grid.getChildCount() > 0);
        return grid;
    }

    /**
     * Only children attached to the grid are read, so students beyond the laid-out rows would be
     * missing; each name is followed by ';'.
     */
    private static String names(RecyclerView grid) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++)
            all.append(((TextView) grid.getChildAt(i).findViewById(R.id.user_name_text)).getText()).append(';');
        return all.toString();
    }

    @Test
    public void addedStudentShowsInTheClassGrid() throws Exception {
        SignedIn.as("admin", "admin123", "mobile_admin");
        // The class object is parsed from JSON with id 2 and its standard name and passed as the
        // class_obj extra.
        ClassData cls = new Gson().fromJson("{\"id\":2,\"standard_name\":\"Class 6 A\"}", ClassData.class);
        RecyclerView grid = openGrid(cls);
        assertTrue(names(grid).contains("Sara"));

        Frames.find(grid.getRootView(), FloatingActionButton.class).performClick();
        // The button's start is taken from the application shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewStudentActivity.class.getName(), next.getComponent().getClassName());

        NewStudentActivity form = Robolectric.buildActivity(NewStudentActivity.class, next).setup().get();
        Spinner classes = form.findViewById(R.id.new_student_class_spinner);
        // The class spinner is filled from the server, and three entries are expected.
        MainLooper.idleUntil(() -> classes.getCount() == 3);
        // Selects the entry equal to "Class 6 A"; if none matches, the spinner keeps its current
        // selection.
        for (int i = 0; i < classes.getCount(); i++)
            if (classes.getItemAtPosition(i).equals("Class 6 A"))
                classes.setSelection(i);
        TextInputLayout first = form.findViewById(R.id.new_student_first_name_text_input_layout);
        TextInputLayout last = form.findViewById(R.id.new_student_last_name_text_input_layout);
        last.getEditText().setText("Menon");
        // With the first name empty, the create tap must set an error on the first-name field only
        // and leave the form open.
        form.findViewById(R.id.new_student_create_button).performClick();
        assertNotNull(first.getError());
        assertNull(last.getError());
        assertFalse(form.isFinishing());

        first.getEditText().setText("Tara");
        form.findViewById(R.id.new_student_create_button).performClick();
        // The form finishing is the sign that the create call succeeded.
        MainLooper.idleUntil(form::isFinishing);

        // A freshly built grid must show the new student with first and last name joined by a
        // space.
        assertTrue(names(openGrid(cls)).contains("Tara Menon"));
    }
}
