/*
 * Exercises the messaging screen, whose tab set depends on the dashboard named in the "from"
 * extra, against the stub server. Helpers read the tab titles together with the pager's current
 * page. They also find a tab fragment's RecyclerView among the activity's fragments once its view
 * exists, and render rows as name|text or as comma-terminated name lists. Tests send messages
 * through SchoolApi.sendMessage before opening the screen. They then check chat search, the last
 * message delivered through a new intent, a chat push that reopens the screen with fresh tabs, and
 * contacts split into staff and students.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blog.eduglobal.R;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.Rows;
import com.ss.schoolapp.SignedIn;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.database.DatabaseContentProvider;
import com.ss.schoolapp.database.ProviderContract;
import com.ss.schoolapp.fcm.MyFirebaseMessagingService;
import com.ss.schoolapp.fragment.message.MessageChatsFragment;
import com.ss.schoolapp.fragment.message.MessageContactsFragment;
import com.ss.schoolapp.fragment.message.MessageGroupFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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

    /** Sends a message through the app's call, from a seed user to a member. */
    static void send(String user, String password, int webId, int isSenderStaff, int memberId, int isStaff, String text)
            throws InterruptedException {
        // Parameter order differs from send's own: the member id comes before both staff flags,
        // and the fixed zeros fill the call's other arguments.
        StudentScreens.call(answer -> SchoolApi.sendMessage(user, password, webId, memberId, isSenderStaff, isStaff, 0, text, 0, answer));
    }

    private static String tabs(MessageActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++)
            s.append(tabs.getTabAt(i).getText()).append(' ');
        // Builds a string such as "CHATS STAFFS @0": each tab title followed by a space, then '@'
        // and the pager's current page.
        return s.append('@').append(((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem()).toString();
    }

    private static RecyclerView chats(MessageActivity activity) {
        return tab(activity, MessageChatsFragment.class);
    }

    private static String row(RecyclerView list, int position) {
        android.view.View row = Rows.row(list, position);
        return ((TextView) row.findViewById(R.id.message_item_name)).getText() + "|"
                + ((TextView) row.findViewById(R.id.message_item_text)).getText();
    }

    /** The list of a tab's fragment (its root view), laid out; null until the pager has made it. */
    private static RecyclerView tab(MessageActivity activity, Class<?> fragment) {
        // Classes are compared exactly rather than with instanceof, so a subclass never matches.
        // The first matching fragment that has a view wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.getClass() == fragment && f.getView() != null)
                return Rows.list(f.getView());
        return null;
    }

    private static boolean loaded(MessageActivity activity, Class<?> fragment) {
        // A list with no adapter yet counts as not loaded, so waits on this condition cover both
        // the view and its data.
        return tab(activity, fragment) != null && tab(activity, fragment).getAdapter() != null;
    }

    private static SearchView search(MessageActivity activity) {
        // The search view is taken from the toolbar menu on each call, so after the menu is
        // rebuilt this returns a different instance.
        return (SearchView) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search).getActionView();
    }

    private static String names(RecyclerView list) {
        StringBuilder s = new StringBuilder();
        // Each row is laid out through Rows.row and its name is followed by a comma: two rows give
        // "A,B," and an empty list gives "".
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            s.append(((TextView) Rows.row(list, i).findViewById(R.id.message_item_name)).getText()).append(',');
        return s.toString();
    }

    @Test
    public void tabsDependOnTheDashboardThatOpensIt() throws Exception {
        SignedIn.as("rohan", "student123", "mobile_students");
        ActivityController<MessageActivity> student = Robolectric.buildActivity(MessageActivity.class,
                new Intent().putExtra("from", StudentDashboardActivity.class.getSimpleName())).setup();
        // From the student dashboard there are two tabs, and the pager opens on page 0.
        assertEquals("CHATS STAFFS @0", tabs(student.get()));
        // The first activity is fully torn down before the sign-in changes to the admin.
        student.pause().stop().destroy();

        SignedIn.as("admin", "admin123", "mobile_admin");
        // From the admin dashboard a STUDENTS tab comes first, and the pager opens on page 1, the
        // chats tab.
        assertEquals("STUDENTS CHATS STAFFS @1", tabs(Robolectric.buildActivity(MessageActivity.class,
                new Intent().putExtra("from", AdminDashboardActivity.class.getSimpleName())).setup().get()));
    }

    @Test
    public void chatsComeFromTheServerAreSearchedAndShowTheLastReply() throws Exception {
        SignedIn.as("rohan", "student123", "mobile_students");
        // Staff flag 0 marks the sender as a student, and members 1 and 2 are staff, so two chats
        // exist before the screen opens.
        send("rohan", "student123", 1, 0, 1, 1, "Is there homework today?");
        send("rohan", "student123", 1, 0, 2, 1, "Thank you, sir");

        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class,
                new Intent().putExtra("from", StudentDashboardActivity.class.getSimpleName())).setup();
        MessageActivity activity = controller.get();
        MainLooper.idleUntil(() -> loaded(activity, MessageChatsFragment.class));
        String all = names(chats(activity));
        assertTrue(all, all.contains("Anita Rao,") && all.contains("Vikram Shah,"));
        // Finds the row index from the name list. The text before the name is split on commas with
        // limit -1, which keeps the trailing empty part, and one is subtracted. A prefix "X,"
        // splits into "X" and "", giving index 1, and an empty prefix gives index 0.
        int anita = all.substring(0, all.indexOf("Anita Rao,")).split(",", -1).length - 1;
        assertEquals("Anita Rao|Is there homework today?", row(chats(activity), anita));

        SearchView search = search(activity);
        // The upper-case query still matches, so search ignores case, and only one chat name
        // contains it.
        search.setQuery("ANI", false);
        assertEquals("Anita Rao,", names(chats(activity)));
        search.setQuery("", false);
        // Clearing the query brings back the same names in the same order.
        assertEquals(all, names(chats(activity)));

        // back from the conversation with a row, the staff contacts listed: that row shows the last message sent there
        MainLooper.idleUntil(() -> loaded(activity, MessageContactsFragment.class));
        // The intent arrives in the pause, stop, newIntent, restart, resume order of an activity
        // brought back to the front, carrying the row position and its last message.
        controller.pause().stop().newIntent(new Intent(activity, MessageActivity.class)
                .putExtra("position", anita).putExtra("last_msg", "See you")).restart().resume();
        // The row text is compared only once it has changed, since the update may land after
        // resume.
        MainLooper.idleUntil(() -> row(chats(activity), anita).equals("Anita Rao|See you"));
        assertEquals("Anita Rao|See you", row(chats(activity), anita));
    }

    @Test
    public void aChatMessagePushOpensTheMessagesRefreshed() throws Exception {
        SignedIn.as("priya", "student123", "mobile_students");
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class,
                new Intent().putExtra("from", StudentDashboardActivity.class.getSimpleName())).setup();
        MessageActivity activity = controller.get();
        MainLooper.idleUntil(() -> loaded(activity, MessageContactsFragment.class));
        // This list object is kept to prove later that the refresh builds a new list instead of
        // updating it.
        RecyclerView before = chats(activity);
        // Here the sender is staff (flag 1) writing to student member 2 (flag 0), the same user
        // the push below is addressed to.
        send("anita", "teacher123", 1, 1, 2, 0, "Bring your atlas tomorrow");

        Context app = RuntimeEnvironment.getApplication();
        // The data payload is a JSON array with one chat_message object, naming user 2 as the
        // receiver and 1 as the sender.
        String push = "[{\"notification_type\":\"chat_message\",\"user_id\":2,\"sender_id\":1,"
                + "\"user_type\":\"mobile_students\",\"title\":\"Anita Rao\",\"description\":\"Bring your atlas tomorrow\"}]";
        // The service is called directly with a data-only RemoteMessage, and the first
        // notification the shadow manager holds is the one it posted.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("school@fcm.example").addData("notification", push).build());
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        // The PendingIntent's saved intent is the one a tap on the notification would send.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MessageActivity.class.getName(), tap.getComponent().getClassName());

        // the open messages screen gets the tap (single task): new tabs, chats fetched again
        controller.pause().stop().newIntent(tap).restart().resume();
        MainLooper.idleUntil(() -> loaded(activity, MessageChatsFragment.class));
        assertEquals("CHATS STAFFS @0", tabs(activity));
        assertTrue(names(chats(activity)).contains("Anita Rao,"));
        // assertNotSame shows the chats list was made anew by the refresh.
        assertNotSame(before, chats(activity));
    }

    @Test
    public void contactsAreSyncedIntoTheTableAndListedAsStudentsAndStaff() throws Exception {
        // A loader the test before leaves reading as it ends can re-create the provider over that test's
        // data (its rohan contacts); this test's screens get the provider over its own, empty table.
        Robolectric.setupContentProvider(DatabaseContentProvider.class, ProviderContract.AUTHORITY);
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class,
                new Intent().putExtra("from", AdminDashboardActivity.class.getSimpleName())).setup().get();
        MainLooper.idleUntil(() -> loaded(activity, MessageContactsFragment.class));
        // For this teacher the staff tab lists just one other staff member, and the students tab
        // lists the four seeded students in server order.
        assertEquals("Vikram Shah,", names(tab(activity, MessageContactsFragment.class)));
        MainLooper.idleUntil(() -> loaded(activity, MessageGroupFragment.class));
        assertEquals("Rohan Mehta,Priya Nair,Kabir Singh,Sara Khan,", names(tab(activity, MessageGroupFragment.class)));

        SearchView chatsSearch = search(activity);
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(0);
        MainLooper.idleUntil(() -> search(activity) != chatsSearch); // the menu made again by the students tab
        // "RI" is matched ignoring case, and among the four students only one name contains "ri".
        search(activity).setQuery("RI", false);
        assertEquals("Priya Nair,", names(tab(activity, MessageGroupFragment.class)));
    }
}
