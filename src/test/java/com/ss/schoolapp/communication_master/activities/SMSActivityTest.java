/*
 * Tests SMSActivity for one student against SchoolServer, which is started once for the class.
 * open builds the activity and waits until the student line ends with the class label, meaning the
 * student's details have loaded. Each test picks a recipient radio, sends a text made unique with
 * nanoTime, and waits for the success view. It then opens a fresh activity and reads its log list
 * to see what the server stored.
 */
package com.ss.schoolapp.communication_master.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.Rows;
import com.ss.schoolapp.SignedIn;
import com.ss.schoolapp.api.network.RetrofitClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubs.server.SchoolServer;

/** SMS to a parent, and the log of sent SMS. */
@RunWith(RobolectricTestRunner.class)
public class SMSActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /**
     * Every call builds a new activity, so its log is fetched from the server again.
     */
    private static SMSActivity open() throws InterruptedException {
        Intent intent = new Intent().putExtra("student_id", "2").putExtra("name", "Priya Arun Nair Nair");
        SMSActivity activity = Robolectric.buildActivity(SMSActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tvSName);
        // Waiting on the class suffix means the details request has finished and the radios carry
        // their numbers.
        MainLooper.idleUntil(() -> name.getText().toString().endsWith("(Class 5 A)"));
        return activity;
    }

    @Test
    public void anSmsToTheMotherShowsInTheLog() throws Exception {
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        SMSActivity activity = open();
        // The mother's radio shows her number masked.
        assertEquals("Mother No. - 91XXXXXX22", ((TextView) activity.findViewById(R.id.rMotherNo)).getText().toString());
        String text = "Fees due on Friday " + System.nanoTime();
        // The recipient must be chosen before the send.
        activity.findViewById(R.id.rMotherNo).performClick();
        ((EditText) activity.findViewById(R.id.edtMsg)).setText(text);
        activity.findViewById(R.id.btnSend).performClick();
        MainLooper.idleUntil(() -> activity.findViewById(R.id.tvSMSSuccess).getVisibility() == View.VISIBLE);

        RecyclerView log = open().findViewById(R.id.recycler_view);
        MainLooper.idleUntil(() -> log.getAdapter().getItemCount() > 0);
        // The newest entry is expected at the last index, so this relies on the log listing the
        // oldest entries first.
        int last = log.getAdapter().getItemCount() - 1;
        View entry = Rows.row(log, last);
        assertEquals(text, ((TextView) entry.findViewById(R.id.tvMessage)).getText().toString());
        // The sent-to text is the 1-based row number, two spaces and the recipient, so the last
        // row reads last + 1.
        assertEquals((last + 1) + "  mother", ((TextView) entry.findViewById(R.id.tvSentTo)).getText().toString());
        assertEquals("91XXXXXX22", ((TextView) entry.findViewById(R.id.tvNumber)).getText().toString());
        // The sender's name is split over two lines.
        assertEquals("Anita\nRao", ((TextView) entry.findViewById(R.id.tvSendBy)).getText().toString());
    }

    @Test
    public void anSmsToBothParentsReachesTheFatherAndTheMother() throws Exception {
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        SMSActivity activity = open();
        String text = "School closed on Monday " + System.nanoTime();
        activity.findViewById(R.id.rBothNo).performClick();
        ((EditText) activity.findViewById(R.id.edtMsg)).setText(text);
        activity.findViewById(R.id.btnSend).performClick();
        MainLooper.idleUntil(() -> activity.findViewById(R.id.tvSMSSuccess).getVisibility() == View.VISIBLE);
        // The success view may show before every request has finished. Waiting until the shared
        // OkHttp dispatcher has no running or queued calls lets all of them reach the server
        // before the log is read.
        Dispatcher calls = ((OkHttpClient) RetrofitClient.getRetrofit().callFactory()).dispatcher();
        MainLooper.idleUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);

        RecyclerView log = open().findViewById(R.id.recycler_view);
        MainLooper.idleUntil(() -> log.getAdapter().getItemCount() > 0);
        List<String> sentTo = new ArrayList<>();
        for (int i = 0; i < log.getAdapter().getItemCount(); i++) {
            View entry = Rows.row(log, i);
            if (((TextView) entry.findViewById(R.id.tvMessage)).getText().toString().equals(text))
                sentTo.add(((TextView) entry.findViewById(R.id.tvSentTo)).getText().toString().replaceAll("^\\d+ +", ""));
        }
        // The rows may come in either order, so the recipients are sorted before comparing.
        Collections.sort(sentTo);
        assertEquals(Arrays.asList("father", "mother"), sentTo);
    }
}
