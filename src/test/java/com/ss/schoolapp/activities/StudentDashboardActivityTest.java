package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.SignedIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    static void find(android.view.View v, java.util.List<RecyclerView> out) {
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) find(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void showsIconsAndTimeline() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        SignedIn.as("rohan", "student123", "mobile_students");
        StudentDashboardActivity a = Robolectric.buildActivity(StudentDashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentDashboardActivity.class).putExtra("student_id", 1)).setup().get();
        for (int k = 0; k < 300; k++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); if (k % 20 == 0) System.out.println("TICK " + k + " running " + com.ss.schoolapp.app.App.getInstance().getHttpClient().dispatcher().runningCallsCount() + " queued " + com.ss.schoolapp.app.App.getInstance().getHttpClient().dispatcher().queuedCallsCount()); }
        final String[] body = new String[1];
        com.ss.schoolapp.api.SchoolApi.fetchTimeline("rohan", "student123", "2024-06-01", new com.ss.schoolapp.api.SchoolApi.ApiCallback() {
            public void onResponse2(okhttp3.Call call, okhttp3.Response response) { try { body[0] = response.body().string(); } catch (Exception e) { body[0] = e.toString(); } }
            public void onFailure2(okhttp3.Call call, Exception e) { body[0] = "FAIL " + e; }
        });
        MainLooper.idleUntil(() -> body[0] != null);
        System.out.println("BODY " + body[0]);
        java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
        find(a.getWindow().getDecorView(), lists);
        for (RecyclerView r : lists) System.out.println("LIST " + r.getAdapter() + " " + (r.getAdapter() == null ? -1 : r.getAdapter().getItemCount()) + " children " + r.getChildCount());
    }
}
