/*
 * Lets a user mark attendance for one class on one date and submit it to the server. On creation
 * the activity fetches companies. Submitting a company in CompanySelectDialog fetches that
 * company's classes. Submitting a class in ClassSelectDialog, or picking a non-Sunday date,
 * fetches that class's students for the date into a RecyclerView and shows their per-status counts
 * in a toast. The status button sets every student to the next status in the cycle P, A, L. The
 * menu's done item opens SubmitAttendanceDialog, which turns the student list into a JSON array
 * and calls submitAttendance. The lists, the selected class and positions, the date string and the
 * counts are activity fields that the inner dialogs read and write, so a class must be chosen
 * before students load or attendance is sent.
 */
package com.ss.schoolapp.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blog.eduglobal.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.ss.schoolapp.adapters.ClassRadioAdapter;
import com.ss.schoolapp.adapters.CompanyRadioAdapter;
import com.ss.schoolapp.adapters.OnItemClickListener;
import com.ss.schoolapp.adapters.AttendanceMarkAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.ActivityStudentAttendanceBinding;
import com.ss.schoolapp.binding.ButtonRowBaseBinding;
import com.ss.schoolapp.binding.ClassSelectionBinding;
import com.ss.schoolapp.dialog.datepicker.DatePickerFragment;
import com.ss.schoolapp.dialog.datepicker.DateSelectListener;
import com.ss.schoolapp.model.classmodel.ClassData;
import com.ss.schoolapp.model.classmodel.ClassMain;
import com.ss.schoolapp.model.company.CompanyData;
import com.ss.schoolapp.model.company.CompanyMain;
import com.ss.schoolapp.model.student.StudentData;
import com.ss.schoolapp.model.student.StudentMain;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.DateUtils;
import com.ss.schoolapp.utils.FontUtils;
import com.ss.schoolapp.utils.NetworkUtils;
import com.ss.schoolapp.utils.WrapContentLinearLayoutManager;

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

/**
 * Acts as the click listener for its own status button, both dropdowns and the date field, telling
 * them apart by view identity in onClick. It is also the callback handed to DatePickerFragment.
 */
public class StudentAttendanceActivity extends AppCompatActivity implements OnClickListener, DateSelectListener {
    static {
        // Runs once when the class is loaded, before any instance inflates its layout, so
        // AppCompat can use vector drawables from resources on this screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Set in onCreate, so every method that touches views assumes onCreate has already run. The
     * inner dialogs declare their own field of the same name and reach this one through
     * StudentAttendanceActivity.this.binding.
     */
    private ActivityStudentAttendanceBinding binding;
    /**
     * Application context used for resources, preferences, connectivity checks and toasts. Dialogs
     * and snackbars are given the activity itself instead.
     */
    private Context appContext;
    /**
     * Set only by ClassSelectDialog.onItemClick. loadStudents returns without doing anything while
     * it is null, and the submit path reads its id.
     */
    private ClassData selectedClass;
    /**
     * Date sent to the server, in yyyy-MM-dd form. setupViews sets it to today and onDateSelected
     * replaces it, while dateText holds the display form of the same day.
     */
    private String attendanceDate;
    /**
     * Holds only the most recently shown progress dialog, because showProgressDialog overwrites
     * it; dismissProgressDialog closes that one.
     */
    private SweetAlertDialog progressDialog;
    /**
     * Refilled by fetchStudents and handed to the adapter by loadStudents. toggleAttendance and
     * the submit dialog read each student's attendance from it.
     */
    private ArrayList<StudentData> students = new ArrayList<>();
    private ArrayList<ClassData> classes = new ArrayList<>();
    private ArrayList<CompanyData> companies = new ArrayList<>();
    /**
     * The last counts passed to updateHeader. SubmitAttendanceDialog shows them in its title.
     */
    private int presentCount;
    private int absentCount;
    private int leaveCount;
    /**
     * Kept so the next header update can cancel the toast still on screen instead of queueing
     * behind it.
     */
    private Toast summaryToast;
    /**
     * -1 means no row has been tapped yet. It is passed to ClassRadioAdapter as the current choice
     * each time the dialog opens.
     */
    private int selectedClassPosition = -1;
    private int selectedCompanyPosition = -1;
    /**
     * Replaced on every loadStudents call. fetchStudents' callback and toggleAttendance call
     * notifyDataSetChanged on whichever instance is current.
     */
    RecyclerView.Adapter<AttendanceMarkAdapter.StudentAttendanceViewHolder> studentAdapter;
    /**
     * Read from the "class_obj" extra in onCreate. In this file it only decides whether the
     * toolbar title is set.
     */
    private ClassData classFromIntent;

    /**
     * Guarded because progressDialog stays null until the first call to showProgressDialog.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Sends no request when offline and shows the no-internet snackbar instead. classes then stays
     * as CompanySelectDialog left it, which is empty.
     */
    private void loadClasses(int companyID) {

        if (NetworkUtils.isNetworkAvailable(appContext)) {
            fetchClasses(companyID);
        } else {
            AppUtils.showNoInternetSnackbar(this, binding.rootView);
        }
    }

    /**
     * Called from onCreate and from most Retry snackbar actions in this activity. It checks
     * connectivity before fetching.
     */
    private void reloadCompanies() {

        if (NetworkUtils.isNetworkAvailable(appContext)) {
            fetchCompanies();
        } else {
            AppUtils.showNoInternetSnackbar(this, binding.rootView);
        }
    }

    /**
     * Shows a blocking progress dialog and requests the classes of the given company. A "success"
     * result replaces the contents of classes. Any other result, or a null parse, becomes a
     * message in an indefinite snackbar.
     */
    private void fetchClasses(final int companyID) {
        showProgressDialog("Loading Class...");
        SchoolApi.getClassList(companyID, new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                dismissProgressDialog();
                try {
                    // The body is parsed into a JSONObject first, so a body that is not JSON
                    // throws JSONException, handled in the catch below. The object is then turned back
                    // into a string for Gson. OkHttp lets a response body be read only once.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    ClassMain classMain = new Gson().fromJson(String.valueOf(jsonObject), ClassMain.class);

                    String errorMessage = null;
                    if (classMain != null) {
                        // Only the exact string "success" updates the list. "failure" and any
                        // other value both show the server's message.
                        if (classMain.getResult().equals("success")) {
//                            update data
                            classes.clear();
                            // No view shows this list directly. ClassSelectDialog reads it each
                            // time it opens, and onClick refuses to open that dialog while the
                            // list is empty.
                            classes.addAll(classMain.getData());

                        } else if (classMain.getResult().equals("failure")) {
                            errorMessage = classMain.getMessage();
                        } else {
//                            show error message and retry snackbar
                            errorMessage = classMain.getMessage();
                        }
                    } else {
//                        parsing error, show retry snackbar
                        errorMessage = getString(R.string.string_something_went_wrong);
                    }

//                    if error message is not null show retry snackbar
                    if (errorMessage != null) {

                        Snackbar snackbar = Snackbar
                                .make(binding.rootView, errorMessage, Snackbar.LENGTH_INDEFINITE);

                        // The Retry action calls reloadCompanies, so it refreshes the company
                        // list. Classes load again only after a company is submitted again.
                        snackbar.setAction("Retry", new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reloadCompanies();
                            }
                        });

                        snackbar.show();
                    }

                } catch (JSONException | IOException e) {
                    // Parse errors are printed and shown with a Retry for this company. The progress
                    // dialog was already dismissed at the top of the callback, so the screen is not
                    // left blocked.
                    e.printStackTrace();
                    Snackbar snackbar = Snackbar
                            .make(binding.rootView, getString(R.string.string_something_went_wrong), Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("Retry", new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadClasses(companyID);
                        }
                    });
                    snackbar.show();
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Loads the companies for the stored user web id into companies, handling results the same way
     * as fetchClasses. A failure result offers a Retry that repeats this same request.
     */
    private void fetchCompanies() {
        showProgressDialog("Loading Company...");
        SchoolApi.getCompanyList(UserPreferences.getUserWebId(appContext), new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    CompanyMain companyMain = new Gson().fromJson(String.valueOf(jsonObject), CompanyMain.class);

                    String errorMessage = null;
                    if (companyMain != null) {
                        if (companyMain.getResult().equals("success")) {
//                            update data
                            companies.clear();
                            // Read by CompanySelectDialog when it opens. Nothing else refreshes on
                            // this change.
                            companies.addAll(companyMain.getData());

                        } else if (companyMain.getResult().equals("failure")) {
                            errorMessage = companyMain.getMessage();
                        } else {
//                            show error message and retry snackbar
                            errorMessage = companyMain.getMessage();
                        }
                    } else {
//                        parsing error, show retry snackbar
                        errorMessage = getString(R.string.string_something_went_wrong);
                    }

//                    if error message is not null show retry snackbar
                    if (errorMessage != null) {

                        Snackbar snackbar = Snackbar
                                .make(binding.rootView, errorMessage, Snackbar.LENGTH_INDEFINITE);

                        snackbar.setAction("Retry", new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reloadCompanies();
                            }
                        });

                        snackbar.show();
                    }

                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    Snackbar snackbar = Snackbar
                            .make(binding.rootView, getString(R.string.string_something_went_wrong), Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("Retry", new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            reloadCompanies();
                        }
                    });
                    snackbar.show();
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Sends the stored username and password, the selected class id, attendanceDate and the JSON
     * array as a string. The three flags arrive as 1 or 0, built from the dialog's checkboxes.
     * selectedClass must be set, because its id is read before the request.
     */
    private void submitAttendance(JSONArray attendanceList, int sendSMS, int sendNotification, int doNotSendSMSToAppUser) {
        showProgressDialog("Submitting attendance.");
        User user = UserPreferences.getUser(appContext);

        SchoolApi.pushClassAttendance(user.getUsername(), user.getPassword(), selectedClass.getId(), attendanceDate, attendanceList.toString(),
                sendSMS, sendNotification, doNotSendSMSToAppUser, new SchoolApi.ApiCallback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            String message = null;
                            // A "success" result shows the success dialog and returns, so the error
                            // dialog below is not also shown. Every other result, or a missing
                            // "result" key, falls through to an error dialog.
                            if (jsonObject.has("result")) {
                                if (jsonObject.getString("result").equalsIgnoreCase("success")) {
                                    message = jsonObject.getString("message");
                                    // Confirming this dialog finishes the activity; see
                                    // showResultDialog.
                                    showResultDialog("Success", message, SweetAlertDialog.SUCCESS_TYPE);
                                    return;
                                } else if (jsonObject.getString("result").equalsIgnoreCase("failure")) {
                                    message = jsonObject.getString("message");
                                } else {                      //some error
                                    message = jsonObject.getString("message");
                                }
                            } else {
                                // A response with no "result" key gets the generic message, since
                                // there is no server message to show.
                                message = getString(R.string.string_something_went_wrong);
                            }
                            showResultDialog("Error", message, SweetAlertDialog.ERROR_TYPE);

                        } catch (JSONException | IOException e) {
                            // Unlike the fetch callbacks, a parse failure here still tells the
                            // user through an error dialog.
                            e.printStackTrace();
                            showResultDialog("Error", getString(R.string.string_something_went_wrong), SweetAlertDialog.ERROR_TYPE);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                        // A network failure removes the progress dialog and shows an error dialog.
                        dismissProgressDialog();
                        showResultDialog("Error", getString(R.string.string_something_went_wrong), SweetAlertDialog.ERROR_TYPE);
                    }
                });
    }

    /**
     * Reads the status button's current letter and moves every student one step along the cycle
     * P→A, A→L, L→P. Individual per-student choices are overwritten, and the static counters on
     * AttendanceMarkAdapter are set to all-or-nothing. For example, with 30 students and the
     * button on P, all 30 become A and the header shows Present 0 | Absent 30 | Leave 0. With no
     * students nothing changes.
     */
    private void toggleAttendance() {
        int totalCount = students.size();
        if (totalCount > 0) {

            @ColorInt int presentColor = ContextCompat.getColor(appContext, R.color.present);
            @ColorInt int absetColor = ContextCompat.getColor(appContext, R.color.abset);
            @ColorInt int leaveColor = ContextCompat.getColor(appContext, R.color.leave);

//            Toggling...
            String status = binding.statusButton.getText().toString();

//            rest all counters
            AttendanceMarkAdapter.presentCount = AttendanceMarkAdapter.absentCount = AttendanceMarkAdapter.leaveCount = 0;
            // The counters are zeroed first, so only the branch taken leaves a non-zero value. The
            // same text and background are reapplied on each pass; only the student at index i
            // differs.
            for (int i = 0; i < totalCount; i++) {
                // Button text other than P, A or L matches no case. Students are then left
                // unchanged and the header shows three zeros.
                switch (status) {
                    case "P":
                        binding.statusButton.setText("A");
                        styleBackground(binding.statusButton, absetColor, absetColor, 0, 0, true);
                        students.get(i).setAttendance(StudentData.Attendance.A.toString());
                        // Assigned the full total on every pass, so the final value equals the
                        // number of students no matter how far the loop has run.
                        AttendanceMarkAdapter.absentCount = totalCount;
                        break;
                    case "A":
                        binding.statusButton.setText("L");
                        styleBackground(binding.statusButton, leaveColor, leaveColor, 0, 0, true);
                        students.get(i).setAttendance(StudentData.Attendance.L.toString());
                        AttendanceMarkAdapter.leaveCount = totalCount;
                        break;
                    case "L":
                        binding.statusButton.setText("P");
                        styleBackground(binding.statusButton, presentColor, presentColor, 0, 0, true);
                        students.get(i).setAttendance(StudentData.Attendance.P.toString());
                        AttendanceMarkAdapter.presentCount = totalCount;
                        break;
                }
            }

//            Adapter update

            if (binding.studentListLayout.recyclerView != null)
                    studentAdapter.notifyDataSetChanged();

//            Updating Header
            updateHeader(AttendanceMarkAdapter.presentCount, AttendanceMarkAdapter.absentCount, AttendanceMarkAdapter.leaveCount);
        }
    }

    /**
     * Sets the initial date in two forms: the display text from DateUtils and attendanceDate as
     * today in yyyy-MM-dd. Both describe the same day, and loadStudents sends attendanceDate while
     * checking that dateText is non-empty.
     */
    private void setupViews() {
        binding.studentListLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(appContext));
        binding.studentListLayout.recyclerView.setNestedScrollingEnabled(false);
        binding.dropdownLayout.companyDropdown.setScroller(new Scroller(appContext));
        binding.dropdownLayout.classDropdown.setScroller(new Scroller(appContext));
        binding.dateText.setScroller(new Scroller(appContext));
        binding.dateText.setText(DateUtils.currentDisplayDate());
        // DateUtils formats with Locale.US, so the digits are always ASCII: 4-digit year,
        // 2-digit month, 2-digit day.
        attendanceDate = DateUtils.getCurrentDate();

        binding.headerText.setTypeface(FontUtils.robotoLightFont(this));

        // A single tinted drawable object is placed on all three views as their right-hand arrow.
        Drawable arrowDrawable = AppCompatResources.getDrawable(appContext, R.drawable.ic_arrow_down_24dp);
        int arrowTint = ContextCompat.getColor(appContext, R.color.colorAccent);
        // The tint is applied before the drawable is attached, so all three arrows share the
        // accent colour.
        arrowDrawable.setColorFilter(new PorterDuffColorFilter(arrowTint, PorterDuff.Mode.SRC_ATOP));
        binding.dropdownLayout.companyDropdown.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
        binding.dropdownLayout.classDropdown.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);

        binding.dateText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);

        int backgroundColor = ContextCompat.getColor(appContext, R.color.colorWhite);
        // The stroke uses the fill colour and a width of 0, so these fields show no visible
        // border, only corners with radius 3.
        int strokeColor = backgroundColor;
        styleBackground(binding.dropdownLayout.companyDropdown, backgroundColor, strokeColor, 0, 3, false);
        styleBackground(binding.dropdownLayout.classDropdown, backgroundColor, strokeColor, 0, 3, false);
        styleBackground(binding.dateText, backgroundColor, strokeColor, 0, 3, false);

        int defaultTint = ContextCompat.getColor(appContext, R.color.present);
        // The status indicator starts in the present colour as an oval. toggleAttendance recolours
        // it for each state.
        styleBackground(binding.statusButton, defaultTint, defaultTint, 0, 3, true);

//        Set Listeners

        binding.statusButton.setOnClickListener(this);
        // All four views route to this activity's onClick, which tells them apart by identity.
        binding.dropdownLayout.companyDropdown.setOnClickListener(this);
        binding.dropdownLayout.classDropdown.setOnClickListener(this);
        binding.dateText.setOnClickListener(this);
    }

    /**
     * The type value is passed straight to the SweetAlertDialog constructor. Callers here pass
     * SUCCESS_TYPE on success and ERROR_TYPE on error.
     */
    private void showResultDialog(@NonNull String title, @NonNull String message, final int type) {
        SweetAlertDialog pDialog = new SweetAlertDialog(StudentAttendanceActivity.this, type);
        pDialog.setTitleText(title);
        pDialog.setContentText(message);
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismiss();
                // success dialogs close the screen
                if (type == 2) {
                    finish();
                }
            }
        });
        pDialog.show();
    }

    /**
     * Replaces the remembered progress dialog and makes it non-cancelable. Every request that
     * calls this must reach dismissProgressDialog in both of its callbacks, or the screen stays
     * blocked.
     */
    private void showProgressDialog(String message) {
        progressDialog = new SweetAlertDialog(StudentAttendanceActivity.this,
                SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        progressDialog.setTitleText(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Does nothing unless the date text and attendanceDate are non-empty and a class is selected,
     * so it is safe to call from both the class dialog and the date picker. The order is: clear
     * the list, start the fetch, then attach a new adapter over the cleared list. The fetch
     * callback fills students and notifies studentAdapter, the field this method assigns right
     * after starting the request.
     */
    private void loadStudents() {
        if (!binding.dateText.getText().equals("") && !attendanceDate.equals("") && selectedClass != null) {
            if (NetworkUtils.isNetworkAvailable(appContext)) {
                students.clear();
//                load
                fetchStudents(attendanceDate, selectedClass.getId());
//                setup adapter
                studentAdapter = new AttendanceMarkAdapter(this, students);
                binding.studentListLayout.recyclerView.setAdapter(studentAdapter);
            } else {
                AppUtils.showNoInternetSnackbar(this, binding.rootView);
            }
        }
    }

    /**
     * Setting font for toolbar elements
     *
     * @param activity which Activity
     */
    public void applyToolbarFonts(Activity activity) {
        // Walks the toolbar's direct children and matches TextViews by text. The one equal to the
        // title gets the bold font; the one equal to the subtitle gets the regular font in italic.
        // If the two texts were equal, the title check wins because it is tested first.
        int childCount = binding.toolbarLayout.toolbar.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = binding.toolbarLayout.toolbar.getChildAt(index);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (textView.getText().equals(binding.toolbarLayout.toolbar.getTitle())) {
                    textView.setTypeface(FontUtils.robotoBoldFont(this));
                } else if (textView.getText().equals(binding.toolbarLayout.toolbar.getSubtitle())) {
                    textView.setTypeface(FontUtils.robotoRegularFont(this), Typeface.ITALIC);
                    // The loop stops at the subtitle, so children after it are never restyled.
                    break;
                }
            }
        }
    }


    /**
     * Programmatically Setting background shape style for a view
     *
     * @param view             Selected View
     * @param backgroundColor  fill color
     * @param strokeColor      border strokeColor
     * @param strokeWidth      width of the border
     * @param roundRadius      radius of the corners of the shape
     * @param isBackgroundOval Enables oval shape as background
     */
    public void styleBackground(View view, int backgroundColor, int strokeColor, int strokeWidth, int roundRadius,
                                boolean isBackgroundOval) {

        // Builds a new GradientDrawable for each call, so views never share a background. The
        // rectangle branch uses the radius and stroke. The oval branch ignores strokeWidth,
        // strokeColor and roundRadius and sizes itself from a resource.
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (!isBackgroundOval) {
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            // Eight values, an x and y radius for each corner, all equal to roundRadius, give
            // every corner the same rounding.
            gradientDrawable.setCornerRadii(new float[]{roundRadius, roundRadius, roundRadius, roundRadius, roundRadius, roundRadius, roundRadius, roundRadius});
            gradientDrawable.setStroke(strokeWidth, strokeColor);
        } else {
//            Round status indicator
            int attendanceIconSize = appContext.getResources().getInteger(R.integer.attendance_shape_size);
            gradientDrawable.setShape(GradientDrawable.OVAL);
            // setSize gives the drawable an intrinsic size in pixels. The integer resource is used
            // as a pixel value for both width and height.
            gradientDrawable.setSize(attendanceIconSize, attendanceIconSize);
        }
        gradientDrawable.setColor(backgroundColor);

        view.setBackgroundDrawable(gradientDrawable);
    }

    /**
     * Shows the inline loading view rather than the progress dialog and requests the attendance of
     * the class on the given date. On "success" it replaces students and counts each status. For
     * statuses P, P, A, L it shows Present 2 | Absent 1 | Leave 1. A status other than P, A or L
     * is counted nowhere, so the three counts can add up to less than the total.
     */
    public void fetchStudents(String attendanceDate, int classID) {
        binding.loadingView.setVisibility(View.VISIBLE);
        User user = UserPreferences.getUser(appContext);
        SchoolApi.getClassAttendance(user.getUsername(), user.getPassword(), Integer.toString(classID), attendanceDate, new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                binding.loadingView.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());

                    StudentMain studentMain = new Gson().fromJson(String.valueOf(jsonObject), StudentMain.class);

                    String errorMessage = null;
                    if (studentMain != null) {
                        if (studentMain.getResult().equals("success")) {
//                            update data
                            students.clear();
                            AppLog.logInfo("Size : " + students.size());
                            students.addAll(studentMain.getData());
                            int totalStudents = students.size();
                            AppLog.logInfo("Size : " + totalStudents);
                            if (totalStudents > 0) {
                                int presentCount = 0;
                                int absentCount = 0;
                                int leaveCount = 0;
//                                Updating Header...
                                for (int i = 0; i < totalStudents; i++) {
                                    AppLog.logInfo("i : " + i);
                                    // Counts from the parsed data rather than students; both hold
                                    // the same elements after addAll.
                                    String attendanceStatus = studentMain.getData().get(i).getAttendance();
                                    switch (attendanceStatus) {
                                        case "P":
                                            presentCount++;
                                            break;

                                        case "A":
                                            absentCount++;
                                            break;
                                        case "L":
                                            leaveCount++;
                                            break;
                                    }
                                }
                                // The header and adapter are updated only when at least one
                                // student came back. For an empty class the previous counts stay
                                // in the fields, while the adapter from loadStudents already shows
                                // the cleared list.
                                updateHeader(presentCount, absentCount, leaveCount);
                                studentAdapter.notifyDataSetChanged();
                            }

                        } else if (studentMain.getResult().equals("failure")) {
                            errorMessage = studentMain.getMessage();
                        } else {
//                            show error message and retry snackbar
                            errorMessage = studentMain.getMessage();
                        }
                    } else {
//                        parsing error, show retry snackbar
                        errorMessage = getString(R.string.string_something_went_wrong);
                    }

//                    if error message is not null show retry snackbar
                    if (errorMessage != null) {
                        Snackbar snackbar = Snackbar
                                .make(binding.rootView, errorMessage, Snackbar.LENGTH_INDEFINITE);

                        // As in the other fetches, Retry reloads the company list rather than
                        // repeating this request.
                        snackbar.setAction("Retry", new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reloadCompanies();
                            }
                        });
                        snackbar.show();
                    }

                } catch (
                        JSONException | IOException e) {
                    e.printStackTrace();
                    Snackbar snackbar = Snackbar
                            .make(binding.rootView, getString(R.string.string_something_went_wrong), Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("Retry", new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadStudents();
                        }
                    });
                    snackbar.show();
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                // A failure only hides the loading view; students stays cleared from loadStudents
                // and no message is shown.
                binding.loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called by fetchStudents and toggleAttendance. It stores the counts for the submit dialog and
     * shows them as a short toast such as "Present 28 | Absent 1 | Leave 1". The previous toast is
     * cancelled first so rapid toggles do not stack messages.
     */
    public void updateHeader(int presentCount, int absentCount, int leaveCount) {
        AppLog.logInfo("ATND HEADER UPDATE");
        this.presentCount = presentCount;
        this.absentCount = absentCount;
        this.leaveCount = leaveCount;
        if (summaryToast != null)
            summaryToast.cancel();
        String headerText = "Present " + presentCount + " | " + "Absent " + absentCount + " | " + "Leave " + leaveCount;
        summaryToast = Toast.makeText(appContext, headerText, Toast.LENGTH_SHORT);
        summaryToast.show();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onClick(View v) {
        if (v == binding.statusButton) {
            toggleAttendance();
        } else if (v == binding.dropdownLayout.companyDropdown) {
            CompanySelectDialog dialog = new CompanySelectDialog(this);
            dialog.show();
        } else if (v == binding.dropdownLayout.classDropdown) {
            // classes is empty until a company has been submitted and fetchClasses has succeeded,
            // so the user is asked to pick a company first.
            if (classes.size() > 0) {
                ClassSelectDialog dialog = new ClassSelectDialog(this);
                dialog.show();
            } else {
                AppUtils.showCenteredToast(this, "Please select Company.");
            }

        } else if (v == binding.dateText) {
            // This activity is passed as the DateSelectListener, so the chosen date arrives in
            // onDateSelected.
            DatePickerFragment datePickerFragment = new DatePickerFragment(this);
            datePickerFragment.show(getSupportFragmentManager(), "datePicker");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_attendance);
        //Enabling Network on the Main Thread :(
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        appContext = getApplicationContext();
        UserPreferences.getUserWebId(appContext);

        // class handed over by the launching screen, if any
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getSerializable is cast to ClassData. The value only decides the toolbar title
            // below; selectedClass still comes from ClassSelectDialog.
            classFromIntent = (ClassData) extras.getSerializable("class_obj");
        }

        if (classFromIntent != null) {
            binding.toolbarLayout.toolbar.setTitle("Attendance");
        }


        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        // Runs after the toolbar becomes the action bar and its title is set, because it finds the
        // title and subtitle TextViews by matching the toolbar's current text.
        applyToolbarFonts(this);
        setupViews();
        // Starts the chain of company, then class, then students. Nothing else loads until the
        // user makes a selection.
        reloadCompanies();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.student_attendance_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_done:
                // The dialog reads the counts when it is built, and students and selectedClass
                // when its button is pressed, so it reflects whatever was loaded or toggled last.
                SubmitAttendanceDialog submitAttendanceDialog = new SubmitAttendanceDialog(this);
                submitAttendanceDialog.show();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDateSelected(Calendar calendar) {
        // An object of SimpleDateFormat class to convert a Date object into a String
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy");
        AppLog.logInfo("OnDateChanged >>> " + sdf.format(calendar.getTime()));
        if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY)
            binding.dateText.setText(sdf.format(calendar.getTime()));

        // An object of SimpleDateFormat class to convert a Date object into a String
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // getTime() gets the time from Calendar object and returns a DateTime object as Date.
        // And sdf refers to the SimpleDateFormat object which will handle the conversion.
        if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY)
            attendanceDate = sdf.format(calendar.getTime());
        AppLog.logInfo("dt : " + attendanceDate);
        AppLog.logInfo("cal : " + calendar.get(Calendar.DAY_OF_WEEK));
        AppLog.logInfo("cal : " + Calendar.SUNDAY);
        // A Sunday is neither stored nor displayed, students are not reloaded and a toast
        // explains why. The date, list and counts from the previous date remain on screen.
        if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            loadStudents();

        } else {
            AppUtils.showToast(this, "Sunday attendance not allowed");
        }
    }

    /**
     * Extracted dialog implementations here
     */
    public class SubmitAttendanceDialog extends Dialog {

        /**
         * The activity this dialog was built for, used for fonts; submission goes through
         * outerActivity() instead.
         */
        public Activity activity;
        /**
         * Named like the class dialog's binding type but inflated from dialog_submit_attendance in
         * onCreate; setupUi needs it to be set first.
         */
        private ClassSelectionBinding binding;

        public SubmitAttendanceDialog(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        /**
         * Shows the current counts in bold-labelled HTML, for example "Present : 28 Absent : 1
         * Leave : 1", and wires the submit button.
         */
        public void setupUi() {
            //            Setup the fonts
            binding.infoHeader.setTypeface(FontUtils.robotoRegularFont(activity));
            binding.attendanceStatusText.setTypeface(FontUtils.robotoRegularFont(activity));
            binding.attendanceStatusText.setText(Html.fromHtml("<b>Present : </b>" + presentCount + "<b> Absent : </b>" + absentCount + "<b> Leave : </b>" + leaveCount));
            binding.infoLine1.setTypeface(FontUtils.robotoThinFont(activity));
            binding.infoLine2.setTypeface(FontUtils.robotoThinFont(activity));
            binding.infoLine3.setTypeface(FontUtils.robotoThinFont(activity));
            binding.sendSmsCheckbox.setTypeface(FontUtils.robotoLightFont(activity));
            binding.sendNotificationCheckbox.setTypeface(FontUtils.robotoLightFont(activity));
            binding.sendNotificationNotSend.setTypeface(FontUtils.robotoLightFont(activity));


//            Style the action button with a rounded border
            int borderColor = ContextCompat.getColor(appContext, R.color.colorPrimary);
            // White fill with a 2-pixel border in the primary colour and corners of radius 5.
            styleBackground(binding.actionButton, Color.WHITE, borderColor, 2, 5, false);

//            SUBMIT ACTION BUTTON...


            binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppLog.logInfo("Push AttendanceColumns");
                    AppLog.logInfo("Date : " + attendanceDate);
                    // Reads selectedClass, so a class has to have been chosen before this button
                    // is used.
                    if (selectedClass == null) {
                        AppUtils.showCenteredToast(activity, "Please select Class.");
                        dismiss();
                        return;
                    }
                    AppLog.logInfo("Class Id : " + selectedClass.getId());
                    AppLog.logInfo("Class Name : " + selectedClass.getStandardName());
                    User user = UserPreferences.getUser(appContext);
                    AppLog.logInfo("Username : " + user.getUsername());

                    int totalStudentCount = students.size();

//                    Prepare the json array string for attendance
                    JSONArray attendance = new JSONArray();
                    for (int i = 0; i < totalStudentCount; i++) {
                        JSONObject student = new JSONObject();
                        try {
                            student.put("student_id", students.get(i).getId());
                            student.put("status", (students.get(i).getAttendance()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The object is added even if a put failed, so the array always has one
                        // entry per student.
                        attendance.put(student);
                    }

                    AppLog.logInfo("attendance : " + attendance.toString());
                    AppLog.logInfo("SEND SMS : " + binding.sendSmsCheckbox.isChecked());
                    AppLog.logInfo("SEND NOTIFICATION : " + binding.sendNotificationCheckbox.isChecked());
                    AppLog.logInfo("DO NOT SEND SMS TO APP USER : " + binding.sendNotificationNotSend.isChecked());

                    outerActivity().submitAttendance(attendance, binding.sendSmsCheckbox.isChecked() ? 1 : 0, binding.sendNotificationCheckbox.isChecked() ? 1 : 0, binding.sendNotificationNotSend.isChecked() ? 1 : 0);

                    // The dialog closes right after the request starts; the outcome appears in the
                    // progress and result dialogs.
                    dismiss();
                }
            });
        }


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Android requires window features to be requested before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            //setting layout resource of xml
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_submit_attendance, null, false);
            setContentView(binding.getRoot());
            // Called after setContentView so the binding fields exist when setupUi uses them.
            setupUi();
        }


        /**
         * Getting the outer activity from the inner class [SubmitAttendanceDialog] to call 'submitAttendance'
         *
         * @return this_outer_class  ~ inner class
         */
        final StudentAttendanceActivity outerActivity() {
            //fully qualified 'this'
            return StudentAttendanceActivity.this;
        }

    }


    /**
     * Tapping a row writes selectedClass and selectedClassPosition immediately, before any button
     * is pressed. Closing with cancelButton therefore keeps the tapped class but leaves the
     * dropdown text unchanged. The submit button shows the class name and calls loadStudents.
     */
    public class ClassSelectDialog extends Dialog implements OnClickListener, OnItemClickListener {
        ClassRadioAdapter adapter;

        public Activity activity;
        private ButtonRowBaseBinding binding;

        public ClassSelectDialog(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public void onItemClick(View v, int position) {
            selectedClass = classes.get(position);
            // Stored so the next ClassSelectDialog opens with this row as the current choice.
            selectedClassPosition = position;
        }

        public void setupList() {
            binding.recyclerInclude.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new ClassRadioAdapter(activity, this, classes, selectedClassPosition);
            binding.recyclerInclude.recyclerView.setAdapter(adapter);

            binding.cancelButton.setOnClickListener(this);
            binding.submitButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == binding.cancelButton) {
                dismiss();
            } else if (v == binding.submitButton) {
                dismiss();
                // If no row was ever tapped, selectedClass is null, the dropdown text stays as it
                // was and loadStudents returns at its guard.
                if (selectedClass != null) {
                    StudentAttendanceActivity.this.binding.dropdownLayout.classDropdown.setText(selectedClass.getStandardName());
                }
                loadStudents();
            }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Must come before setContentView, as in the other dialogs.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            //setting layout resource of xml
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_class, null, false);
            setContentView(binding.getRoot());

            // Reuses the dialog_select_class layout; only the message text distinguishes the two
            // selection dialogs.
            binding.toolbarTitle.setText("SELECT CLASS");
            binding.toolbarTitle.setGravity(Gravity.CENTER);
            binding.toolbarTitle.setTypeface(FontUtils.robotoLightFont(activity));
            AppLog.logInfo("Class size : " + classes.size());
            setupList();
        }
    }


    /**
     * Works like ClassSelectDialog, except that the tapped company is kept in a field of the
     * dialog. Each new dialog therefore starts with selectedCompany null, even though
     * selectedCompanyPosition remembers the row.
     */
    public class CompanySelectDialog extends Dialog implements OnClickListener, OnItemClickListener {
        CompanyRadioAdapter adapter;

        public Activity activity;
        CompanyData selectedCompany;
        private ButtonRowBaseBinding binding;


        public CompanySelectDialog(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public void onItemClick(View v, int position) {
            selectedCompany = companies.get(position);
            // Kept on the activity so a reopened dialog shows the last tapped row.
            selectedCompanyPosition = position;
            AppLog.logInfo("Selected Position  : " + position);
        }

        public void setupList() {
            binding.recyclerInclude.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new CompanyRadioAdapter(activity, this, companies, selectedCompanyPosition);
            binding.recyclerInclude.recyclerView.setAdapter(adapter);

            binding.cancelButton.setOnClickListener(this);
            binding.submitButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == binding.cancelButton) {
                dismiss();
            } else if (v == binding.submitButton) {
                dismiss();
                // On submit the class list, class selection and class text are always cleared. If
                // no company was tapped in this dialog instance, nothing is loaded afterwards, so
                // the class dropdown refuses to open until a company is submitted.
                classes.clear();
                selectedClass = null;
                selectedClassPosition = -1;
                StudentAttendanceActivity.this.binding.dropdownLayout.classDropdown.setText("");
                if (selectedCompany != null) {
                    StudentAttendanceActivity.this.binding.dropdownLayout.companyDropdown.setText(selectedCompany.getCompanyName());
                    // The company's server id, not its list position, is the id sent to the class
                    // request.
                    loadClasses(selectedCompany.getServerId());
                }

            }

        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Must come before setContentView, as in the other dialogs.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            //setting layout resource of xml
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_class, null, false);
            setContentView(binding.getRoot());

            // Shares the layout with ClassSelectDialog; only the message text differs.
            binding.toolbarTitle.setText("SELECT COMPANY");
            binding.toolbarTitle.setGravity(Gravity.CENTER);
            binding.toolbarTitle.setTypeface(FontUtils.robotoLightFont(activity));
            AppLog.logInfo("Company size : " + companies.size());
            setupList();
        }
    }
}
