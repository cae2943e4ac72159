/*
 * Starts the error screen with an "error" extra and checks that it shows an error-type dialog
 * titled "Error" containing that text, and that confirming dismisses only the dialog while the
 * activity stays open.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.MainLooper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ErrorReportingActivityTest {

    @Test
    public void showsTheErrorAndOkClosesOnlyTheDialog() throws Exception {
        ErrorReportingActivity activity = Robolectric.buildActivity(ErrorReportingActivity.class,
                new Intent().putExtra("error", "The server could not be reached")).setup().get();
        // The dialog is shown during setup, so it is already the latest dialog here.
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(SweetAlertDialog.ERROR_TYPE, dialog.getAlerType());
        assertEquals("Error", ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        assertEquals("The server could not be reached", ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());

        dialog.findViewById(R.id.confirm_button).performClick();
        // Waits on the looper for the dismissal before checking that the activity was not finished
        // along with it.
        MainLooper.idleUntil(() -> !dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
