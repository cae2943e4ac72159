/*
 * Shows a screen for adding or editing one attendance entry. The user picks a staff member and a
 * subject from single-choice dialogs, ticks students in a searchable list, and submits. onCreate
 * reads the mode from the launching intent, setupViews prepares the widgets and the adapter, and
 * loadData fetches the staff, subject and student lists. In edit mode it first fetches the
 * existing record, so its staff, subject and student ids are known before the lists are matched
 * against them. Every network callback posts its view changes to the main looper, and a server
 * reply to a submit returns RESULT_OK and closes the screen.
 */
package com.ss.schoolapp.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import com.blog.eduglobal.R;
import com.ss.schoolapp.adapters.TimetableStudentAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.FilterBaseBinding;
import com.ss.schoolapp.model.timetable.TimeTableCommon;
import com.ss.schoolapp.model.timetable.TimeTableMain;
import com.ss.schoolapp.model.timetable.TimeTableStudent;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.NetworkUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener itself, so one onClick handles both dropdowns and the submit
 * button by view id.
 */
public class AddAttendanceActivity extends AppCompatActivity implements View.OnClickListener {
    private Context context;
    private FilterBaseBinding binding;
    private TimetableStudentAdapter studentAdapter;
    private ArrayList<TimeTableStudent> studentList;
    /**
     * True means a new entry tied to slotId. False, the default when the extra is missing, means
     * editing the entry named by attendanceId.
     */
    private boolean isNew;
    /**
     * Overwritten by every callback that reads a reply, so it only ever holds the most recent one.
     */
    private TimeTableMain timeTableResponse;
    /**
     * errorMessage is shared text shown in the empty layout or a toast, reset to the generic
     * message before each request. staffId and subjectId stay null until loaded from an existing
     * entry or picked in a dialog, and submitAttendance refuses to send while either is empty.
     */
    private String errorMessage, staffId, subjectId, attendanceId, slotId;
    /**
     * Each list is index-aligned with its names list below, so a dialog position can index both.
     */
    private ArrayList<TimeTableCommon> staffList, subjectList;
    private ArrayList<CharSequence> staffNames, subjectNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_attendance);
        context = getApplicationContext();
        isNew = getIntent().getBooleanExtra("is_new", false);
        attendanceId = getIntent().getStringExtra("attendance_id");
        slotId = getIntent().getStringExtra("slot_id");
        staffList = new ArrayList<>();
        subjectList = new ArrayList<>();
        staffNames = new ArrayList<>();
        subjectNames = new ArrayList<>();
        // The toolbar title follows the same isNew flag that later chooses between the add and
        // update requests.
        binding.includeToolbar.titleView.setText(isNew ? R.string.toolbar_title_add_attendance : R.string.toolbar_title_update_attendance);
        setSupportActionBar(binding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // setupViews must run before loadData because the load callbacks use studentAdapter and
        // studentList, which it creates.
        setupViews();
        loadData();
    }

    // Loads an existing attendance record, then the staff, subject and student lists.
    private void loadAttendance() {
        // Bound to the main looper so posted view updates run on the UI thread, whichever thread
        // invokes the callback.
        Handler handler = new Handler(context.getMainLooper());
        // Only the failure branch shows this text; a successful reply never replaces it here.
        errorMessage = context.getString(R.string.string_something_went_wrong);
        binding.includeProgress.progressBar.setVisibility(View.VISIBLE);
        User user = UserPreferences.getUser(this);
        SchoolApi.editAttendance(user.getUsername(), user.getPassword(), attendanceId, new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The response body can be read only once, so its text is parsed a single time
                    // into a JSONObject.
                    JSONObject subjectObject = new JSONObject(response.body().string());
                    JSONObject attendanceObject = subjectObject.getJSONObject("attendance");
                    staffId = attendanceObject.getString("staff_id");
                    subjectId = attendanceObject.getString("subject_id");
                    // Only the student ids are kept from each entry in student_list.
                    JSONArray jsonArray = attendanceObject.getJSONArray("student_list");
                    ArrayList<String> selectedIds = new ArrayList<>();
                    for(int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        selectedIds.add(jsonObject.getString("student_id"));
                    }
                    // The saved selection is handed to the adapter before the student list itself
                    // has been requested.
                    studentAdapter.setSelectedIds(selectedIds);
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
                // Posted even if parsing threw, so the lists still load. In that case staffId and
                // subjectId may stay null, no dropdown entry matches them, and nothing is
                // preselected.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // These calls start only after staffId and subjectId were read above,
                        // which the id matching in loadStaffList and loadSubjectList relies on.
                        loadStaffList();
                        loadSubjectList();
                        loadStudentList();
                    }
                });
            }

            @Override
            public void onFailure(Call call, Exception e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.includeProgress.progressBar.setVisibility(View.GONE);
                        binding.includeEmpty.messageText.setText(errorMessage);
                        binding.includeEmpty.rootLayout.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Fills staffList and the parallel staffNames as "first last". In edit mode it also shows the
     * entry whose id equals staffId and stores that index as the dropdown tag. For example, a
     * match on the third entry sets tag 2, so the dialog opens with that row checked. A failed
     * request changes nothing, leaving the dialog empty.
     */
    private void loadStaffList() {
        User user = UserPreferences.getUser(this);
            SchoolApi.getStaff(user.getUsername(), user.getPassword(), new SchoolApi.ApiCallback() {
                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        timeTableResponse = new Gson().fromJson(jsonObject.toString(), TimeTableMain.class);
                        if (timeTableResponse != null) {
                            // addAll appends, so the list is correct only because each load runs
                            // once per onCreate.
                            staffList.addAll(timeTableResponse.getStaffList());
                            if(isNew) {
                                for(TimeTableCommon timeTableCommon: staffList)
                                    staffNames.add(timeTableCommon.getFirstName() + " " + timeTableCommon.getLastName());
                            } else {
                                for(int i = 0; i < staffList.size(); i++) {
                                    TimeTableCommon timeTableCommon = staffList.get(i);
                                    // Compares with equals on the list item's id, so a null
                                    // staffId simply never matches.
                                    if(timeTableCommon.getId().equals(staffId)) {
                                        binding.staffDropdown.setText(timeTableCommon.getFirstName() + " " + timeTableCommon.getLastName());
                                        binding.staffDropdown.setTag(i);
                                    }
                                    staffNames.add(timeTableCommon.getFirstName() + " " + timeTableCommon.getLastName());
                                }
                            }
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call call, Exception e) {

                }
            });
        }

    /**
     * Shows the progress layout, appends the students from a successful reply, then either
     * refreshes the list or shows errorMessage when no students are held.
     */
    private void loadStudentList() {
        Handler handler = new Handler(context.getMainLooper());
        errorMessage = context.getString(R.string.string_something_went_wrong);
        binding.includeProgress.progressBar.setVisibility(View.VISIBLE);
        User user = UserPreferences.getUser(this);
        SchoolApi.getStudentList(user.getUsername(), user.getPassword(), new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    timeTableResponse = new Gson().fromJson(jsonObject.toString(), TimeTableMain.class);
                    if (timeTableResponse != null) {
                        // Students are added only when the result field is "success". Any other
                        // result keeps the list unchanged and keeps the server's message.
                        if (timeTableResponse.getResult().equals("success")) {
                            errorMessage = timeTableResponse.getMessage();
                            studentList.addAll(timeTableResponse.getStudentList());
                        } else {
                            errorMessage = timeTableResponse.getMessage();
                        }
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.includeProgress.progressBar.setVisibility(View.GONE);
                        // An empty list after a successful reply shows the server's message; after
                        // an unparsable reply it shows the generic text.
                        if (studentList.size() > 0) {
                            studentAdapter.notifyDataSetChanged();
                        } else {
                            binding.includeEmpty.messageText.setText(errorMessage);
                            binding.includeEmpty.rootLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, Exception e) {
                // A failed request always ends in the empty layout with the generic message set
                // just before the call.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.includeProgress.progressBar.setVisibility(View.GONE);
                        binding.includeEmpty.messageText.setText(errorMessage);
                        binding.includeEmpty.rootLayout.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Mirrors loadStaffList, using the subject's single name field instead of first and last
     * names, and matching ids against subjectId.
     */
    private void loadSubjectList() {
        User user = UserPreferences.getUser(this);
        SchoolApi.getSubject(user.getUsername(), user.getPassword(), new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    timeTableResponse = new Gson().fromJson(jsonObject.toString(), TimeTableMain.class);
                    if (timeTableResponse != null) {
                        subjectList.addAll(timeTableResponse.getSubjectList());
                        if(isNew) {
                            for (TimeTableCommon timeTableCommon : subjectList)
                                subjectNames.add(timeTableCommon.getName());
                        } else {
                            for(int i = 0; i < subjectList.size(); i++) {
                                TimeTableCommon timeTableCommon = subjectList.get(i);
                                // For the matching subject the visible text and the tag (its
                                // index) are set together, so the dialog's checked row agrees with
                                // subjectId.
                                if(timeTableCommon.getId().equals(subjectId)) {
                                    binding.subjectDropdown.setText(timeTableCommon.getName());
                                    binding.subjectDropdown.setTag(i);
                                }
                                subjectNames.add(timeTableCommon.getName());
                            }
                        }
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }

    /**
     * Checks run in order: staff chosen, subject chosen, network available, at least one student
     * selected. Each failing check assigns one toast, which is shown once at the end.
     */
    private void submitAttendance() {
        Toast toast;
        if(TextUtils.isEmpty(staffId))
            toast = Toast.makeText(context, "Please select staff", Toast.LENGTH_LONG);
        else if(TextUtils.isEmpty(subjectId))
            toast = Toast.makeText(context, "Please select subject", Toast.LENGTH_LONG);
        else if(NetworkUtils.isNetworkAvailable(context)) {
            // Reads the ids ticked in the adapter.
            ArrayList<String> selectedStudentIds = studentAdapter.getSelectedIds();
            if(selectedStudentIds.size() > 0) {
                // Builds one object per selected id. For selected ids "12" and "15" the payload is
                // [{"student_id":"12"},{"student_id":"15"}].
                JSONArray jsonArray = new JSONArray();
                try {
                    for (String studentId : selectedStudentIds) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("student_id", studentId);
                        jsonArray.put(jsonObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, R.string.string_something_went_wrong, Toast.LENGTH_LONG).show();
                    // If building the payload fails, the selection is cleared and nothing is sent.
                    studentAdapter.clearSelection();
                    studentAdapter.notifyDataSetChanged();
                    return;
                }
                Handler handler = new Handler(context.getMainLooper());
                // Starts from the generic message, which a parsed reply replaces with the server's
                // message.
                errorMessage = context.getString(R.string.string_something_went_wrong);
                binding.includeProgress.progressBar.setVisibility(View.VISIBLE);
                User user = UserPreferences.getUser(this);
                // A new entry is created against slotId; an existing one is updated by
                // attendanceId. Both send the same staff, subject and student payload.
                if(isNew) {
                    SchoolApi.addAttendance(user.getUsername(), user.getPassword(), slotId, staffId, subjectId, jsonArray.toString(), new SchoolApi.ApiCallback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().string());
                                timeTableResponse = new Gson().fromJson(jsonObject.toString(), TimeTableMain.class);
                                if (timeTableResponse != null)
                                    errorMessage = timeTableResponse.getMessage();
                            } catch (JSONException | IOException e) {
                                e.printStackTrace();
                            }

                            // Any reply, even one that failed to parse, is treated as finished:
                            // the message is shown, the selection cleared, RESULT_OK set, and the
                            // screen closed.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.includeProgress.progressBar.setVisibility(View.GONE);
                                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                                    studentAdapter.clearSelection();
                                    studentAdapter.notifyDataSetChanged();
                                    setResult(RESULT_OK, new Intent());
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onFailure(Call call, Exception e) {
                            // On a failed request the screen stays open with its selection
                            // cleared, so the user must tick students again before retrying.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.includeProgress.progressBar.setVisibility(View.GONE);
                                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                                    studentAdapter.clearSelection();
                                    studentAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                } else {
                    // Same flow as the add branch, keyed by attendanceId instead of slotId.
                    SchoolApi.updateAttendance(user.getUsername(), user.getPassword(), attendanceId, staffId, subjectId, jsonArray.toString(),new SchoolApi.ApiCallback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().string());
                                timeTableResponse = new Gson().fromJson(jsonObject.toString(), TimeTableMain.class);
                                if (timeTableResponse != null)
                                    errorMessage = timeTableResponse.getMessage();
                            } catch (JSONException | IOException e) {
                                e.printStackTrace();
                            }

                            // Like the add branch, any reply here ends with RESULT_OK and closes
                            // the screen.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.includeProgress.progressBar.setVisibility(View.GONE);
                                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                                    studentAdapter.clearSelection();
                                    studentAdapter.notifyDataSetChanged();
                                    setResult(RESULT_OK, new Intent());
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onFailure(Call call, Exception e) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.includeProgress.progressBar.setVisibility(View.GONE);
                                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                                    studentAdapter.clearSelection();
                                    studentAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                }
                // Returns early because toast is never assigned on this path, so the toast.show
                // below must not run.
                return;
            }
            else
                toast = Toast.makeText(context, R.string.warning_no_student_selected, Toast.LENGTH_LONG);
        } else
            toast = Toast.makeText(context, R.string.string_no_internet_connection, Toast.LENGTH_LONG);
        // Reached only from a failed check, each of which assigned toast.
        toast.show();
    }

    /**
     * Sets up the static parts of the screen and creates the student list and adapter that the
     * load methods fill.
     */
    private void setupViews() {
        // Tag -1 means no row is checked when the selection dialog opens; the load and dialog code
        // later replace it with a list index.
        binding.staffDropdown.setTag(-1);
        binding.subjectDropdown.setTag(-1);
        binding.includeProgress.progressBar.setVisibility(View.GONE);
        binding.includeEmpty.rootLayout.setVisibility(View.GONE);
        binding.includeEmpty.retryButton.setVisibility(View.GONE);
        binding.includeNoInternet.rootLayout.setVisibility(View.GONE);
        binding.includeFab.fab.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_done_24dp));
        Drawable accentDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down_24dp);
        int accentColor = ContextCompat.getColor(context, R.color.colorAccent);
        // SRC_ATOP tints the arrow icon's visible pixels with the accent colour while keeping its
        // shape.
        accentDrawable.setColorFilter(new PorterDuffColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP));
        binding.staffDropdown.setCompoundDrawablesWithIntrinsicBounds(null, null, accentDrawable, null);
        binding.subjectDropdown.setCompoundDrawablesWithIntrinsicBounds(null, null, accentDrawable, null);
        int colorWhite = ContextCompat.getColor(context, R.color.colorWhite);
        AppUtils.setRoundedBackground(binding.staffDropdown, colorWhite, colorWhite, 0, 3, false);
        AppUtils.setRoundedBackground(binding.subjectDropdown, colorWhite, colorWhite, 0, 3, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.includeRecycler.recyclerView.setLayoutManager(linearLayoutManager);
        // Created here rather than in onCreate, so it must exist before loadData runs, since
        // loadStudentList appends to it.
        this.studentList = new ArrayList<>();
        studentAdapter = new TimetableStudentAdapter(this, studentList);
        binding.includeRecycler.recyclerView.setAdapter(studentAdapter);
        binding.includeRecycler.recyclerView.setNestedScrollingEnabled(true);
        // The dropdowns and the button all route to this activity's onClick.
        binding.staffDropdown.setOnClickListener(this);
        binding.subjectDropdown.setOnClickListener(this);
        binding.includeFab.fab.setOnClickListener(this);
    }

    /**
     * With no network, only the no-internet layout is shown and no request is made.
     */
    private void loadData() {
        if(NetworkUtils.isNetworkAvailable(context)) {
            binding.includeEmpty.rootLayout.setVisibility(View.GONE);
            binding.includeProgress.progressBar.setVisibility(View.GONE);
            // A new entry loads all three lists at once; an existing entry loads the record first,
            // which then triggers the same three loads.
            if(isNew) {
                loadStaffList();
                loadSubjectList();
                loadStudentList();
            } else
                loadAttendance();
        } else {
            binding.includeProgress.progressBar.setVisibility(View.GONE);
            binding.includeNoInternet.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Both dropdowns share one dialog branch; which list it uses is decided by the clicked
        // view's id.
        switch(view.getId()) {
            case R.id.staff_dropdown:
            case R.id.subject_dropdown:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The names come from the lists filled by the load callbacks. If a load has not
                // finished or has failed, the dialog shows no items.
                CharSequence[] charSequences = view.getId() == R.id.staff_dropdown ? staffNames.toArray(new CharSequence[staffNames.size()]) : subjectNames.toArray(new CharSequence[subjectNames.size()]);
                EditText editText = view.getId() == R.id.staff_dropdown ? binding.staffDropdown : binding.subjectDropdown;
                // The stored tag becomes the checked row. -1 leaves every row unchecked.
                builder.setSingleChoiceItems(charSequences, (Integer) editText.getTag(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int position) {
                        EditText chosenField;
                        if(view.getId() == R.id.staff_dropdown) {
                            // The position indexes staffList directly because staffNames was built
                            // in the same order.
                            TimeTableCommon timeTableCommon = staffList.get(position);
                            staffId = timeTableCommon.getId();
                            binding.staffDropdown.setText(timeTableCommon.getFirstName() + " " + timeTableCommon.getLastName());
                            chosenField = binding.staffDropdown;
                        } else {
                            TimeTableCommon timeTableCommon = subjectList.get(position);
                            subjectId = timeTableCommon.getId();
                            binding.subjectDropdown.setText(timeTableCommon.getName());
                            chosenField = binding.subjectDropdown;
                        }
                        // The chosen index is saved as the tag so reopening the dialog checks the
                        // same row.
                        chosenField.setTag(position);
                        dialogInterface.dismiss();
                    }
                });
                builder.show();
                break;
            // The include_fab case starts the submit checks.
            case R.id.include_fab:
                submitAttendance();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.menu_search);
        // The search field filters the student list by name query.
        SearchView searchView =  (SearchView) item.getActionView();
        searchView.setQueryHint("Search " + "Student");
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Each query string is passed to the adapter's filter, and false is returned.
                studentAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search runs the filter again with an empty query.
                studentAdapter.getFilter().filter("");
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item reaching this switch, including the home button when present, closes the
        // screen.
        switch(item.getItemId()) {
            default:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
