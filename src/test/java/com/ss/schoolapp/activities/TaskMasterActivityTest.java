/*
 * Drives a staff member's task list end to end in Robolectric against a local school server that
 * is started once for the class. The test signs in as an admin, waits for a named task in the
 * pending list and taps its action, which starts the QR scanner for a result. scan runs that
 * scanner as a separate activity and returns its result intent, which the test hands back to the
 * task list itself. A non-matching code must only raise a toast, while the task's own code starts
 * the form. The form is filled and submitted, its result is handed back the same way, and the task
 * must move from the pending list to the completed one.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.budiyev.android.codescanner.CodeScanner;
import com.karumi.dexter.DexterActivity;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.SignedIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stubs.server.SchoolServer;

/** The staff's tasks (on a phone-sized screen, so that both lists show their rows): a QR task is scanned, its form filled and saved, and it moves to the completed list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TaskMasterActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /**
     * Searches only the children the RecyclerView has laid out, not its adapter items, so a row
     * that is not yet bound or not on screen counts as absent. Returns null when no row matches,
     * which both the waits and the final assertNull depend on.
     */
    private static View rowOf(RecyclerView list, String task) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.tvTask)).getText().toString().equals(task))
                return list.getChildAt(i);
        return null;
    }

    /** Opens the scanner the task list started, lets Dexter grant the camera and hands in a decoded text. */
    private static Intent scan(Intent scanner, String text) throws InterruptedException {
        // setup() takes the scanner through create, start and resume, so the Dexter permission
        // activity it launches is already recorded when the next started activity is read.
        ActivityController<QRCodeActivity> qr = Robolectric.buildActivity(QRCodeActivity.class, scanner).setup();
        Intent dexter = shadowOf(qr.get()).getNextStartedActivity();
        // The scanner is paused while the Dexter activity is set up and resumed afterwards, as
        // when one activity covers another on a device, so the permission outcome reaches the
        // scanner before any text is decoded.
        qr.pause();
        Robolectric.buildActivity(DexterActivity.class, dexter).setup();
        qr.resume();
        assertTrue(CodeScanner.decodeText(text));
        // The scanner finishes itself after a decode, and that can involve work posted to the main
        // thread, so the result code and intent are read only once it is finishing.
        MainLooper.idleUntil(qr.get()::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(qr.get()).getResultCode());
        return shadowOf(qr.get()).getResultIntent();
    }

    @Test
    public void scannedTaskIsCompletedThroughItsForm() throws Exception {
        SignedIn.as("admin", "admin123", "mobile_admin");
        // CAMERA is granted on the application before any screen opens, so the permission flow
        // that scan goes through ends in a grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TaskMasterActivity tasks = Robolectric.buildActivity(TaskMasterActivity.class).setup().get();
        RecyclerView pending = tasks.findViewById(R.id.pending_task_list);
        RecyclerView completed = tasks.findViewById(R.id.completed_task_list);
        // Tasks load from the server asynchronously, so the total text is read only after the row
        // has appeared.
        MainLooper.idleUntil(() -> rowOf(pending, "Lab equipment check") != null);
        assertEquals("2", ((TextView) tasks.findViewById(R.id.task_total_text)).getText().toString());

        // A code other than the task's own opens no form.
        rowOf(pending, "Lab equipment check").findViewById(R.id.ivAction).performClick();
        // getNextStartedActivityForResult removes the start it returns, so the second tap later
        // yields a fresh scanner intent rather than this one.
        Intent scanner = shadowOf(tasks).getNextStartedActivityForResult().intent;
        assertEquals(QRCodeActivity.class.getName(), scanner.getComponent().getClassName());
        // Robolectric does not carry a result between activities on its own; receiveResult
        // delivers the scanned intent to the task list's onActivityResult, paired with the request
        // that started the scanner.
        shadowOf(tasks).receiveResult(scanner, Activity.RESULT_OK, scan(scanner, "OTHER-CODE"));
        assertEquals(tasks.getString(R.string.warning_wrong_qrcode), ShadowToast.getTextOfLatestToast());
        // This checks that no activity at all was started, so a form opened for the wrong code
        // would fail here.
        assertNull(shadowOf(tasks).getNextStartedActivity());

        rowOf(pending, "Lab equipment check").findViewById(R.id.ivAction).performClick();
        scanner = shadowOf(tasks).getNextStartedActivityForResult().intent;
        shadowOf(tasks).receiveResult(scanner, Activity.RESULT_OK, scan(scanner, "LAB-QR-01"));
        Intent formIntent = shadowOf(tasks).getNextStartedActivityForResult().intent;
        assertEquals("Lab equipment check", formIntent.getStringExtra("ASSIGN_TASK_NAME"));

        FormActivity form = Robolectric.buildActivity(FormActivity.class, formIntent).setup().get();
        CheckBox first = form.findViewById(R.id.checkbox_text1);
        // The checkbox labels are filled in after a load, so the test waits for the first label
        // before checking which controls this task's form hides.
        MainLooper.idleUntil(() -> first.getText().toString().equals("Microscopes counted"));
        assertEquals(View.GONE, form.findViewById(R.id.checkbox_text3).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.radioGroup).getVisibility());
        first.setChecked(true);
        ((EditText) form.findViewById(R.id.etRemark)).setText("All counted");
        form.findViewById(R.id.ivAttachment).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        // The photo picker is not run: the form receives a real temporary file's path in the
        // SELECTED_PHOTOS list, shaped as the picker's result.
        File photo = File.createTempFile("lab", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        form.findViewById(R.id.btnSubmit).performClick();
        // Submitting finishes the form only after its own work completes, so the result code is
        // read once the form is finishing.
        MainLooper.idleUntil(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The form's result is delivered against the intent that started it. The task then has to
        // appear in the completed list and leave the pending one.
        shadowOf(tasks).receiveResult(formIntent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        MainLooper.idleUntil(() -> rowOf(completed, "Lab equipment check") != null);
        assertNull(rowOf(pending, "Lab equipment check"));
    }
}
