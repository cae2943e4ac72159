/*
 * Signs a student in, opens the call-us screen and waits until both spinners hold two entries and
 * the notes end with the server's numbers. It then picks the second number and the second staff
 * member, taps the call button and waits for the confirming toast. Last, it reads the newest row
 * the server recorded in its calls table to check the staff id, agent number and student id that
 * were sent.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.blog.eduglobal.R;
import com.google.gson.JsonObject;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.SignedIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.SchoolServer;

/** "Call us" (dashboard icon 37): the family's numbers and the school's staff, and a call request. */
@RunWith(RobolectricTestRunner.class)
public class CallUsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    @Test
    public void showsTheServersNumbersAndStaffAndACallShowsTheServersMessage() throws Exception {
        SignedIn.as("rohan", "student123", "mobile_students");
        CallUsActivity screen = Robolectric.buildActivity(CallUsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CallUsActivity.class)).setup().get();
        Spinner numbers = screen.findViewById(R.id.spinner_mobile_number);
        Spinner staff = screen.findViewById(R.id.spinner_staff);
        TextView note = screen.findViewById(R.id.call_us_note_first_time_caller);
        // All three conditions are polled together, since the spinners and the note fill from
        // server answers that may arrive in any order.
        MainLooper.idleUntil(() -> numbers.getCount() == 2 && staff.getCount() == 2 && note.getText().toString().endsWith("08047100100"));
        assertEquals("9100000012", numbers.getItemAtPosition(1));
        assertTrue(((TextView) screen.findViewById(R.id.call_us_note_query)).getText().toString().endsWith("02224100100"));

        numbers.setSelection(1);
        staff.setSelection(1);
        // The selected view exists only once the spinner has laid out, so it is polled until it
        // shows the chosen staff name.
        MainLooper.idleUntil(() -> staff.getSelectedView() != null
                && ((TextView) staff.getSelectedView()).getText().toString().equals("Vikram Shah"));
        screen.findViewById(R.id.button_make_call).performClick();
        MainLooper.idleUntil(() -> "You will get a call on 9100000012 shortly".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> calls = SchoolServer.rows("calls");
        // The last row is taken so that rows left by earlier calls to the server do not affect the
        // check.
        JsonObject call = calls.get(calls.size() - 1);
        assertEquals("2", call.get("staff_id").getAsString());
        assertEquals("9000000002", call.get("agent_number").getAsString());
        assertEquals("1", call.get("student_id").getAsString());
    }
}
