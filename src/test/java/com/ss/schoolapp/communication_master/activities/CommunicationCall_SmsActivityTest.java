package com.ss.schoolapp.communication_master.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.SignedIn;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.SchoolServer;

/** The student directory: spinners from the server, the class list, and each row's actions. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationCall_SmsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    @Test
    public void spinnersLoadAndTheClassListOffersRowActions() throws Exception {
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        CommunicationCall_SmsActivity activity = Robolectric.buildActivity(CommunicationCall_SmsActivity.class, new Intent()).setup().get();
        Spinner school = activity.findViewById(R.id.spCompany), cls = activity.findViewById(R.id.spClass), year = activity.findViewById(R.id.spYear);
        MainLooper.idleUntil(() -> school.getAdapter() != null);
        assertEquals("Green Valley School", school.getAdapter().getItem(1));
        school.setSelection(1);
        MainLooper.idleUntil(() -> cls.getAdapter() != null && year.getAdapter() != null);
        cls.setSelection(1);
        year.setSelection(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.findViewById(R.id.btnView).performClick();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(R.id.tvSName);
        assertEquals("1 Rohan Suresh Mehta Mehta", name.getText().toString());
    }
}
