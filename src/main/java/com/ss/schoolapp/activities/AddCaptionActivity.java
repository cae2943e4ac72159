/*
 * Lets the user give a title, date, time and caption to a photo whose file path arrives in the
 * "picture_path" extra, shows the students tagged in it in a horizontal list, and uploads
 * everything in one request. The date and time text views are static fields, so the nested picker
 * fragments can write back into them. The date is also kept in DatePickerFragment.selectedDate in
 * yyyy-MM-dd form, which is what gets uploaded, while the date view only holds the display form.
 * On success the app opens PhotoTaggingActivity with "do_finish" set and closes this screen.
 */
package com.ss.schoolapp.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;

import com.blog.eduglobal.R;
import com.ss.schoolapp.adapters.StudentPhotoAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.AbstractSearchBinding;
import com.ss.schoolapp.flags.AppFlags;
import com.ss.schoolapp.model.student.StudentData;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.DateUtils;
import com.ss.schoolapp.utils.FontUtils;
import com.ss.schoolapp.utils.ScreenUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddCaptionActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener {
    /**
     * Static so the picker fragments can reach them. setupViews assigns both, so they stay null
     * until it has run.
     */
    static TextView timeText;
    static TextView dateText;
    private AbstractSearchBinding binding;
    private Context appContext;
    /**
     * Starts empty so the adapter and the upload loop work with no tags; when the intent has
     * extras, the "tagged_student_list" extra replaces it.
     */
    private ArrayList<StudentData> taggedStudents = new ArrayList<>();
    /**
     * Null when no path was passed; the preview is then hidden, and this value is still passed to
     * the upload unchanged.
     */
    private String picturePath;
    private LinearLayoutManager layoutManager;
    private String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_add_caption);
        appContext = getApplicationContext();
        binding.toolbarLayout.titleView.setTypeface(FontUtils.defaultFont(this));
        binding.toolbarLayout.titleView.setText("Add Caption");
        setSupportActionBar(binding.toolbarLayout.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            picturePath = bundle.getString("picture_path", null);
            AppLog.logInfo("pic path : " + picturePath);
            if (picturePath != null) {
                // The preview loads the compressed file from AppUtils, while the upload below is
                // given the original picturePath.
                File file = AppUtils.compressImage(appContext, picturePath);
                Picasso.with(appContext).load(file).into(binding.searchIcon);
            } else {
                binding.searchIcon.setVisibility(View.GONE);
            }
            taggedStudents = (ArrayList<StudentData>) getIntent().getSerializableExtra("tagged_student_list");
        }
        setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_caption_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_send) {
            submitCaption();
            return true;
        } else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Checks the required fields in the order title, date, time, stops at the first empty one and
     * focuses it; the caption may be empty. Errors from an earlier attempt are cleared first, so
     * only the current problem shows.
     */
    private void submitCaption() {
        binding.searchInput.setError(null);
        timeText.setError(null);
        dateText.setError(null);
        binding.searchEdit.setError(null);

        String title = binding.searchInput.getText().toString();
        String date = dateText.getText().toString();
        String time = timeText.getText().toString();
        String caption = binding.searchEdit.getText().toString();

        if (title.isEmpty()) {
            binding.searchInput.setError(getString(R.string.error_string_field_required));
            binding.searchInput.requestFocus();
        } else if (date.isEmpty()) {
            dateText.setError(getString(R.string.error_string_field_required));
            dateText.requestFocus();
        } else if (time.isEmpty()) {
            timeText.setError(getString(R.string.error_string_field_required));
            timeText.requestFocus();
        } else {
            // Each tagged student becomes a {"student_id": id} object, so no tags sends "[]". A
            // JSON error is only logged, and the upload goes ahead with whatever was already
            // added.
            JSONArray studentIds = new JSONArray();
            try {
                int length = taggedStudents.size();
                for (int i = 0; i < length; i++) {
                    StudentData taggedStudent = taggedStudents.get(i);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("student_id", taggedStudent.getId());
                    studentIds.put(jsonObject);
                }
                AppLog.logInfo("student_ids json : " + studentIds.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(true);
            progressDialog.setTitle("Uploading...");
            progressDialog.setMessage("wait while uploading photo.");
            progressDialog.show();
            // Set in advance so a non-success or unreadable reply shows the generic error; only a
            // "success" result replaces it with the server message.
            message = getString(R.string.string_something_went_wrong);
            Handler handler = new Handler(getMainLooper());
            User user = UserPreferences.getUser(appContext);
            AppLog.logInfo("uname : " + user.getUsername());
            // The date sent is DatePickerFragment.selectedDate in yyyy-MM-dd form, not the
            // displayed text, while the time sent is the displayed 12-hour text from timeText.
            AppLog.logInfo("date : " + DatePickerFragment.selectedDate);
            SchoolApi.uploadRemarkImage(picturePath, caption, time, DatePickerFragment.selectedDate,
                    title, user.getUsername(), user.getPassword(), studentIds.toString(), appContext,
                    new SchoolApi.ApiCallback() {
                        // The result is compared case-insensitively. Success sets
                        // AppFlags.classTimelineChanged, opens PhotoTaggingActivity with "do_finish" true and
                        // finishes this activity; anything else dismisses the dialog and shows
                        // message.
                        @Override
                        public void onResponse(Call call, Response response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().string());
                                String result = jsonObject.getString("result");
                                if (result.equalsIgnoreCase("success")) {
                                    message = jsonObject.getString("message");
                                    progressDialog.dismiss();
                                    AppFlags.classTimelineChanged = true;
                                    AppUtils.showToast(AddCaptionActivity.this, message);
                                    Intent i = new Intent(AddCaptionActivity.this, PhotoTaggingActivity.class);
                                    i.putExtra("do_finish", true);
                                    startActivity(i);
                                    finish();
                                } else {
                                    progressDialog.dismiss();
                                    AppUtils.showToast(AddCaptionActivity.this, message);
                                }
                            } catch (JSONException | IOException e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                                AppUtils.showToast(AddCaptionActivity.this, message);
                            }
                        }

                        @Override
                        public void onFailure(Call call, Exception e) {
                            AppLog.logInfo("throw Error : " + e.getMessage());
                            progressDialog.dismiss();
                            AppUtils.showToast(AddCaptionActivity.this, message);
                        }
                    });
        }

    }

    /**
     * Sizes the preview to a third of the screen height, so a height of 1920 pixels gives 640. It
     * then fills the date and time fields with the current values and connects both pickers.
     * selectedDate is set together with dateText, so a date the user never changes still uploads
     * as today.
     */
    private void setupViews() {
        int screenHeight = ScreenUtils.getScreenHeight(this);
        int imageHeight = screenHeight / 3;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
        binding.searchIcon.setLayoutParams(params);

        timeText = (TextView) findViewById(R.id.tag_time_text);
        dateText = (TextView) findViewById(R.id.tag_date_text);
        dateText.setText(DateUtils.currentDisplayDate());
        DatePickerFragment.selectedDate = DateUtils.getCurrentDate();
        timeText.setText(DateUtils.currentTime12h());
        binding.searchInput.setTypeface(FontUtils.robotoRegularFont(this));
        timeText.setTypeface(FontUtils.robotoRegularFont(this));
        dateText.setTypeface(FontUtils.robotoRegularFont(this));
        binding.searchEdit.setTypeface(FontUtils.robotoRegularFont(this));
        // While a finger is down on the caption field, the parent is told not to intercept
        // touches, so the field itself can scroll; lifting the finger hands touches back.
        // Returning false keeps normal text handling.
        binding.searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });
        layoutManager = new LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false);
        binding.includedToolbar.recyclerView.setLayoutManager(layoutManager);
        StudentPhotoAdapter adapter = new StudentPhotoAdapter(this, taggedStudents);
        binding.includedToolbar.recyclerView.setAdapter(adapter);
        dateText.setOnClickListener(this);
        timeText.setOnClickListener(this);
    }

    /**
     * Only dateText and timeText use this listener, so any view other than the date view opens the
     * time picker.
     */
    @Override
    public void onClick(View v) {
        androidx.fragment.app.DialogFragment timeDialog;
        String timeTag;
        if (v == dateText) {
            timeDialog = new DatePickerFragment();
            timeTag = "datePicker";
        } else {
            timeDialog = new TimePickerFragment();
            timeTag = "timePicker";
        }
        timeDialog.show(getSupportFragmentManager(), timeTag);
    }

    /**
     * Opens on the current date. A pick writes the "dd MMM, yyyy" display form to dateText and the
     * yyyy-MM-dd form to the static selectedDate that submitCaption uploads.
     */
    public static class DatePickerFragment extends androidx.fragment.app.DialogFragment implements DatePickerDialog.OnDateSetListener {
        /**
         * Shared by all instances and read by submitCaption; setupViews resets it to the current
         * date each time it runs.
         */
        static String selectedDate;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            // The picker's month is zero-based, like Calendar.MONTH, so it is set without
            // adjustment.
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, day);
            String displayString = new SimpleDateFormat("dd MMM, yyyy").format(cal.getTime());
            dateText.setText(displayString);
            selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.getTime());
            AppLog.logInfo("dt : " + selectedDate);
        }
    }

    /**
     * Opens in 12-hour mode at the current time and writes the chosen time only to timeText; no
     * separate value is kept, so the upload sends the displayed text.
     */
    public static class TimePickerFragment extends androidx.fragment.app.DialogFragment implements TimePickerDialog.OnTimeSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current time as the default values for the picker
            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            // Create a new instance of TimePickerDialog and return it
            return new TimePickerDialog(getActivity(), this, hour, minute,
                    false);
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            String time24 = hourOfDay + ":" + minute + ":" + "00";
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
            cal.set(Calendar.MINUTE, minute);
            cal.set(Calendar.SECOND, 0000);
            // Seconds are always zero, so 15:07 displays as "03:07:00 PM". Locale.US keeps the
            // digits ASCII and the marker "AM"/"PM" in the uploaded time, the same form as
            // DateUtils.currentTime12h.
            String displayString = new SimpleDateFormat("hh:mm:ss aa", Locale.US).format(cal.getTime());
            timeText.setText(displayString);
        }
    }

}
