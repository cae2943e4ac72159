package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.blog.eduglobal.R;
import com.google.android.material.tabs.TabLayout;
import com.ss.schoolapp.SignedIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    private static String tabs(MessageActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++)
            s.append(tabs.getTabAt(i).getText()).append(' ');
        ViewPager pager = activity.findViewById(R.id.viewpager);
        return s.append('@').append(pager.getCurrentItem()).toString();
    }

    @Test
    public void tabsDependOnTheDashboardThatOpensIt() throws Exception {
        SignedIn.as("rohan", "student123", "mobile_students");
        MessageActivity student = Robolectric.buildActivity(MessageActivity.class,
                new Intent().putExtra("from", StudentDashboardActivity.class.getSimpleName())).setup().get();
        assertEquals("CHATS STAFFS @0", tabs(student));

        SignedIn.as("admin", "admin123", "mobile_admin");
        MessageActivity admin = Robolectric.buildActivity(MessageActivity.class,
                new Intent().putExtra("from", AdminDashboardActivity.class.getSimpleName())).setup().get();
        assertEquals("STUDENTS CHATS STAFFS @1", tabs(admin));
    }
}
