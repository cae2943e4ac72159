/*
 * Tests the stored-accounts list against a local school server. Accounts are created by signing in
 * several users, plus one row inserted straight into the provider, before the list opens. One test
 * taps each row and checks which screen starts, which user becomes current after a student row is
 * tapped, and the form-encoded credential saved for the portal row. The other test logs every
 * account out through the long-press dialog. It then expects the screen to finish into user
 * selection, with no users left in the provider and no current user stored.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.Rows;
import com.ss.schoolapp.SignedIn;
import com.ss.schoolapp.database.ProviderContract;
import com.ss.schoolapp.session.AuthPreferences;
import com.ss.schoolapp.session.UserPreferences;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class UsersActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /**
     * Accounts load asynchronously, so this waits until the list has an adapter that reports
     * exactly the given number of items. The RecyclerView under the content view is looked up
     * again on each check.
     */
    private static RecyclerView list(UsersActivity activity, int rows) throws InterruptedException {
        MainLooper.idleUntil(() -> Rows.list(activity.findViewById(android.R.id.content)).getAdapter() != null
                && Rows.list(activity.findViewById(android.R.id.content)).getAdapter().getItemCount() == rows);
        return Rows.list(activity.findViewById(android.R.id.content));
    }

    /**
     * Reads the name shown in a laid-out row. It serves as the assertion message, so a failure
     * names the account that opened the wrong screen.
     */
    private static String row(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.user_name_text)).getText().toString();
    }

    @Test
    public void eachStoredAccountOpensTheDashboardOfItsType() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignedIn.as("admin", "admin123", "mobile_admin");
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        SignedIn.as("rohan", "student123", "mobile_students");
        // This account's user_type matches none of the signed-in ones, and its password contains
        // &, + and %, characters that form encoding changes.
        ContentValues other = new ContentValues();
        other.put("name", "Office");
        other.put("user_type", "mobile_office");
        other.put("web_id", 9);
        other.put("user_name", "office");
        other.put("password", "a&b+c%");
        context.getContentResolver().insert(ProviderContract.UsersUris.CONTENT_URI, other);

        ActivityController<UsersActivity> screen = Robolectric.buildActivity(UsersActivity.class).setup();
        UsersActivity activity = screen.get();
        RecyclerView list = list(activity, 4);
        // The expected screens follow the list order in which the accounts were added. The admin
        // and teacher rows both open the admin dashboard, the student row opens the student
        // dashboard, and the inserted type opens the web view.
        String[] opens = {AdminDashboardActivity.class.getName(), AdminDashboardActivity.class.getName(),
                StudentDashboardActivity.class.getName(), WebViewActivity.class.getName()};
        for (int i = 0; i < opens.length; i++) {
            list.getChildAt(i).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(row(list, i), opens[i], next.getComponent().getClassName());
        }
        // The student row is tapped again because the loop already consumed its intent. This time
        // the test checks its student_id extra and that this account became the stored current
        // user.
        list.getChildAt(2).performClick();
        Intent student = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, student.getIntExtra("student_id", 0));
        assertEquals("rohan", UserPreferences.getUser(context).getUsername());

        // the portal gets the password form-encoded; back on its first page comes back to this list,
        // still open under it, and opens no second one
        list.getChildAt(3).performClick();
        // Worked example: a&b+c% becomes a%26b%2Bc%25, since & encodes to %26, + to %2B and % to
        // %25. login_type stays empty for this account.
        assertEquals("username=office&password=a%26b%2Bc%25&login_type=", AuthPreferences.getCredential(context));
        // The list is paused and stopped but not destroyed, so it is still alive beneath the web
        // page when back is pressed.
        screen.pause().stop();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void logoutAsksThenSignsOutOnTheServerAndTheLastOneGoesBackToUserSelection() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SignedIn.as("priya", "student123", "mobile_students");
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        UsersActivity activity = Robolectric.buildActivity(UsersActivity.class).setup().get();
        RecyclerView list = list(activity, 2);

        // left counts the accounts that remain after the current logout. After the first pass the
        // list must shrink to one row; after the last there is no list to wait for, because the
        // screen finishes.
        for (int left = 1; left >= 0; left--) {
            list.getChildAt(0).performLongClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.logout_logout_button).performClick();
            if (left > 0)
                list = list(activity, left);
        }
        MainLooper.idleUntil(activity::isFinishing);
        assertEquals(UserSelectionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Cursor users = context.getContentResolver().query(ProviderContract.UsersUris.CONTENT_URI, null, null, null, null);
        assertEquals(0, users.getCount());
        users.close();
        assertFalse(UserPreferences.hasUser(context));
    }
}
