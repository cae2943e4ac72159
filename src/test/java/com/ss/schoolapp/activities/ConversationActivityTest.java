/*
 * Tests a student's conversation against the stub school server. It first seeds a message through
 * MessageActivityTest.send, then opens the conversation from the first chat row on the messages
 * screen. It checks that an empty send adds nothing, that a typed message is shown and stored on
 * the server where the teacher's side can read it, and that back starts the messages screen with
 * the row position and last message. texts joins the message bubbles so order can be checked with
 * endsWith.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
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

import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /**
     * Joins every row's message text with "|" after each one; for example, two messages give
     * "Hi|Page 42, exercise 3?|".
     */
    private static String texts(RecyclerView list) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            s.append(((TextView) Rows.row(list, i).findViewById(R.id.message_text)).getText()).append('|');
        return s.toString();
    }

    @Test
    public void showsTheHistorySendsAndGoesBackWithTheLastMessage() throws Exception {
        SignedIn.as("rohan", "student123", "mobile_students");
        String asked = "Is there homework today? " + System.nanoTime();
        // Seeds the conversation with a unique message so the history has a known last entry.
        MessageActivityTest.send("rohan", "student123", 1, 0, 1, 1, asked);

        // a tap on the chat row opens the conversation
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class,
                new Intent().putExtra("from", StudentDashboardActivity.class.getSimpleName())).setup().get();
        // Both the list and its adapter must exist before a row can be clicked.
        MainLooper.idleUntil(() -> messages.findViewById(R.id.message_chats_recycler_view) != null
                && ((RecyclerView) messages.findViewById(R.id.message_chats_recycler_view)).getAdapter() != null);
        Rows.row(messages.findViewById(R.id.message_chats_recycler_view), 0).performClick();
        Intent open = shadowOf(messages).getNextStartedActivity();
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, open).setup().get();
        RecyclerView list = conversation.findViewById(R.id.recyclerview);
        // Ending with the seeded text shows the history loaded in order, up to the newest message.
        MainLooper.idleUntil(() -> texts(list).endsWith(asked + "|"));
        int shown = list.getAdapter().getItemCount();

        // an empty message is not sent; a typed one is shown and kept by the server
        EditText input = conversation.findViewById(R.id.messageEdit);
        conversation.findViewById(R.id.sendButton).performClick();
        // Sending with the box empty must not add a row.
        assertEquals(shown, list.getAdapter().getItemCount());
        input.setText("Page 42, exercise 3?");
        conversation.findViewById(R.id.sendButton).performClick();
        // The input is cleared as soon as the send starts.
        assertEquals("", input.getText().toString());
        // The send button is enabled again once the send has finished, and only then is the list
        // checked.
        MainLooper.idleUntil(() -> conversation.findViewById(R.id.sendButton).isEnabled());
        assertTrue(texts(list).endsWith(asked + "|Page 42, exercise 3?|"));

        // the teacher's side of the conversation has it
        String history = StudentScreens.call(answer -> SchoolApi.getMessage("anita", "teacher123", 1, 1, 1, 0, answer));
        assertTrue(history, history.contains("\"message\":\"Page 42, exercise 3?\""));

        // back returns to the open messages screen with the row and the last message
        conversation.onBackPressed();
        Intent back = shadowOf(conversation).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), back.getComponent().getClassName());
        // The position sent back is the item_position the messages screen passed in, so it can
        // update that row.
        assertEquals(open.getIntExtra("item_position", -1), back.getIntExtra("position", -1));
        assertEquals("Page 42, exercise 3?", back.getStringExtra("last_msg"));
        // The messages screen is declared singleTask, so this intent returns to the open one
        // instead of stacking a new one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                conversation.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
    }
}
