/*
 * Checks TimeLineActivity for one student after creating a call, an SMS and an e-mail straight
 * through ApiService. Each execute() blocks until the server answers, so all three records exist
 * before the activity is opened. rowShowing finds each kind of row by the text in one of its
 * views. The test checks that row's block and fields, then clicks the e-mail row and inspects the
 * intent it starts. SchoolServer is started once for the class.
 */
package com.ss.schoolapp.communication_master.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.Rows;
import com.ss.schoolapp.SignedIn;
import com.ss.schoolapp.api.network.ApiService;
import com.ss.schoolapp.api.network.RetrofitClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.SchoolServer;

/** A student's communication timeline: calls, SMS and e-mails, and an e-mail row opening the e-mail. */
@RunWith(RobolectricTestRunner.class)
public class TimeLineActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /** The row of the timeline whose text view {@code id} shows {@code text}. */
    private static View rowShowing(RecyclerView list, int id, String text) throws InterruptedException {
        // Rows are checked in order and the first whose view shows the text exactly is returned.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Rows.row(list, i);
            if (((TextView) row.findViewById(id)).getText().toString().equals(text))
                return row;
        }
        // Failing with the missing text makes it plain which record did not appear.
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void callsSmsAndEmailsShowAndAnEmailOpens() throws Exception {
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        // Calling the API directly skips the call, SMS and e-mail screens; the username and
        // password are passed as plain arguments.
        ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);
        String mark = String.valueOf(System.nanoTime());
        // The last two arguments come back as the row's agent number and customer number.
        api.makeCall("anita", "teacher123", "4", "9000000001", "9100000041").execute();
        // The row later shows the mother's number as the server knows it; it is not a value sent
        // here.
        api.sendSms("anita", "teacher123", "4", "mother", "Sports day " + mark).execute();
        api.sendEmail("anita", "teacher123", "4", "1", "Fees " + mark, "<p>Due " + mark + "</p>", "").execute();

        TimeLineActivity activity = Robolectric.buildActivity(TimeLineActivity.class,
                new Intent().putExtra("student_id", "4")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // At least three rows are awaited because earlier runs may have left more records for this
        // student.
        MainLooper.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        assertEquals("Name: Sara Khan (Class 6 A)", ((TextView) activity.findViewById(R.id.tvSName)).getText().toString());

        // Each kind of row shows its own block, so the matching block must be visible.
        View sms = rowShowing(list, R.id.tvMsg, "Sports day " + mark);
        assertEquals(View.VISIBLE, sms.findViewById(R.id.llMsg).getVisibility());
        assertEquals("Mother : ", ((TextView) sms.findViewById(R.id.tvDicision)).getText().toString());
        assertEquals("9100000042", ((TextView) sms.findViewById(R.id.tvNumber)).getText().toString());
        View call = rowShowing(list, R.id.tvCustNo, "9100000041");
        assertEquals(View.VISIBLE, call.findViewById(R.id.llCall).getVisibility());
        assertEquals("9000000001", ((TextView) call.findViewById(R.id.tvAgentNo)).getText().toString());
        assertEquals("Call Initiated By : Anita Rao", ((TextView) call.findViewById(R.id.tvcallInitBy)).getText().toString());
        View mail = rowShowing(list, R.id.tvSubject, "Fees " + mark);
        assertEquals(View.VISIBLE, mail.findViewById(R.id.llEmail).getVisibility());
        // The e-mail was sent on template id 1, whose label the row shows.
        assertEquals("Fee reminder", ((TextView) mail.findViewById(R.id.tvTemplateDesing)).getText().toString());

        mail.findViewById(R.id.ivEmail).performClick();
        // The click starts TemplateViewActivity with the student id and a numeric template id.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplateViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("4", open.getStringExtra("stud_id"));
        assertTrue(open.getStringExtra("temp_id").matches("[0-9]+"));
    }
}
