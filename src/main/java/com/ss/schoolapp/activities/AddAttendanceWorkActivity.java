/*
 * Loads the students tied to one attendance record, passed in as the "attendance_id" extra, and
 * lets the user assign a piece of work text to some of them or delete their work. onCreate builds
 * the views with setupViews, and refreshView then fetches the list over the network into the
 * students list that the adapter shows. The send button, the delete menu item and addWork all lead
 * into submitWork, which posts the chosen attendance-student ids to the server. Replies arrive off
 * the main thread, so every view change is posted through a Handler on the main looper. The shared
 * message field carries the text shown to the user.
 */
package com.ss.schoolapp.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import com.blog.eduglobal.R;
import com.ss.schoolapp.adapters.StudentAttendanceAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.binding.ListContentBinding;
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

public class AddAttendanceWorkActivity extends AppCompatActivity {

    /**
     * Filled by fetchStudents and handed to the adapter in setupViews. setupViews replaces it with
     * a new empty list each time it runs, and that is what keeps a reload from adding the same
     * rows twice.
     */
    private ArrayList<TimeTableStudent> students;
    private StudentAttendanceAdapter adapter;
    private ListContentBinding binding;
    /**
     * Read once from the launching intent and sent by fetchStudents to choose whose students to
     * load; null if the extra is absent.
     */
    private String attendanceId;
    /**
     * Text for the next toast or empty-state label. Each request first sets it to the generic
     * error string, so a failed or unreadable reply still shows something; a parsed server reply
     * then overwrites it with the server's own message.
     */
    String message = "";
    /**
     * Holds the last parsed server reply and is overwritten by fetchStudents and by every
     * submitWork callback, so it only reflects the most recent request.
     */
    private TimeTableMain timeTable;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_add_attendance_work);
        // Toasts, strings, the online check and each handler's looper all go through this
        // application context.
        context = getApplicationContext();
        attendanceId = getIntent().getStringExtra("attendance_id");
        binding.toolbarBinding.titleView.setText(R.string.toolbar_title_work);
        setSupportActionBar(binding.toolbarBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // setupViews must run before refreshView because it creates the students list and the
        // adapter that the fetch callback fills and notifies.
        setupViews();
        refreshView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.manage_work_menu, menu);
        MenuItem item = menu.findItem(R.id.menu_work_search_view);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setQueryHint("Search Student");
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // Only callback a filters the adapter by the query text; b does nothing, and both return
        // false.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
        // Closing the search view filters with an empty query, so the full list shows again.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                adapter.getFilter().filter("");
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            // Asks for confirmation first, then removes work for every student selected at that
            // moment; with none selected, submitWork only shows a warning toast.
            case R.id.menu_work_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Delete Work");
                builder.setMessage("Are you sure to delete work ?");
                builder.setNegativeButton("No", null);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteWork(adapter.getSelectedIds());
                    }
                });
                builder.show();
        }
        // Every item, handled or not, still reaches the superclass, and its result is returned.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Sends the typed work to all selected students as action 1. Text that is empty or only
     * whitespace, such as "   ", is rejected with a toast and no request is made.
     */
    private void onSendClicked() {
        String work = binding.addWorkEditText.getText().toString();
        if (TextUtils.isEmpty(work) || TextUtils.isEmpty(work.trim())) {
            Toast.makeText(context, R.string.warning_write_work, Toast.LENGTH_LONG).show();
        } else {
            ArrayList<String> ids = adapter.getSelectedIds();
            submitWork(1, work, ids);
        }
    }

    /**
     * Action 3 carries no work text, only the ids whose work should be removed.
     */
    public void deleteWork(ArrayList<String> studentIds) {
        submitWork(3, null, studentIds);
    }

    /**
     * Assigns work to one attendance-student id as action 2, with the same blank-text check as
     * onSendClicked. The id is wrapped in a one-element list so submitWork handles it like any
     * selection.
     */
    public void addWork(String work, String studentId) {
        if (TextUtils.isEmpty(work) || TextUtils.isEmpty(work.trim())) {
            Toast.makeText(context, R.string.warning_write_work, Toast.LENGTH_LONG).show();
        } else {
            ArrayList<String> ids = new ArrayList<>();
            ids.add(studentId);
            submitWork(2, work, ids);
        }
    }

    /**
     * When offline, the no-internet view is shown and nothing is fetched. When online, the
     * empty-state view is hidden before the fetch, so a message from an earlier load does not stay
     * on screen.
     */
    private void refreshView() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            binding.noDataBinding.rootLayout.setVisibility(View.GONE);
            binding.progressBinding.progressBar.setVisibility(View.GONE);
            fetchStudents();
        } else {
            binding.progressBinding.progressBar.setVisibility(View.GONE);
            binding.noInternetBinding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the students for attendanceId using the stored user's credentials and appends them
     * to students. progressBinding's root stays visible from the start of the request until the
     * reply or failure is handled on the main thread.
     */
    private void fetchStudents() {
        final Handler handler = new Handler(context.getMainLooper());
        message = context.getString(R.string.string_something_went_wrong);
        binding.progressBinding.progressBar.setVisibility(View.VISIBLE);
        User user = UserPreferences.getUser(this);
        SchoolApi.getStudentForWork(user.getUsername(), user.getPassword(), attendanceId, new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // This parsing runs on the callback's thread; only the posted Runnable touches
                    // views. A body that is not a JSON object ends in the catch and leaves message
                    // at the generic error.
                    JSONObject tempObj = new JSONObject(response.body().string());
                    timeTable = new Gson().fromJson(tempObj.toString(), TimeTableMain.class);
                    if (timeTable != null) {
                        // Case-sensitive match; any other result leaves the list unchanged and
                        // keeps only the server's message.
                        if (timeTable.getResult().equals("success")) {
                            message = timeTable.getMessage();
                            students.addAll(timeTable.getStudentList());
                        } else {
                            message = timeTable.getMessage();
                        }
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.progressBinding.progressBar.setVisibility(View.GONE);
                        // An empty list after the reply shows message in the empty-state view
                        // instead of the list. That happens after a parse error, a non-success
                        // result, or a successful reply with no students.
                        if (students.size() > 0) {
                            adapter.notifyDataSetChanged();
                            binding.addWorkContainer.setVisibility(View.VISIBLE);
                        } else {
                            binding.noDataBinding.messageText.setText(message);
                            binding.noDataBinding.rootLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, Exception e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.progressBinding.progressBar.setVisibility(View.GONE);
                        binding.noDataBinding.messageText.setText(message);
                        binding.noDataBinding.rootLayout.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Hides every state view and rebuilds the list and adapter from scratch. It also runs after
     * each successful submit, just before refreshView, so the reload starts from an empty list
     * instead of adding duplicate rows.
     */
    private void setupViews() {
        binding.progressBinding.progressBar.setVisibility(View.GONE);
        binding.noDataBinding.rootLayout.setVisibility(View.GONE);
        binding.noDataBinding.noDataIcon.setVisibility(View.GONE);
        binding.noInternetBinding.rootLayout.setVisibility(View.GONE);
        binding.addWorkContainer.setVisibility(View.GONE);
        binding.fabBinding.fab.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_done_24dp));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        students = new ArrayList<>();
        adapter = new StudentAttendanceAdapter(this, students);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.fabBinding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendClicked();
            }
        });
        // Checking the box selects only students whose work is still empty; with three students,
        // one of whom already has work, two ids are selected. Unchecking clears every selection,
        // and both cases redraw the adapter.
        binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.checkBox.isChecked()) {
                    ArrayList<String> ids = new ArrayList<>();
                    for (TimeTableStudent student : students) {
                        if (TextUtils.isEmpty(student.getWork())) {
                            ids.add(student.getAttendanceStudentId());
                        }
                    }
                    adapter.clearSelection();
                    adapter.setSelectedIds(ids);
                } else {
                    adapter.clearSelection();
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    // action 1: work for the selected students, 2: work for a single student, 3: delete work of the selected students
    private void submitWork(final int action, String work, ArrayList<String> ids) {
        // The checks run in order. Offline gives the no-internet toast, an empty id list gives the
        // no-student warning, and only after both pass is a request built; neither early exit
        // changes the selection.
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (ids.size() > 0) {
                // Each id becomes an object under the key "day_school_attendance_student_id", and
                // the whole array is sent as one string, so two ids become a two-element array of
                // such objects.
                JSONArray studentIds = new JSONArray();
                try {
                    for (String id : ids) {
                        JSONObject studentId = new JSONObject();
                        studentId.put("day_school_attendance_student_id", id);
                        studentIds.put(studentId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, R.string.string_something_went_wrong, Toast.LENGTH_LONG).show();
                    adapter.clearSelection();
                    adapter.notifyDataSetChanged();
                    return;
                }
                final Handler handler = new Handler(context.getMainLooper());
                message = context.getString(R.string.string_something_went_wrong);
                User user = UserPreferences.getUser(this);
                // Actions 1 and 2 make the same addWork call and differ only in how the caller
                // gathered the ids. Any other action value sends nothing and shows nothing.
                switch (action) {
                    case 1:
                        binding.progressBinding.progressBar.setVisibility(View.VISIBLE);
                        SchoolApi.addWork(user.getUsername(), user.getPassword(), studentIds.toString(), work, new SchoolApi.ApiCallback() {
                            @Override
                            public void onResponse(Call call, Response response) {
                                try {
                                    JSONObject tempObj = new JSONObject(response.body().string());
                                    // The reply only supplies message. Its result is not checked,
                                    // so server success and server refusal both take the refresh
                                    // path below.
                                    timeTable = new Gson().fromJson(tempObj.toString(), TimeTableMain.class);
                                    if (timeTable != null) {
                                        message = timeTable.getMessage();
                                    }
                                } catch (JSONException | IOException e) {
                                    e.printStackTrace();
                                }
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // After any reply, the edit field is cleared and the
                                        // screen is rebuilt and reloaded so rows show their new
                                        // work. setupViews must come before refreshView here for
                                        // the list to start empty.
                                        binding.progressBinding.progressBar.setVisibility(View.GONE);
                                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                        adapter.clearSelection();
                                        adapter.notifyDataSetChanged();
                                        binding.addWorkEditText.setText("");
                                        setupViews();
                                        refreshView();
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Call call, Exception e) {
                                // On a transport failure the selection is dropped but the list is
                                // not reloaded, and the typed work text stays in place for another
                                // try.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.progressBinding.progressBar.setVisibility(View.GONE);
                                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                        adapter.clearSelection();
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        });
                        break;
                    // Action 2 repeats action 1 exactly; only the way its single id was gathered
                    // differs.
                    case 2:
                        binding.progressBinding.progressBar.setVisibility(View.VISIBLE);
                        SchoolApi.addWork(user.getUsername(), user.getPassword(), studentIds.toString(), work, new SchoolApi.ApiCallback() {
                            @Override
                            public void onResponse(Call call, Response response) {
                                try {
                                    JSONObject tempObj = new JSONObject(response.body().string());
                                    timeTable = new Gson().fromJson(tempObj.toString(), TimeTableMain.class);
                                    if (timeTable != null) {
                                        message = timeTable.getMessage();
                                    }
                                } catch (JSONException | IOException e) {
                                    e.printStackTrace();
                                }
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.progressBinding.progressBar.setVisibility(View.GONE);
                                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                        adapter.clearSelection();
                                        adapter.notifyDataSetChanged();
                                        binding.addWorkEditText.setText("");
                                        setupViews();
                                        refreshView();
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Call call, Exception e) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.progressBinding.progressBar.setVisibility(View.GONE);
                                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                        adapter.clearSelection();
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        });
                        break;
                    case 3:
                        binding.progressBinding.progressBar.setVisibility(View.VISIBLE);
                        // Sends the same id array as the add paths but no work text.
                        SchoolApi.deleteWork(user.getUsername(), user.getPassword(), studentIds.toString(), new SchoolApi.ApiCallback() {
                            @Override
                            public void onResponse(Call call, Response response) {
                                try {
                                    JSONObject tempObj = new JSONObject(response.body().string());
                                    timeTable = new Gson().fromJson(tempObj.toString(), TimeTableMain.class);
                                    if (timeTable != null) {
                                        message = timeTable.getMessage();
                                    }
                                } catch (JSONException | IOException e) {
                                    e.printStackTrace();
                                }
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.progressBinding.progressBar.setVisibility(View.GONE);
                                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                        adapter.clearSelection();
                                        adapter.notifyDataSetChanged();
                                        // The edit field is left unchanged after a delete, unlike
                                        // after an add.
                                        setupViews();
                                        refreshView();
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Call call, Exception e) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.progressBinding.progressBar.setVisibility(View.GONE);
                                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                        adapter.clearSelection();
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        });
                        break;
                }
            } else {
                Toast.makeText(context, R.string.warning_no_student_selected, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context, R.string.string_no_internet_connection, Toast.LENGTH_LONG).show();
        }

    }
}
