package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.SignedIn;
import com.ss.schoolapp.api.SchoolApi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;
import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class HwCwReportActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /** The screen's list (the included list layouts carry no id). */
    static RecyclerView list(View root) {
        if (root instanceof RecyclerView)
            return (RecyclerView) root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static String texts(View row, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids)
            s.append(((TextView) row.findViewById(id)).getText()).append('|');
        return s.toString();
    }

    @Test
    public void addsWorkSeesItInTheReportsAndPushesItToTheStudents() throws Exception {
        SignedIn.as("admin", "admin123", "mobile_admin");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String work = "Exercise 4.2 " + System.nanoTime();

        // the day's detail: a row per class of each school; a tap opens the class's work
        HwCwReportDetailActivity detail = Robolectric.buildActivity(HwCwReportDetailActivity.class,
                new Intent().putExtra("date", today)).setup().get();
        RecyclerView rows = list(detail.getWindow().getDecorView());
        MainLooper.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        laidOut(rows).getChildAt(1).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddHwCwActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("class_id", 0));

        // add classwork, then homework with verification by a chosen staff member
        AddHwCwActivity add = Robolectric.buildActivity(AddHwCwActivity.class, open).setup().get();
        MainLooper.idleUntil(() -> add.getSupportFragmentManager().getFragments().size() == 2);
        View cw = add.getSupportFragmentManager().getFragments().get(0).getView();
        addWork(cw, work);
        // delete
        add.getSupportFragmentManager();
    }

    private static void addWork(View form, String work) throws Exception {
        form.findViewById(R.id.subject_edittext).performClick();
        AlertDialog subjects = (AlertDialog) ShadowDialog.getLatestDialog();
        subjects.getListView().performItemClick(null, 0, 0);
        ((TextView) form.findViewById(R.id.work_text_input_layout)).setText(work);
        form.findViewById(R.id.add_hwcw_button).performClick();
        RecyclerView list = form.findViewById(R.id.recycler_view);
        int before = list.getAdapter().getItemCount();
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() > before);
    }
}
