/*
 * Robolectric tests for adding a remark, run against a stub school server that is started once for
 * the whole class, so both tests share its data. Each test signs in, clicks the list screen's
 * floating button, and builds the add-remark screen from the intent Robolectric recorded. The
 * student picker's intent is used the same way to build the tagging screen. The tagging result is
 * then handed back by hand with receiveResult. The first test sends a remark and finds it on two
 * students' timelines. The second test changes school after tagging and checks that the send is
 * refused.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blog.eduglobal.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.Rows;
import com.ss.schoolapp.SignedIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class RemarksViewActivityTest {

    /**
     * Runs once before both tests, so any remark one test sends stays on the server for the other.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    @Test
    public void addsARemarkForTaggedStudentsThatReachesTheirTimeline() throws Exception {
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        // The nanoTime suffix makes the text unique, so the later timeline checks cannot match a
        // remark left by another test or an earlier run on the same server.
        String remark = "Helped a classmate " + System.nanoTime();

        RemarksViewActivity view = Robolectric.buildActivity(RemarksViewActivity.class).setup().get();
        // Robolectric records the intent instead of launching the next screen, so the test builds
        // the next activity itself from that intent.
        Frames.find(view.getWindow().getDecorView(), FloatingActionButton.class).performClick();
        Intent open = shadowOf(view).getNextStartedActivity();
        assertEquals(AddRemarksActivity.class.getName(), open.getComponent().getClassName());

        // school, class and stickers load; fields missing are refused in the code's order
        AddRemarksActivity add = Robolectric.buildActivity(AddRemarksActivity.class, open).setup().get();
        TextView classText = add.findViewById(R.id.company_dropdown);
        // The class name and the sticker rows come from separate server answers, so the wait holds
        // until both have arrived.
        MainLooper.idleUntil(() -> classText.getText().length() > 0 && Rows.list(add.getWindow().getDecorView()).getAdapter().getItemCount() > 0);
        // Joining the two texts with "|" checks both in one assertion. In this screen the view
        // with id class_dropdown shows the school and company_dropdown shows the class.
        assertEquals("Green Valley School|Class 5 A", ((TextView) add.findViewById(R.id.class_dropdown)).getText() + "|" + classText.getText());
        // Nothing is typed and nothing is picked yet, so the first check in the send order fires.
        shadowOf(add).clickMenuItem(R.id.menu_send);
        assertEquals("Please Enter Remarks or select any Sticker", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.remarks_text)).setText(remark);
        shadowOf(add).clickMenuItem(R.id.menu_send);
        // With the remark text filled in, the next missing field is the student.
        assertEquals("Please Select Student", ShadowToast.getTextOfLatestToast());

        // students are tagged on the class's grid and come back as "student_obj"
        add.findViewById(R.id.select_student_button).performClick();
        Intent tagging = shadowOf(add).getNextStartedActivity();
        // getIntExtra falls back to 0, so an intent without class_id fails this check instead of
        // passing silently.
        assertEquals(1, tagging.getIntExtra("class_id", 0));
        PhotoTaggingActivity tag = Robolectric.buildActivity(PhotoTaggingActivity.class, tagging).setup().get();
        // The grid for the class has three students, and the first two get tagged.
        MainLooper.idleUntil(() -> Rows.list(tag.getWindow().getDecorView()).getAdapter().getItemCount() == 3);
        Rows.row(tag.getWindow().getDecorView(), 0).performClick();
        Rows.row(tag.getWindow().getDecorView(), 1).performClick();
        shadowOf(tag).clickMenuItem(R.id.menu_send);
        // Sending from the tagging screen ends it with RESULT_OK, and its result intent carries
        // the tagged students.
        assertEquals(Activity.RESULT_OK, shadowOf(tag).getResultCode());
        // Robolectric does not deliver results between separately built activities, so the tagging
        // result is passed to the add screen's result handler by hand.
        shadowOf(add).receiveResult(tagging, Activity.RESULT_OK, shadowOf(tag).getResultIntent());

        // a negative remark with a sticker is kept and shown on the tagged students' timelines
        add.findViewById(R.id.remark_negative_radio).performClick();
        // Row 0 of the add screen's list is the first sticker.
        Rows.row(add.getWindow().getDecorView(), 0).performClick();
        shadowOf(add).clickMenuItem(R.id.menu_send);
        // The dialog switches to the success type only after the server has accepted the remark.
        // getAlerType is spelled as the dialog library spells it.
        MainLooper.idleUntil(() -> ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == SweetAlertDialog.SUCCESS_TYPE);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertTrue(add.isFinishing());
        // timelineOf reads each student's timeline with that student's own sign-in, so the remark
        // has to have reached the server.
        assertTrue(Frames.timelineOf("rohan", "student123").contains(remark));
        assertTrue(Frames.timelineOf("priya", "student123").contains(remark));
    }

    @Test
    public void anotherSchoolChosenAfterTaggingAsksForItsStudents() throws Exception {
        // The admin account is used because this test needs a choice of more than one school.
        SignedIn.as("admin", "admin123", "mobile_admin");
        String remark = "Won the chess final " + System.nanoTime();
        RemarksViewActivity view = Robolectric.buildActivity(RemarksViewActivity.class).setup().get();
        Frames.find(view.getWindow().getDecorView(), FloatingActionButton.class).performClick();
        AddRemarksActivity add = Robolectric.buildActivity(AddRemarksActivity.class, shadowOf(view).getNextStartedActivity()).setup().get();
        TextView classText = add.findViewById(R.id.company_dropdown);
        MainLooper.idleUntil(() -> classText.getText().toString().equals("Class 5 A"));
        ((TextView) add.findViewById(R.id.remarks_text)).setText(remark);
        add.findViewById(R.id.select_student_button).performClick();
        Intent tagging = shadowOf(add).getNextStartedActivity();
        PhotoTaggingActivity tag = Robolectric.buildActivity(PhotoTaggingActivity.class, tagging).setup().get();
        MainLooper.idleUntil(() -> Rows.list(tag.getWindow().getDecorView()).getAdapter().getItemCount() == 3);
        Rows.row(tag.getWindow().getDecorView(), 0).performClick();
        Rows.row(tag.getWindow().getDecorView(), 1).performClick();
        shadowOf(tag).clickMenuItem(R.id.menu_send);
        // After this result the add screen holds two students from the first school's class.
        shadowOf(add).receiveResult(tagging, Activity.RESULT_OK, shadowOf(tag).getResultIntent());

        // the other school's class comes in; the first school's students are not sent with it
        add.findViewById(R.id.class_dropdown).performClick();
        Dialog schools = ShadowDialog.getLatestDialog();
        // Row 1 of the chooser is the second school. Its check control is clicked, not the row
        // itself.
        Frames.find(Rows.row(schools.getWindow().getDecorView(), 1), CompoundButton.class).performClick();
        schools.findViewById(R.id.ok_button).performClick();
        // Choosing another school reloads the class, and the wait holds until the new one has
        // arrived.
        MainLooper.idleUntil(() -> classText.getText().toString().equals("Class 5 B"));
        assertEquals("Riverside High School", ((TextView) add.findViewById(R.id.class_dropdown)).getText().toString());
        shadowOf(add).clickMenuItem(R.id.menu_send);
        // The students tagged earlier were dropped with the school change, so the send asks for
        // students again.
        assertEquals("Please Select Student", ShadowToast.getTextOfLatestToast());
        // The refused send posted nothing, so the remark never reaches a student of the first
        // school.
        assertFalse(Frames.timelineOf("rohan", "student123").contains(remark));
    }
}
