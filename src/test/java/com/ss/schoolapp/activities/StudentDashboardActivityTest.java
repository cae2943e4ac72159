/*
 * Drives the student dashboard against the stub server: its first RecyclerView holds the school's
 * icons and its second holds the timeline feed. Tests sign in through SignedIn, build the
 * activity, and wait on MainLooper until the server-filled adapters reach the expected sizes.
 * Helpers then read rows or find one by text, and each row is reached through Rows.row. The checks
 * cover which icons a school enables, what timeline rows show, paging to older entries, what icon
 * and row taps start, the parent route through UsersActivity, and going back. The PostingWebView
 * shadow records postUrl calls so that portal pages can be checked.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.Rows;
import com.ss.schoolapp.SignedIn;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.AuthPreferences;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StudentScreens.PostingWebView.class)
public class StudentDashboardActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /** The shown texts of the list's rows from the given position on, scrolling to each. */
    static List<String> rowTexts(RecyclerView list, int from) {
        List<String> texts = new ArrayList<>();
        // The item count is read again on each pass, and only visible TextViews are collected, so
        // labels a row hides do not appear in the result.
        for (int i = from; i < list.getAdapter().getItemCount(); i++) {
            for (TextView t : StudentScreens.all(Rows.row(list, i), TextView.class))
                if (t.getVisibility() == TextView.VISIBLE)
                    texts.add(t.getText().toString());
        }
        return texts;
    }

    /** The row showing that text (scrolled into view). */
    static View rowWith(RecyclerView list, String text) {
        // Rows are searched in adapter order and the first with an exact text match wins; the text
        // is not trimmed.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Rows.row(list, i);
            for (TextView t : StudentScreens.all(row, TextView.class))
                if (t.getText().toString().equals(text))
                    return row;
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void showsServerIconsAndEveryTimelineRowLoadsOlderPagesAndGoesBack() throws Exception {
        SignedIn.as("rohan", "student123", "mobile_students");
        // 25 icons seeded; the server disables icon 23 for this school
        StudentDashboardActivity dashboard = dashboardWithIcons(24);
        // The search runs in layout order, so index 0 is the icon strip and index 1 is the
        // timeline.
        List<RecyclerView> lists = StudentScreens.all(dashboard.getWindow().getDecorView(), RecyclerView.class);
        RecyclerView icons = lists.get(0), timeline = lists.get(1);
        // The timeline fills on its own after the icons, so the test waits for its first page
        // before reading it.
        MainLooper.idleUntil(() -> timeline.getAdapter().getItemCount() > 0);
        List<String> iconNames = rowTexts(icons, 0);
        assertTrue(iconNames.contains("Call Us"));
        // The "dev" account in the last test sees this icon with 25 icons, so its absence here
        // comes from the school's setting.
        assertFalse(iconNames.contains("Navneet"));

        // The size of the first page is kept so that the appended older page can be detected and
        // read from that position on.
        int firstPage = timeline.getAdapter().getItemCount();
        List<String> texts = rowTexts(timeline, 0);
        // One text for each kind of entry expected on the first page; contains needs an exact
        // match.
        String[] rows = {"School stays closed on Friday for the festival.", "Absent", "Write ten lines on your favourite book.",
                "Fractions: exercise 4.2", "Excellent work in the science fair", "Rehearsals in the main hall",
                "Exam: Unit Test 2", "Photos of the relay race", "Science Fair", "Revise tables 12 to 15", "Quiz champions"};
        for (String row : rows)
            assertTrue(row + " in " + texts, texts.contains(row));
        // a finished download refreshes the feed: the calendar row shown again keeps a single label
        dashboard.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        MainLooper.idleUntil(() -> true);
        List<String> calendar = rowTexts(timeline, 0);
        // The leading space in " To : " is part of the label, and the exact match depends on it.
        assertTrue(calendar.toString(), calendar.contains("From : 10-01-2025"));
        assertTrue(calendar.toString(), calendar.contains(" To : 12-01-2025"));
        // the gallery opens its pictures, the video post its player
        rowWith(timeline, "Photos of the relay race").performClick();
        // getNextStartedActivity hands out the recorded starts one at a time, so each tap's intent
        // is taken before the next tap.
        Intent gallery = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(3, ((List<?>) gallery.getSerializableExtra("photo_list")).size());
        rowWith(timeline, "Models made by the class").performClick();
        // Only the suffix is compared, so the check does not depend on the server's host.
        assertTrue(shadowOf(dashboard).getNextStartedActivity().getStringExtra("video_uri").endsWith("/media/seed/science_fair.mp4"));

        // scrolled to its end, the feed has asked for the ten days before
        MainLooper.idleUntil(() -> timeline.getAdapter().getItemCount() > firstPage);
        // Reads only from firstPage on, so the text has to come from the older page.
        assertTrue(rowTexts(timeline, firstPage).contains("Meet the class teacher on Saturday at 10."));

        UsersActivity.isInForeground = false; // no user list under this dashboard (another test's may stay open)
        // Going back from the dashboard must start UsersActivity, which is checked by its class
        // name.
        dashboard.onBackPressed();
        assertEquals(UsersActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aParentsAccountOpenedFromTheListShowsTheChildsFeed() throws Exception {
        // Write-storage permission is granted before the user list is built, so this flow runs
        // with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignedIn.as("dev", "student123", "mobile_students");
        // Two accounts are now signed in, a student and a parent; the parent's User is kept so its
        // row can be found by name.
        User parent = SignedIn.as("9100000011", "parent123", "mobile_parents");
        UsersActivity users = Robolectric.buildActivity(UsersActivity.class).setup().get();
        RecyclerView accounts = Rows.list(users.findViewById(android.R.id.content));
        // The adapter can still be null until the accounts arrive, so it is checked first, and the
        // list must then hold exactly the two accounts.
        MainLooper.idleUntil(() -> accounts.getAdapter() != null && accounts.getAdapter().getItemCount() == 2);
        rowWith(accounts, parent.getName()).performClick();
        // The dashboard is built from the intent the row tap started, so it gets whatever extras
        // the list put there.
        StudentDashboardActivity dashboard = Robolectric.buildActivity(StudentDashboardActivity.class,
                shadowOf(users).getNextStartedActivity()).setup().get();
        RecyclerView timeline = StudentScreens.all(dashboard.getWindow().getDecorView(), RecyclerView.class).get(1);
        MainLooper.idleUntil(() -> timeline.getAdapter().getItemCount() > 0);
        // The parent's dashboard shows the child's homework row.
        assertTrue(rowTexts(timeline, 0).contains("Write ten lines on your favourite book."));
    }

    /**
     * Builds the dashboard for student 1 and waits until the icon adapter holds exactly count
     * items; the tests use 24 for rohan, whose school disables one icon, and 25 for dev.
     */
    static StudentDashboardActivity dashboardWithIcons(int count) throws InterruptedException {
        StudentDashboardActivity dashboard = Robolectric.buildActivity(StudentDashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentDashboardActivity.class).putExtra("student_id", 1))
                .setup().get();
        RecyclerView icons = StudentScreens.all(dashboard.getWindow().getDecorView(), RecyclerView.class).get(0);
        MainLooper.idleUntil(() -> icons.getAdapter() != null && icons.getAdapter().getItemCount() == count);
        return dashboard;
    }

    /** Taps the icon of that name and returns what it started. */
    static Intent tap(StudentDashboardActivity dashboard, String name) throws InterruptedException {
        // Finds the icon by its exact label in the icon strip at index 0, clicks it, and takes the
        // start it recorded.
        rowWith(StudentScreens.all(dashboard.getWindow().getDecorView(), RecyclerView.class).get(0), name).performClick();
        return shadowOf(dashboard).getNextStartedActivity();
    }

    @Test
    public void iconTapsOpenTheirScreensOrThePortalPageWithTheCredential() throws Exception {
        User rohan = SignedIn.as("rohan", "student123", "mobile_students");
        Application app = RuntimeEnvironment.getApplication();
        // Fine location is granted and GPS is reported enabled before the dashboard is built, so
        // the Location icon is tapped with location available.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        StudentDashboardActivity dashboard = dashboardWithIcons(24);
        // The domain resource is the base URL that the portal pages are compared against.
        String domain = app.getString(R.string.domain);

        Intent profile = tap(dashboard, "Profile");
        assertEquals(StudentProfileActivity.class.getName(), profile.getComponent().getClassName());
        StudentProfileActivity shown = Robolectric.buildActivity(StudentProfileActivity.class, profile).setup().get();
        // Waits until any TextView shows "rohan", which tells that the profile has loaded, before
        // the name field is compared.
        MainLooper.idleUntil(() -> StudentScreens.all(shown.getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(t -> t.getText().toString().equals("rohan")));
        assertEquals(rohan.getName(), ((TextView) shown.findViewById(R.id.profile_student_name)).getText().toString());

        // getIntExtra falls back to 0, so a missing student_id fails this check.
        assertEquals(1, tap(dashboard, "Attendance").getIntExtra("student_id", 0));
        assertEquals("StudentDashboardActivity", tap(dashboard, "Message").getStringExtra("from"));
        assertEquals(StudentMarksActivity.class.getName(), tap(dashboard, "Marks (Subject)").getComponent().getClassName());
        assertEquals(CallUsActivity.class.getName(), tap(dashboard, "Call Us").getComponent().getClassName());

        Intent homework = tap(dashboard, "Homework");
        assertEquals(WebViewActivity.class.getName(), homework.getComponent().getClassName());
        assertEquals(domain + "/index.php/android_api/student_redirect", homework.getStringExtra("web_url"));
        // The homework page gets the shared student_redirect URL, while the stored credential
        // carries the username, the password and page=hw_cw.
        assertEquals("username=rohan&password=student123&page=hw_cw", AuthPreferences.getCredential(app));
        Intent location = tap(dashboard, "Location");
        assertEquals(WebViewActivityLoc.class.getName(), location.getComponent().getClassName());
        WebViewActivityLoc page = Robolectric.buildActivity(WebViewActivityLoc.class, location).setup().get();
        // The page's WebView is found, and its shadow shows what postUrl sent.
        StudentScreens.PostingWebView web = StudentScreens.posted(StudentScreens.all(page.getWindow().getDecorView(), WebView.class).get(0));
        assertEquals(domain + "/index.php/android_api/student_redirect", web.postedUrl);
        // For the location page the same redirect URL is posted directly, with page=location in
        // the body.
        assertEquals("username=rohan&password=student123&page=location", web.postedBody);
        // Track Bus opens its own URL without the redirect.
        assertEquals(domain + "/index.php/student_app/track_bus", tap(dashboard, "Track Bus").getStringExtra("web_url"));
    }

    @Test
    public void theOutsideAppIconOpensItsStorePageWhereTheSchoolAllowsIt() throws Exception {
        SignedIn.as("dev", "student123", "mobile_students");
        // This account's school allows the outside app, so all 25 icons load and the store icon
        // can be tapped.
        Intent store = tap(dashboardWithIcons(25), "Navneet");
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The tap starts a market URI view intent for that package's store page.
        assertEquals("market://details?id=com.topscorerstudent.app", store.getDataString());
    }
}
