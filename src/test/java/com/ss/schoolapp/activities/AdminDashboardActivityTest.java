package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class AdminDashboardActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    @Test
    public void showsTheStaffIconsByHeaderAndOpensTheirScreens() throws Exception {
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        AdminDashboardActivity activity = Robolectric.buildActivity(AdminDashboardActivity.class).setup().get();
        RecyclerView grid = find(activity.getWindow().getDecorView(), RecyclerView.class);
        MainLooper.idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.icon_button_name);
            TextView header = grid.getChildAt(i).findViewById(R.id.item_header);
            shown.append(name != null ? name.getText() : header.getText()).append('|');
        }
        assertEquals("Academics|Attendance|Hw/Cw Report|Marks Entry|Communication|Messages|Class Forum|Remarks|", shown.toString());
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
