/*
 * Runs online homework answers end to end against the stub server. onlineHomework has the admin
 * add today's homework with a response type and push it, returning the id from the add response.
 * row finds that homework in Rohan's timeline JSON and parses it into TimelineData, open starts
 * the answer screen for that row, and kept reads the server's submissions table. The text test
 * covers the empty-answer error, submission, reload and deletion. The image test picks two
 * pictures, submits, reopens, removes one and submits the update.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.blog.eduglobal.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.SignedIn;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.model.timeline.TimelineData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import stubs.server.SchoolServer;

/** A student answers an online homework from the timeline; the server keeps the answer. */
@RunWith(RobolectricTestRunner.class)
public class StudentSubmitOnlineHomeworkActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /** The admin sets today's online homework for Rohan's class and pushes it to the timeline; returns its id. */
    private static String onlineHomework(String work, String responseType) throws InterruptedException {
        // Today as yyyy-MM-dd, used for both date arguments of the add call.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // call waits for the response body; the JSON it returns carries the new homework's id.
        String added = StudentScreens.call(cb -> SchoolApi.addHwCw("admin", "admin123", today, 1, 1, "hw", work, "yes", today,
                "[]", responseType, cb));
        // The push comes after the add, so the pushed timeline includes the new homework.
        StudentScreens.call(cb -> SchoolApi.pushHomeworkCw("admin", "admin123", today, 1, cb));
        return JsonParser.parseString(added).getAsJsonObject().get("id").getAsString();
    }

    /** Rohan's timeline row of that homework as the server gives it now. */
    private static TimelineData row(String homeworkId) throws InterruptedException {
        // Matches an item of type "homework" whose hw_id equals the id, both compared as strings,
        // and parses the first match.
        for (JsonElement e : JsonParser.parseString(Frames.timelineOf("rohan", "student123")).getAsJsonObject().getAsJsonArray("data")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("type").getAsString().equals("homework") && item.get("hw_id").getAsString().equals(homeworkId))
                return new Gson().fromJson(item, TimelineData.class);
        }
        throw new AssertionError("no timeline row for homework " + homeworkId);
    }

    /** The screen as TimelineAdapter starts it for the row. */
    private static StudentSubmitOnlineHomeworkActivity open(TimelineData row) {
        return Robolectric.buildActivity(StudentSubmitOnlineHomeworkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentSubmitOnlineHomeworkActivity.class)
                        .putExtra("homework", row).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get();
    }

    /** The answer the server keeps for that homework, or null. */
    private static JsonObject kept(String homeworkId) {
        // Returns the first submission whose homework_id matches; null means nothing is stored,
        // which the tests use both before a submit and after a delete.
        for (JsonObject sub : SchoolServer.rows("submissions"))
            if (sub.get("homework_id").getAsString().equals(homeworkId))
                return sub;
        return null;
    }

    private static FloatingActionButton fab(StudentSubmitOnlineHomeworkActivity screen) {
        return Frames.find(screen.getWindow().getDecorView(), FloatingActionButton.class);
    }

    @Test
    public void anEmptyTextAnswerIsRefusedAndATypedOneIsSubmittedLoadedAgainAndDeleted() throws Exception {
        String id = onlineHomework("Write about the monsoon", "textbox");
        SignedIn.as("rohan", "student123", "mobile_students");
        TimelineData row = row(id);
        // The submitted flag arrives as the string "0" or "1".
        assertEquals("0", row.getIsSubmitted());
        StudentSubmitOnlineHomeworkActivity screen = open(row);
        EditText answer = screen.findViewById(R.id.online_homework_text_input_layout);

        // Submitting with an empty answer must set the error text and store nothing on the server.
        fab(screen).performClick();
        assertEquals("Text required", answer.getError());
        assertNull(kept(id));

        answer.setText("It rains for four months.");
        fab(screen).performClick();
        // The screen finishes after a successful submit.
        MainLooper.idleUntil(screen::isFinishing);
        // The row is fetched again from the server, so the flag reflects the stored answer.
        TimelineData submitted = row(id);
        assertEquals("1", submitted.getIsSubmitted());

        StudentSubmitOnlineHomeworkActivity reopened = open(submitted);
        EditText saved = reopened.findViewById(R.id.online_homework_text_input_layout);
        // The reopened screen loads the saved text from the server, so the test waits until it
        // shows up.
        MainLooper.idleUntil(() -> saved.getText().toString().equals("It rains for four months."));

        Menu menu = ((Toolbar) reopened.findViewById(R.id.toolbar)).getMenu();
        // The delete item must be shown for a submitted answer.
        assertTrue(menu.findItem(R.id.menu_delete).isVisible());
        // Delete asks for confirmation, and the latest dialog's positive button confirms it; the
        // screen then finishes.
        menu.performIdentifierAction(R.id.menu_delete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainLooper.idleUntil(reopened::isFinishing);
        assertNull(kept(id));
        // After the delete the timeline row is marked not submitted again.
        assertEquals("0", row(id).getIsSubmitted());
    }

    @Test
    public void twoPicturesPickedIntoANewAnswerAreKeptAndOneRemovedBeforeAnUpdateIsDeletedThere() throws Exception {
        String id = onlineHomework("Draw a leaf", "image");
        SignedIn.as("rohan", "student123", "mobile_students");
        // Storage and camera permissions are granted before the picture slots are tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        StudentSubmitOnlineHomeworkActivity answer = open(row(id));
        File pictures = Files.createTempDirectory("pics").toFile();
        int[] slots = {R.id.online_homework_attachment_change_image_view_1, R.id.online_homework_attachment_change_image_view_2};
        for (int i = 0; i < slots.length; i++) {
            // A slot tap starts the picker for a result; the test writes a three-byte file and
            // sends back its path under SELECTED_PHOTOS with RESULT_OK.
            answer.findViewById(slots[i]).performClick();
            File picture = new File(pictures, "leaf" + (i + 1) + ".png");
            Files.write(picture.toPath(), new byte[]{1, 2, 3});
            shadowOf(answer).receiveResult(shadowOf(answer).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        }
        fab(answer).performClick();
        MainLooper.idleUntil(answer::isFinishing);
        // Both picked pictures are stored as files of the one submission.
        assertEquals(2, kept(id).getAsJsonArray("files").size());

        StudentSubmitOnlineHomeworkActivity screen = open(row(id));
        TextView slot = screen.findViewById(R.id.online_homework_attachment_name_1);
        // Once loaded, the first attachment's name shows the server media URL built on the domain.
        MainLooper.idleUntil(() -> slot.getText().toString().startsWith(screen.getString(R.string.domain) + "/media/"));

        // Removing slot 1 and submitting again updates the stored answer, which must keep one
        // file.
        screen.findViewById(R.id.online_homework_attachment_remove_image_view_1).performClick();
        fab(screen).performClick();
        MainLooper.idleUntil(screen::isFinishing);
        JsonObject kept = kept(id);
        assertEquals(1, kept.getAsJsonArray("files").size());
        // The remaining file is the second picture; the server keeps it under a name that ends
        // with "_leaf2.png".
        assertTrue(kept.getAsJsonArray("files").get(0).getAsString().endsWith("_leaf2.png"));
    }
}
