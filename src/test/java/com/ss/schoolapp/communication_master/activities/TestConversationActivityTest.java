/*
 * Opens TestConversationActivity for a student's parent against SchoolServer, which is started
 * once for the class. open builds the activity and waits until the send button is enabled, which
 * the test takes as the thread being ready. The test sends a text made unique with nanoTime and
 * waits for the button to enable again. It then opens a fresh activity for the same sender and
 * checks that the last row of the thread shows that text.
 */
package com.ss.schoolapp.communication_master.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;

import stubs.server.SchoolServer;

/** Chat with a student's parent, opened from the directory's chat icon. */
@RunWith(RobolectricTestRunner.class)
public class TestConversationActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /** The extras the directory's chat icon puts for Rohan. */
    private static TestConversationActivity open(String senderId) throws InterruptedException {
        // The sender is the signed-in staff member's web id and the receiver is student 1, marked
        // by the staff flags as one staff and one non-staff side; the image path is built from the
        // domain string resource.
        Intent intent = new Intent().putExtra("company_id", "1").putExtra("sender_id", senderId).putExtra("receiver_id", "1")
                .putExtra("is_sender_staff", "1").putExtra("is_receiver_staff", "0").putExtra("class_name", "Class 5 A")
                .putExtra("company_name", "Green Valley School").putExtra("image", RuntimeEnvironment.getApplication().getString(R.string.domain) + "/media/seed/student_1.png").putExtra("from", 0)
                .putExtra("item_position", 0).putExtra("name", "Rohan");
        TestConversationActivity activity = Robolectric.buildActivity(TestConversationActivity.class, intent).setup().get();
        // The send button is disabled until the activity is ready, and again while a send is
        // running.
        MainLooper.idleUntil(() -> activity.findViewById(R.id.sendButton).isEnabled());
        return activity;
    }

    @Test
    public void aMessageToTheParentIsKeptInTheThread() throws Exception {
        // The signed-in user's web id becomes the sender, so the thread is the one this user
        // writes to.
        String webId = SignedIn.as("anita", "teacher123", "mobile_teachers").getWebId();
        TestConversationActivity activity = open(webId);
        assertEquals("Class 5 A", ((TextView) activity.findViewById(R.id.action_bar_sub_title)).getText().toString());
        String text = "Please meet me tomorrow " + System.nanoTime();
        ((EditText) activity.findViewById(R.id.messageEdit)).setText(text);
        activity.findViewById(R.id.sendButton).performClick();
        // The button enabling again marks the send as finished.
        MainLooper.idleUntil(() -> activity.findViewById(R.id.sendButton).isEnabled());

        // No extra wait is needed because open already waited for the button, and the thread is
        // read straight away. The last row is the newest message.
        RecyclerView thread = open(webId).findViewById(R.id.recyclerview);
        int last = thread.getAdapter().getItemCount() - 1;
        assertEquals(text, ((TextView) Rows.row(thread, last).findViewById(R.id.message_text)).getText().toString());
    }
}
