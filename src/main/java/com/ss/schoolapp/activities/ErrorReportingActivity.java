/*
 * Opens a SweetAlertDialog configured with the text of the "error" extra and the word "Error". Its
 * click listener dismisses only the dialog, so the activity itself stays open behind it.
 */
package com.ss.schoolapp.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blog.eduglobal.R;

public class ErrorReportingActivity extends AppCompatActivity {

    /**
     * Stays null when the activity starts without extras, and is an empty string when extras lack
     * "error".
     */
    private String errorMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_reporting);

        // Get Intent Extras
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
             errorMessage = extras.getString("error", "");
        }

        // Show Error Dialog
        final SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE); // Create Alert Dialog Box
        alertDialog.setContentText(errorMessage);
        alertDialog.setTitleText("Error");
        alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog dialog) {
                dialog.dismiss(); // Close Dialog Box
            }
        });
        alertDialog.show(); // Show the Dialog Box
    }
}
