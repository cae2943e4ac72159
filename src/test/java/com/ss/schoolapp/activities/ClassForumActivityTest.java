/*
 * Drives the class forum screens in Robolectric against a stub school server that is started once
 * before the tests and stopped after them. The first test seeds eleven posts through the uploader
 * and opens the forum. It starts the post screen from the floating button, attaches a picked
 * picture, fills in the title, caption and date, and tags a student on the tagging screen. It then
 * saves and checks the new forum row and that paging still goes past ten rows. The second test
 * covers the video attachment dialog: a typed link, its removal by the card's close button, a
 * picked video file, and opening a downloaded video through a content URI.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blog.eduglobal.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.Rows;
import com.ss.schoolapp.SignedIn;
import com.ss.schoolapp.api.ClassForumUploader;
import com.ss.schoolapp.utils.FileTypeUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import cn.pedant.SweetAlert.SweetAlertDialog;
import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class ClassForumActivityTest {

    /**
     * Runs once for the class, so both tests share one server and everything either one uploads.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /** All the texts shown in a row. */
    static String texts(View view) {
        // Joins the text of every TextView under the row, each followed by "|"; for example, a row
        // showing "Science fair" and "Created for 1 Students" gives "Science fair|Created for 1
        // Students|", and callers match pieces of it with contains.
        return StudentScreens.all(view, TextView.class).stream().map(t -> t.getText() + "|").collect(Collectors.joining());
    }

    /** The texts of the screen's list row that shows the text (posts of one day may come in any order), or null. */
    static String rowWith(Activity screen, String text) {
        // Checks the adapter positions in order and returns the joined texts of the first row that
        // contains the text, so the match does not depend on the row's position.
        for (int i = 0; i < Rows.list(screen.getWindow().getDecorView()).getAdapter().getItemCount(); i++)
            if (texts(Rows.row(screen.getWindow().getDecorView(), i)).contains(text))
                return texts(Rows.row(screen.getWindow().getDecorView(), i));
        // Returning null rather than failing lets callers poll with idleUntil until the post shows
        // up.
        return null;
    }

    @Test
    public void postsToTheClassForumWithAPictureAndTaggedStudents() throws Exception {
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        // Granted before any screen opens, so the attachment flow finds the storage permission
        // already held and no system prompt is involved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The nanoTime suffix makes the caption unique on the shared server, so rowWith finds this
        // run's post and not one left by an earlier test.
        String caption = "Our science fair " + System.nanoTime();
        // With these eleven plus the new post, the forum holds more than ten posts, which the
        // later item-count checks (> 10) rely on to show that a further page was loaded.
        for (int i = 0; i < 11; i++) // more posts than a page holds
            StudentScreens.call(answer -> ClassForumUploader.uploadClassForum("anita", "teacher123", "[{\"class_id\":1}]", "",
                    "1", "Earlier post", "2024-06-01", "Before the fair", "", "https://www.youtube.com/watch?v=earlier", answer));

        // The controller is kept so the forum can later be paused and resumed, which makes it
        // reload after the post is saved.
        ActivityController<ClassForumActivity> forumScreen = Robolectric.buildActivity(ClassForumActivity.class).setup();
        ClassForumActivity forum = forumScreen.get();
        TextView classText = forum.findViewById(R.id.company_dropdown);
        // Waits until the class dropdown shows the class that the seeded posts were made for
        // (class_id 1).
        MainLooper.idleUntil(() -> classText.getText().toString().equals("Class 5 A"));
        // A count above ten means the list went on to load rows beyond its first page.
        MainLooper.idleUntil(() -> Rows.list(forum.getWindow().getDecorView()).getAdapter().getItemCount() > 10); // scrolled: page 2
        // The button is found by type, as the first FloatingActionButton in the window's view
        // tree.
        Frames.find(forum.getWindow().getDecorView(), FloatingActionButton.class).performClick();
        Intent open = shadowOf(forum).getNextStartedActivity();
        assertEquals(GenerateClassForum.class.getName(), open.getComponent().getClassName());

        // The post screen is built from the intent the forum started, so any extras the forum
        // passes reach it.
        GenerateClassForum post = Robolectric.buildActivity(GenerateClassForum.class, open).setup().get();
        TextView postClass = post.findViewById(R.id.company_dropdown);
        MainLooper.idleUntil(() -> postClass.getText().toString().equals("Class 5 A"));
        post.findViewById(R.id.forum_save_button).performClick();
        // Saving with no picture or video must be refused with this toast.
        assertEquals("Please select media.", ShadowToast.getTextOfLatestToast());

        // the picture comes from the file picker, is compressed and shown on the card
        post.findViewById(R.id.attachment_image).performClick();
        // The picker intent is kept because receiveResult must be matched to the request that
        // started it.
        Intent picker = shadowOf(post).getNextStartedActivity();
        File picture = new File(post.getCacheDir(), "fair.png");
        // A real file in the cache directory, filled with the shared PNG bytes, stands as the
        // picked picture.
        Files.write(picture.toPath(), ClassTimelineActivityTest.PNG);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getPath());
        // The picked paths travel under the "SELECTED_PHOTOS" extra as a string list, the form the
        // post screen reads.
        shadowOf(post).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        // The attachment card becomes visible only after the picked picture has been handled.
        MainLooper.idleUntil(() -> post.findViewById(R.id.attachment_card).getVisibility() == View.VISIBLE);

        // title, caption, date, and two tagged students of the class
        ((TextInputLayout) post.findViewById(R.id.title_til)).getEditText().setText("Science fair");
        ((TextInputLayout) post.findViewById(R.id.caption_til)).getEditText().setText(caption);
        ((TextInputLayout) post.findViewById(R.id.date_til)).getEditText().performClick();
        // Tapping the date field opens a date picker; its positive button accepts the preset date.
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date text fills in only after the picker's callback has run on the looper.
        MainLooper.idleUntil(() -> ((TextInputLayout) post.findViewById(R.id.date_til)).getEditText().length() > 0);
        post.findViewById(R.id.tag_student_link).performClick();
        Intent tagging = shadowOf(post).getNextStartedActivity();
        PhotoTaggingActivity tag = Robolectric.buildActivity(PhotoTaggingActivity.class, tagging).setup().get();
        // The tagging screen lists three students of the class; the tap on position 2 tags one of
        // them.
        MainLooper.idleUntil(() -> Rows.list(tag.getWindow().getDecorView()).getAdapter().getItemCount() == 3);
        Rows.row(tag.getWindow().getDecorView(), 2).performClick();
        shadowOf(tag).clickMenuItem(R.id.menu_send);
        // The tagging screen's result intent is handed back to the post screen against the tagging
        // request.
        shadowOf(post).receiveResult(tagging, Activity.RESULT_OK, shadowOf(tag).getResultIntent());

        // uploaded; the forum shows the new post on return
        post.findViewById(R.id.forum_save_button).performClick();
        // A progress dialog comes first, so the wait checks for the success type and not only for
        // a SweetAlertDialog.
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == SweetAlertDialog.SUCCESS_TYPE);
        // Confirming the success dialog is what finishes the post screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertTrue(post.isFinishing());
        forumScreen.pause().resume();
        // The one-element array lets the lambda keep the matched row for the assertion message.
        String[] row = new String[1];
        MainLooper.idleUntil(() -> (row[0] = rowWith(forum, caption)) != null);
        // One tagged student appears on the row as "Created for 1 Students".
        assertTrue(row[0], row[0].contains("Created for 1 Students"));
        // After the reload, scrolling still reaches rows beyond the first page.
        MainLooper.idleUntil(() -> Rows.list(forum.getWindow().getDecorView()).getAdapter().getItemCount() > 10); // page 2 again
    }

    /** Fills the post's texts and date, saves, and gives the kind of dialog that answers. */
    private static int save(GenerateClassForum post) throws Exception {
        ((TextInputLayout) post.findViewById(R.id.title_til)).getEditText().setText("Fair video");
        ((TextInputLayout) post.findViewById(R.id.caption_til)).getEditText().setText("Watch it");
        // Sets the date through onDateSelected directly instead of going through the picker
        // dialog.
        post.onDateSelected(Calendar.getInstance());
        post.findViewById(R.id.forum_save_button).performClick();
        // Waits past the progress dialog and returns the type of the dialog that replaces it,
        // success or error.
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() != SweetAlertDialog.PROGRESS_TYPE);
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType();
    }

    @Test
    public void postsAYoutubeLinkOrAPickedVideo() throws Exception {
        // Signs in with the same teacher account as the first test.
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GenerateClassForum post = Robolectric.buildActivity(GenerateClassForum.class).setup().get();
        // A non-empty class dropdown shows that the classes have loaded before any attachment is
        // chosen.
        MainLooper.idleUntil(() -> ((TextView) post.findViewById(R.id.company_dropdown)).length() > 0);
        // The video button opens a list dialog; this test uses item 1 for a typed link and item 0
        // for the file picker.
        post.findViewById(R.id.attachment_video).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.you_tube_link)).setText("https://www.youtube.com/watch?v=fair1");
        ShadowDialog.getLatestDialog().findViewById(R.id.add_link_button).performClick();
        // a link removed with the card's close button is not posted
        post.findViewById(R.id.attachment_close).performClick();
        ((TextInputLayout) post.findViewById(R.id.title_til)).getEditText().setText("Fair video");
        ((TextInputLayout) post.findViewById(R.id.caption_til)).getEditText().setText("Watch it");
        post.onDateSelected(Calendar.getInstance());
        post.findViewById(R.id.forum_save_button).performClick();
        // With the link removed, saving gives the media toast and never reaches the upload dialog.
        assertEquals("Please select media.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        post.findViewById(R.id.attachment_video).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.you_tube_link)).setText("https://www.youtube.com/watch?v=fair1");
        ShadowDialog.getLatestDialog().findViewById(R.id.add_link_button).performClick();
        // The same link added again saves with a success dialog.
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, save(post));

        // A fresh post screen checks the picked-file path on its own.
        GenerateClassForum post2 = Robolectric.buildActivity(GenerateClassForum.class).setup().get();
        MainLooper.idleUntil(() -> ((TextView) post2.findViewById(R.id.company_dropdown)).length() > 0);
        post2.findViewById(R.id.attachment_video).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent picker = shadowOf(post2).getNextStartedActivity();
        File video = new File(post2.getCacheDir(), "fair.mp4");
        // A few bytes in a file named with an .mp4 extension serve as the picked video.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(video.getPath());
        shadowOf(post2).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, save(post2));

        // once downloaded, the video opens in another app through the app's file provider
        List<JsonObject> posts = SchoolServer.rows("forum");
        String media = posts.get(posts.size() - 1).get("media").getAsString();
        // The file name comes from the media value through FileTypeUtils, under
        // Eduglobal/Media/Video in external storage, so the copy sits where the test expects the
        // forum to find a downloaded video.
        File downloaded = new File(Environment.getExternalStorageDirectory(), "Eduglobal/Media/Video/" + FileTypeUtils.getFileName(media));
        downloaded.getParentFile().mkdirs();
        Files.copy(video.toPath(), downloaded.toPath());
        // A new forum screen shows the saved posts, including the one with the caption "Watch it".
        ClassForumActivity forum = Robolectric.buildActivity(ClassForumActivity.class).setup().get();
        MainLooper.idleUntil(() -> ((TextView) forum.findViewById(R.id.company_dropdown)).getText().toString().equals("Class 5 A"));
        MainLooper.idleUntil(() -> rowWith(forum, "Watch it") != null);
        Intent opened = null;
        // Clicks rows from the top until one starts an ACTION_VIEW intent; clicks that start
        // nothing or another action just move on to the next row.
        for (int i = 0; opened == null || !Intent.ACTION_VIEW.equals(opened.getAction()); i++) {
            Rows.row(forum.getWindow().getDecorView(), i).performClick();
            opened = shadowOf(forum).getNextStartedActivity();
        }
        // The video is shared as a content URI with type video/mp4, not as a file path.
        assertEquals("content video/mp4", opened.getData().getScheme() + " " + opened.getType());
        // The read-grant flag lets the receiving app open the content URI.
        assertTrue((opened.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
