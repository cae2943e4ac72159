/*
 * Feeds MyFirebaseMessagingService data messages shaped like the server's and reads back what the
 * NotificationManager shadow recorded. setUp stores one student through the content provider and
 * builds a new service for each test. The student's user name and password later appear in the web
 * credential. receive wraps one notification object in a JSON array under the "notification" key
 * and calls onMessageReceived directly. It then cancels all notifications, so each call returns
 * only what that one message posted.
 */
package com.ss.schoolapp.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.ss.schoolapp.activities.MessageActivity;
import com.ss.schoolapp.activities.StudentAttendanceDisplayActivity;
import com.ss.schoolapp.activities.StudentDashboardActivity;
import com.ss.schoolapp.activities.StudentMarksActivity;
import com.ss.schoolapp.activities.WebViewActivity;
import com.ss.schoolapp.database.ProviderContract;
import com.ss.schoolapp.session.AuthPreferences;
import com.ss.schoolapp.session.SettingsPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** FCM data messages (the server's "notification" array) become notifications that open the screen their type names. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private Context context;
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ContentValues student = new ContentValues();
        student.put("name", "Rohan");
        student.put("user_type", "mobile_students");
        student.put("user_name", "rohan");
        student.put("password", "student123");
        // web_id 1 equals the student_id and user_id that receive puts into every message.
        student.put("web_id", 1);
        context.getContentResolver().insert(ProviderContract.UsersUris.CONTENT_URI, student);
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    private List<Notification> receive(String type, int silent) throws Exception {
        JSONObject notification = new JSONObject().put("notification_type", type).put("title", "T " + type)
                .put("description", "D").put("is_silent", silent).put("student_id", 1).put("user_id", 1).put("sender_id", 7)
                .put("user_type", "mobile_students").put("web_url", context.getString(com.blog.eduglobal.R.string.domain) + "/notice")
                .put("web_page", "notice");
        service.onMessageReceived(new RemoteMessage.Builder("school@fcm.googleapis.com")
                .setData(Collections.singletonMap("notification", new JSONArray().put(notification).toString())).build());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // The posted list is read before cancelling, and cancelAll empties the shadow's record, so
        // the next receive call counts only its own message.
        manager.cancelAll();
        return posted;
    }

    private Intent opens(Notification notification) {
        // The saved Intent is the one the content PendingIntent would launch, and its component
        // names the screen that opens.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void eachTypeOpensItsScreen() throws Exception {
        String[] types = {"timeline", "marks", "attendance", "web", "chat_message"};
        // screens[i] is the activity expected for types[i], so both arrays must keep the same
        // order.
        Class<?>[] screens = {StudentDashboardActivity.class, StudentMarksActivity.class, StudentAttendanceDisplayActivity.class,
                WebViewActivity.class, MessageActivity.class};
        for (int i = 0; i < types.length; i++) {
            List<Notification> posted = receive(types[i], 0);
            assertEquals(types[i], 1, posted.size());
            assertEquals(screens[i].getName(), opens(posted.get(0)).getComponent().getClassName());
        }
        // A message above stored this query string, built from the stored student's user name and
        // password and the web_page value "notice".
        assertEquals("username=rohan&password=student123&page=notice", AuthPreferences.getCredential(context));
        Intent update = opens(receive("app_update", 0).get(0));
        assertEquals("market://details?id=" + context.getPackageName(), update.getData().toString());
    }

    @Test
    public void noneIsPostedWhenItsSwitchIsOffOrItIsSilent() throws Exception {
        // Only the marks switch is turned off; timeline stays on and posts one notification,
        // unless is_silent is 1.
        SettingsPreferences.setMarksNotificationEnabled(context, false);
        assertEquals(0, receive("marks", 0).size());
        assertEquals(1, receive("timeline", 0).size());
        assertEquals(0, receive("timeline", 1).size());
    }
}
