/*
 * Collects a remark for chosen students and sends it to the server. On creation it lays out the
 * form, then, when online, loads the school list through DialogDataLoader and the sticker list
 * through SchoolApi. Loading schools leads to loading classes, and the SelectCallback methods
 * preselect the first school and first class, which sets schoolId and classId. Students come back
 * from PhotoTaggingActivity as an activity result and become a JSON array of ids. The send menu
 * item checks every field, posts the remark with addRemarks, and closes the screen after the
 * success dialog is confirmed.
 */
package com.ss.schoolapp.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blog.eduglobal.R;
import com.google.android.material.snackbar.Snackbar;
import com.ss.schoolapp.adapters.StickerAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.RemarksBaseBinding;
import com.ss.schoolapp.dialog.ClassSelectDialog;
import com.ss.schoolapp.dialog.CompanySelectDialog;
import com.ss.schoolapp.dialog.DialogDataLoader;
import com.ss.schoolapp.dialog.SelectCallback;
import com.ss.schoolapp.dialog.datepicker.DatePickerFragment;
import com.ss.schoolapp.dialog.datepicker.DateSelectListener;
import com.ss.schoolapp.model.classmodel.ClassData;
import com.ss.schoolapp.model.classmodel.ClassMain;
import com.ss.schoolapp.model.company.CompanyData;
import com.ss.schoolapp.model.company.CompanyMain;
import com.ss.schoolapp.model.online_homework.StudentListOWData;
import com.ss.schoolapp.model.sticker.Sticker;
import com.ss.schoolapp.model.sticker.StickerMain;
import com.ss.schoolapp.model.student.StudentData;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.DateUtils;
import com.ss.schoolapp.utils.FontUtils;
import com.ss.schoolapp.utils.NetworkUtils;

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

public class AddRemarksActivity extends AppCompatActivity implements View.OnClickListener, DateSelectListener, SelectCallback {
    private RemarksBaseBinding binding;
    private StickerAdapter stickerAdapter;
    /**
     * Filled by loadStickers, which splits stickers on their remark type. The adapters hold these
     * same list objects, so appending and then notifying shows the stickers without building a new
     * adapter.
     */
    private ArrayList<Sticker> positiveStickers = new ArrayList<>(), negativeStickers = new ArrayList<>();
    /**
     * remarkType is positive or negative and is sent as P or N. date holds the yyyy-MM-dd value
     * that is sent, kept apart from the display text in the date field.
     */
    private String remarkType = "positive", date = "";
    private Context appContext;
    /**
     * -1 means not chosen yet: submitRemark refuses to send while schoolId is -1, and companyIndex
     * -1 makes onCompanyLoaded preselect the first school.
     */
    private int schoolId = -1, companyIndex = -1;
    private CompanyMain companies;
    private ClassMain classes;
    private ArrayList<ClassData> classList = new ArrayList<>();
    /**
     * classId -1 blocks sending. classIndex -1 makes onClassLoaded preselect the first class and
     * keeps the select-student button from doing anything.
     */
    private int classId = -1, classIndex = -1;
    private ArrayList<StudentData> selectedStudents = new ArrayList<>();
    /**
     * Holds one object with a student_id per chosen student; it is rebuilt on each activity result
     * and counts as empty when its text is [].
     */
    private JSONArray studentsJson = new JSONArray();
    /**
     * Reset to the generic error text before each request and replaced by the server message on
     * success.
     */
    private String lastMessage;
    /**
     * -1 means no sticker is chosen, and no code in this class assigns it; a remark needs either
     * text or a value other than -1.
     */
    public int stickerId = -1;

    /**
     * Shows the centre progress bar, fetches every sticker and appends each to one of the two
     * lists. A failure result, a null mapping or a parse exception shows a snackbar whose action
     * calls this method again.
     */
    private void loadStickers() {
        showProgress();
        lastMessage = getString(R.string.string_something_went_wrong);
        User user = UserPreferences.getUser(appContext);
        SchoolApi.getRemarksStickers(user.getUsername(), user.getPassword(), new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                hideProgress();
                try {
                    JSONObject responseObject = new JSONObject(response.body().string());
                    // The same JSON text is mapped onto StickerMain; a null result falls through
                    // to the retry snackbar with the generic message.
                    StickerMain stickerMain = new Gson().fromJson(responseObject.toString(), StickerMain.class);

                    if (stickerMain != null) {

                        if (stickerMain.getResult().equalsIgnoreCase("success")) {
                            int stickerSize = stickerMain.getStickers().size();


                            ArrayList<Sticker> stickers = (ArrayList<Sticker>) stickerMain.getStickers();
                            // "P" stickers fill the list that the adapter shows for positive remarks
                            for (int i = 0; i < stickerSize; i++) {
                                // The check ignores case, and every other type, N included, goes
                                // to positiveStickers, which the adapter shows when negative is
                                // selected.
                                if (stickers.get(i).getRemarkType().equalsIgnoreCase("P")) {
                                    negativeStickers.add(stickers.get(i));
                                } else {
                                    positiveStickers.add(stickers.get(i));
                                }
                            }

                            lastMessage = responseObject.getString("message");

                            // The current adapter already holds one of these lists, so notifying
                            // is enough for the new items to appear.
                            stickerAdapter.notifyDataSetChanged();
                        } else {
                            showRetrySnackbar("Retry", responseObject.getString("message"), "sticker");
                        }

                    } else
                        showRetrySnackbar("Retry", lastMessage, "sticker");
                } catch (JSONException | JsonSyntaxException | IOException e) {
                    e.printStackTrace();
                    showRetrySnackbar("Retry", lastMessage, "sticker");
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                hideProgress();
                showRetrySnackbar("Retry", lastMessage, "sticker");
            }
        });
    }

    private void hideProgress() {
        binding.progressBarCenter.progressBar.setVisibility(View.GONE);
    }

    /**
     * Must run before any loading, because the load callbacks write into the views and the adapter
     * created here.
     */
    private void setupViews() {
        // Both date forms start at today, so a remark can be sent without opening the picker;
        // onDateSelected keeps them in step afterwards.
        binding.remarksDateText.setText(DateUtils.currentDisplayDate());
        date = DateUtils.getCurrentDate();
        AppUtils.setRoundedBackground(binding.companyClassLayout.classDropdown, Color.WHITE, Color.DKGRAY, 0, 3, false);
        AppUtils.setRoundedBackground(binding.companyClassLayout.companyDropdown, Color.WHITE, Color.DKGRAY, 0, 3, false);
        AppUtils.setRoundedBackground(binding.selectStudentButton, Color.TRANSPARENT, Color.BLUE, 1, 3, false);
        AppUtils.setRoundedBackground(binding.remarksDateText, Color.WHITE, Color.DKGRAY, 1, 3, false);
        AppUtils.setRoundedBackground(binding.remarksText, Color.WHITE, Color.DKGRAY, 1, 3, false);
        binding.remarksDateText.setTypeface(FontUtils.robotoRegularFont(this));
        binding.remarksText.setTypeface(FontUtils.robotoRegularFont(this));

        binding.recyclerView.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.recyclerView.setLayoutManager(new GridLayoutManager(appContext, 2));
        binding.progressBarCenter.progressBar.setVisibility(View.GONE);
        // Starts in positive mode with negativeStickers, the same pairing the positive radio
        // button uses in onClick.
        stickerAdapter = new StickerAdapter(AddRemarksActivity.this, remarkType, negativeStickers);
        binding.recyclerView.recyclerView.setAdapter(stickerAdapter);

        // Lets the remarks field scroll by itself inside the scrolling parent
        binding.remarksText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // On finger up the parent gets touch handling back, so the outer scroll works once
                // the gesture ends; returning false keeps normal text editing.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP)
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        binding.remarksDateText.setOnClickListener(this);
        binding.remarkPositiveRadio.setOnClickListener(this);
        binding.remarkNegativeRadio.setOnClickListener(this);
        binding.selectStudentButton.setOnClickListener(this);
        binding.companyClassLayout.classDropdown.setOnClickListener(this);
        binding.companyClassLayout.companyDropdown.setOnClickListener(this);
    }

    private void showProgress() {
        binding.progressBarCenter.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * labelLoad is the action text and retryLabel picks what the action reruns: sticker reloads
     * the stickers, add_remark sends again, and any other value does nothing. The snackbar stays
     * until it is dismissed.
     */
    private void showRetrySnackbar(String labelLoad, String message, final String retryLabel) {
        Snackbar snackbar = Snackbar.make(binding.contentLayout, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(labelLoad, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryLabel.equals("sticker"))
                    loadStickers();
                else if (retryLabel.equals("add_remark"))
                    submitRemark();
            }
        });
        snackbar.show();
    }

    /**
     * Only a success dialog finishes the activity when confirmed; an error dialog just closes, and
     * the form stays filled for another try.
     */
    private void showResultDialog(String message, String details, final int type) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, type);
        sweetAlertDialog.setTitleText(message);
        sweetAlertDialog.setContentText(details);
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                if (SweetAlertDialog.SUCCESS_TYPE == type)
                    finish();
                sweetAlertDialog.dismiss();
            }
        });
        sweetAlertDialog.show();
    }

    /**
     * Checks run in a fixed order and stop at the first failure: date text, then remark text or
     * sticker, then school, class and students. The local date is the displayed text and is only
     * checked for being empty; the request sends the date field instead.
     */
    private void submitRemark() {
        binding.remarksDateText.setError(null);
        binding.remarksText.setError(null);
        String date = binding.remarksDateText.getText().toString();
        String text = binding.remarksText.getText().toString();
        AppLog.logInfo("Students : " + studentsJson.toString());
        if (date.isEmpty()) {
            binding.remarksDateText.setError(getString(R.string.error_string_field_required));
            binding.remarksDateText.requestFocus();
        } else if (text.isEmpty() && stickerId == -1)
            AppUtils.showCenteredToast(AddRemarksActivity.this, "Please Enter Remarks or select any Sticker");
        else if (schoolId == -1)
            AppUtils.showCenteredToast(AddRemarksActivity.this, "Please Select School");
        else if (classId == -1)
            AppUtils.showCenteredToast(AddRemarksActivity.this, "Please Select Class");
        else if (studentsJson.toString().equals("[]"))
            AppUtils.showCenteredToast(AddRemarksActivity.this, "Please Select Student");
        else {
            AppUtils.hideKeyboard(binding.remarksText, AddRemarksActivity.this);

            final SweetAlertDialog progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            // Not cancelable, so the dialog stays until a response or failure callback closes it.
            progressDialog.setCancelable(false);
            progressDialog.setContentText("wait while submitting remarks.");
            progressDialog.show();
            lastMessage = getString(R.string.string_something_went_wrong);
            User user = UserPreferences.getUser(appContext);
            if (user == null)
                return;
            // Sends this.date rather than the local display text, maps remarkType to P or N, and
            // passes students as array text such as [{"student_id":5}].
            SchoolApi.addRemarks(user.getUsername(), user.getPassword(), this.date, schoolId, classId, stickerId, text, remarkType.equals("positive") ? "P" : "N", studentsJson.toString(), new SchoolApi.ApiCallback() {
                @Override
                public void onResponse(Call call, Response response) {
                    progressDialog.dismiss();
                    try {
                        JSONObject stickerObject = new JSONObject(response.body().string());
                        // Only a success result replaces lastMessage with the server text; other
                        // results show the generic message set before the request.
                        if (stickerObject.getString("result").equalsIgnoreCase("success")) {
                            lastMessage = stickerObject.getString("message");
                            showResultDialog("Success", lastMessage, SweetAlertDialog.SUCCESS_TYPE);
                        } else {
                            showResultDialog("Error", lastMessage, SweetAlertDialog.ERROR_TYPE);
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        showResultDialog("Error", lastMessage, SweetAlertDialog.ERROR_TYPE);
                    }
                }

                @Override
                public void onFailure(Call call, Exception e) {
                    AppLog.logInfo("throw Error : " + e.getMessage());
                    progressDialog.dismiss();
                    showRetrySnackbar("Retry", lastMessage, "add_remark");
                }
            });
        }
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void onClassesSelected(ArrayList<ClassData> selectedData) {

    }

    /**
     * Stores the schools and preselects the first one only on the first load: its name is shown,
     * its server id becomes schoolId, and its classes are requested, which ends in onClassLoaded.
     * companyIndex becomes 0 even when the list is empty, so later loads never preselect.
     */
    @Override
    public void onCompanyLoaded(CompanyMain companies) {
        this.companies = companies;
        binding.companyClassLayout.classDropdown.setText("");
        if (companyIndex == -1) {
            companyIndex = 0;
            if (this.companies != null && this.companies.getData() != null && this.companies.getData().size() > 0) {
                binding.companyClassLayout.classDropdown.setText(this.companies.getData().get(0).getCompanyName());
                schoolId = this.companies.getData().get(0).getServerId();
                DialogDataLoader.loadClassData(schoolId, this);
            }
        }
    }

    /**
     * Resets classIndex to -1 before requesting the new school's classes, so onClassLoaded
     * preselects that school's first class; until then no class or student is chosen.
     */
    @Override
    public void onCompanySelected(CompanyData companyData, int index) {
        if (companyData != null) {
            binding.companyClassLayout.companyDropdown.setText("");
            classIndex = -1;
            classId = -1;
            classList = new ArrayList<>();
            selectedStudents = new ArrayList<>();
            studentsJson = new JSONArray();
            binding.tagGroup.setTags(new String[0]);
            schoolId = companyData.getServerId();
            companyIndex = index;
            binding.companyClassLayout.classDropdown.setText(companyData.getCompanyName());
            DialogDataLoader.loadClassData(companyData.getServerId(), this);
        }
    }

    /**
     * Keeps the list for the class dialog and the student button. An empty or missing list leaves
     * the earlier classList and classId in place.
     */
    @Override
    public void onClassLoaded(ClassMain classes) {
        this.classes = classes;
        if (this.classes.getData() != null && this.classes.getData().size() > 0) {
            classList = this.classes.getData();
            if (classIndex == -1) {
                classIndex = 0;
                binding.companyClassLayout.companyDropdown.setText(classes.getData().get(0).getStandardName());
                classId = classes.getData().get(0).getId();
            }
        }
    }

    @Override
    public void onStudentSelected(StudentListOWData student, int currentClassIndex) {

    }

    /**
     * Any OK result is read as the student list, whatever the request code, from the student_obj
     * extra as an ArrayList of StudentData. The ids fill a new studentsJson and the names become
     * the tags, so both replace the earlier selection rather than adding to it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            try {
                selectedStudents = (ArrayList<StudentData>) data.getSerializableExtra("student_obj");
                AppLog.logInfo("Students : " + selectedStudents.size());

                studentsJson = new JSONArray();

                String[] stringList = new String[selectedStudents.size()];

                for (int i = 0; i < selectedStudents.size(); i++) {
                    JSONObject studObject = new JSONObject();
                    studObject.put("student_id", selectedStudents.get(i).getId());
                    studentsJson.put(studObject);
                    stringList[i] = selectedStudents.get(i).getName();
                }
                binding.tagGroup.setTags(stringList);

                AppLog.logInfo("JSON ARRAY : " + studentsJson.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The radio buttons set a new adapter instead of changing the current one. The student button
     * works only after a class is chosen, and it passes that class's id and name with request code
     * 220.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.remarksDateText)
            new DatePickerFragment(this).show(getSupportFragmentManager(), "datePicker");
        else if (v == binding.remarkPositiveRadio) {
            remarkType = "positive";
            stickerAdapter = new StickerAdapter(AddRemarksActivity.this, "positive", negativeStickers);
            binding.recyclerView.recyclerView.setAdapter(stickerAdapter);
        } else if (v == binding.remarkNegativeRadio) {
            remarkType = "negative";
            stickerAdapter = new StickerAdapter(AddRemarksActivity.this, "negative", positiveStickers);
            binding.recyclerView.recyclerView.setAdapter(stickerAdapter);
        } else if (v == binding.companyClassLayout.classDropdown) {
            if (companies != null && companies.getData() != null) {
                CompanySelectDialog companySelectDialog = new CompanySelectDialog(AddRemarksActivity.this, companies.getData(), companyIndex, this);
                companySelectDialog.show();
            }
        } else if (v == binding.companyClassLayout.companyDropdown) {
            if (classes != null && classes.getData() != null) {
                ClassSelectDialog classSelectDialog = new ClassSelectDialog(AddRemarksActivity.this, this, classList, classIndex);
                classSelectDialog.show();
            }
        } else if (v == binding.selectStudentButton && classIndex != -1)
            startActivityForResult(new Intent(this, PhotoTaggingActivity.class).putExtra("class_id", classList.get(classIndex).getId()).putExtra("standard_name", classList.get(classIndex).getStandardName()), 220);
    }

    /**
     * Each load checks the connection on its own; the school load leads on to the class load
     * through the SelectCallback methods.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_remarks);
        appContext = getApplicationContext();
        binding.toolbarLayout.titleView.setTypeface(FontUtils.defaultFont(this));
        binding.toolbarLayout.titleView.setText("Add Remarks");
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupViews();
        if (NetworkUtils.isNetworkAvailable(appContext))
            DialogDataLoader.loadCompanyData(UserPreferences.getUserWebId(appContext), this);
        else
            AppUtils.showNoInternetSnackbar(this, binding.contentLayout);
        if (NetworkUtils.isNetworkAvailable(appContext))
            loadStickers();
        else
            AppUtils.showNoInternetSnackbar(this, binding.contentLayout);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_caption_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home acts as back and send runs the checks and the submission; any other item returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();

        switch (id) {

            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.menu_send:
                submitRemark();
                return true;
        }

        return false;
    }

    /**
     * Both formats come from the same Calendar, so the shown text and the value sent always name
     * the same day.
     */
    @Override
    public void onDateSelected(Calendar calendar) {
        String dt = new SimpleDateFormat("dd MMM, yyyy").format(calendar.getTime());
        binding.remarksDateText.setText(dt);
        date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
        AppLog.logInfo("dt : " + date);
    }

    /**
     * A null choice is ignored. classIndex is kept so the class dialog reopens on this entry and
     * the student button reads the matching item of classList.
     */
    @Override
    public void onClassSelected(ClassData classData, int currentClassIndex) {
        if (classData != null) {
            classIndex = currentClassIndex;
            binding.companyClassLayout.companyDropdown.setText(classData.getStandardName());
            classId = classData.getId();

        }
    }
}
