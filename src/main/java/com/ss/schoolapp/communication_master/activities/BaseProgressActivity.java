/*
 * Base activity that gives subclasses one reusable progress dialog, a spinner adapter factory and
 * two date pattern strings. showProgressDialog builds the dialog on first use and keeps it for
 * later calls, and dismissProgressDialog hides it.
 */
package com.ss.schoolapp.communication_master.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.blog.eduglobal.R;

import java.util.ArrayList;

public abstract class BaseProgressActivity extends AppCompatActivity {

    public Dialog progressDialog;

    /**
     * 12-hour time with an AM/PM marker; the bars and spaces are literal text in the pattern.
     */
    public String dateTimeFormat = "dd-MM-yyyy || hh:mm aa";
    /**
     * 24-hour layout that SQLite's date functions can parse.
     */
    public String dbDateTimeFormat = "yyyy-MM-dd HH:mm:ss";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Closed spinner rows use layout_spinner, while open drop-down rows use the platform's
     * simple_spinner_dropdown_item layout.
     */
    public ArrayAdapter<String> createSpinnerAdapter(ArrayList<String> stringArrayList) {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.layout_spinner, stringArrayList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        return spinnerAdapter;
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.dialog_progress);
            // Not cancelable, so back presses and outside taps leave it showing until
            // dismissProgressDialog runs.
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

}
