/*
 * Tests the class timeline screen against the stub school server. The first test fakes a gallery
 * pick with a content resolver cursor that points at a cached picture. It walks the tagging and
 * caption screens and checks that the new picture heads the timeline and appears in a tagged
 * student's server timeline. The second test uploads 25 pictures directly, opens the class
 * timeline, and scrolls to its end again and again until all of them are loaded, then checks that
 * every row title is distinct. PNG is shared with the forum test as picture content.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.google.gson.Gson;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.Rows;
import com.ss.schoolapp.SignedIn;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.model.classmodel.ClassData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class ClassTimelineActivityTest {

    /**
     * Decoded once and written to cache files as picture content, here and in
     * ClassForumActivityTest.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /**
     * Builds the intent the timeline reads: a ClassData parsed from JSON, plus a school name. For
     * example, classIntent(1, "Class 5 A") parses {"id":1,"standard_name":"Class 5 A"}; the name
     * is spliced into the JSON as it stands, so it must not contain a double quote.
     */
    private static Intent classIntent(int id, String name) {
        return new Intent().putExtra("class_obj", new Gson().fromJson("{\"id\":" + id + ",\"standard_name\":\"" + name + "\"}", ClassData.class))
                .putExtra("company_name", "Green Valley School");
    }

    private static String title(Activity screen, int position) {
        // Reads the title text of the row at the given position in the screen's list.
        return ((TextView) Rows.row(screen.getWindow().getDecorView(), position).findViewById(R.id.timeline_image_title_text)).getText().toString();
    }

    @Test
    public void aPictureIsTaggedCaptionedAndShownInTheClassTimeline() throws Exception {
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        // The nanoTime suffix keeps the title unique across runs, so the check at position 0 finds
        // this upload.
        String title = "Sports Day " + System.nanoTime();
        ActivityController<ClassTimelineActivity> screen = Robolectric.buildActivity(ClassTimelineActivity.class, classIntent(1, "Class 5 A")).setup();
        ClassTimelineActivity timeline = screen.get();

        // a picture picked in the gallery (the chooser and the gallery are the device's)
        File picture = new File(timeline.getCacheDir(), "sports.png");
        Files.write(picture.toPath(), PNG);
        Uri picked = Uri.parse("content://gallery.example/images/7");
        // The fake cursor answers the query for the picked URI: moveToFirst succeeds, every column
        // index is 0 and every string is the cache file's path, so the screen turns the content
        // URI into that file.
        shadowOf(timeline.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public String getString(int column) {
                return picture.getPath();
            }

            @Override
            public void close() {
            }
        });
        // Delivers the pick straight to onActivityResult with request code 1 instead of going
        // through the device chooser.
        timeline.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));

        // one student tagged, then title and caption; date and time start at now
        PhotoTaggingActivity tag = Robolectric.buildActivity(PhotoTaggingActivity.class, shadowOf(timeline).getNextStartedActivity()).setup().get();
        MainLooper.idleUntil(() -> Rows.list(tag.getWindow().getDecorView()).getAdapter().getItemCount() == 3);
        // Tags the student in the first row before sending.
        Rows.row(tag.getWindow().getDecorView(), 0).performClick();
        shadowOf(tag).clickMenuItem(R.id.menu_send);
        Intent captionIntent = shadowOf(tag).getNextStartedActivity();
        // The caption screen must get the picked file's path, not the content URI.
        assertEquals(picture.getPath(), captionIntent.getStringExtra("picture_path"));
        AddCaptionActivity caption = Robolectric.buildActivity(AddCaptionActivity.class, captionIntent).setup().get();
        ((TextView) caption.findViewById(R.id.tag_title_text)).setText(title);
        ((TextView) caption.findViewById(R.id.tag_caption_text)).setText("Relay race");
        shadowOf(caption).clickMenuItem(R.id.menu_send);
        MainLooper.idleUntil(caption::isFinishing);
        // The caption screen starts its next screen with do_finish set to true.
        assertTrue(shadowOf(caption).getNextStartedActivity().getBooleanExtra("do_finish", false));

        // back on the timeline the new picture comes first
        screen.pause().resume();
        MainLooper.idleUntil(() -> Rows.list(timeline.getWindow().getDecorView()).getAdapter().getItemCount() > 0 && title(timeline, 0).equals(title));
        // The upload also reaches the timeline the server gives a tagged student.
        assertTrue(Frames.timelineOf("rohan", "student123").contains(title));
    }

    @Test
    public void scrollingLoadsEveryPage() throws Exception {
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.png");
        Files.write(picture.toPath(), PNG);
        for (int i = 0; i < 25; i++) {
            String caption = "Photo " + i;
            // Each upload has its own text, "Photo 0" to "Photo 24", which the distinct-title
            // check at the end relies on.
            StudentScreens.call(cb -> SchoolApi.uploadRemarkImage(picture.getPath(), "", "10:00:00 AM", "", caption, "anita", "teacher123",
                    "[{\"student_id\":5}]", RuntimeEnvironment.getApplication(), cb));
        }

        // Class 3 is the class these uploads show up under.
        ClassTimelineActivity timeline = Robolectric.buildActivity(ClassTimelineActivity.class, classIntent(3, "Class 5 B")).setup().get();
        RecyclerView list = Frames.find(timeline.getWindow().getDecorView(), RecyclerView.class);
        // The first page shows ten rows.
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // each time the end of the list shows, the next page is asked for
        MainLooper.idleUntil(() -> {
            Rows.list(timeline.getWindow().getDecorView()).scrollToPosition(list.getAdapter().getItemCount() - 1);
            // The wait uses >= 25 because the shared server may already hold more pictures from
            // earlier runs.
            return list.getAdapter().getItemCount() >= 25;
        });
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to each position lays out its row before the title is read.
            list.scrollToPosition(i);
            titles.add(title(timeline, i));
        }
        // Equal counts mean no picture was listed twice across the pages.
        assertEquals(list.getAdapter().getItemCount(), titles.size());
        assertTrue(titles.size() >= 25);
    }
}
