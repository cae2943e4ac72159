package com.ss.schoolapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.google.gson.Gson;
import com.ss.schoolapp.adapters.CompletedTaskAdapter;
import com.ss.schoolapp.adapters.PendingTaskAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.callback.UploadCallback;
import com.ss.schoolapp.model.task_master.PendingTaskList;
import com.ss.schoolapp.model.task_master.Task;
import com.ss.schoolapp.model.task_master.TaskList;
import com.ss.schoolapp.model.task_master.TaskMasterMainResponse;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The signed-in staff's tasks: the day's counts, the pending tasks and the completed ones. A
 * pending task is completed through FormActivity; a task with a QR code first has its code scanned
 * (QRCodeActivity), and the form opens when the scanned code is the task's own.
 */
public class TaskMasterActivity extends AppCompatActivity implements UploadCallback {

    private static final int FORM_REQUEST = 301;
    private static final int QR_REQUEST = 302;

    private final ArrayList<PendingTaskList> pendingTasks = new ArrayList<>();
    private final ArrayList<TaskList> completedTasks = new ArrayList<>();
    private PendingTaskAdapter pendingAdapter;
    private CompletedTaskAdapter completedAdapter;
    private TextView totalText, completedText, pendingText, lapsedText;
    private ProgressBar progressBar;
    private int scanPosition = -1;
    private String scanAssignId, scanTaskName, scanUnique;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_master);
        if (savedInstanceState != null) {
            scanPosition = savedInstanceState.getInt("scan_position", -1);
            scanAssignId = savedInstanceState.getString("scan_assign_id");
            scanTaskName = savedInstanceState.getString("scan_task_name");
            scanUnique = savedInstanceState.getString("scan_unique");
        }

        totalText = findViewById(R.id.task_total_text);
        completedText = findViewById(R.id.task_completed_text);
        pendingText = findViewById(R.id.task_pending_text);
        lapsedText = findViewById(R.id.task_lapsed_text);
        progressBar = findViewById(R.id.progressbar_center);

        RecyclerView pendingList = findViewById(R.id.pending_task_list);
        pendingAdapter = new PendingTaskAdapter(pendingTasks, this, this);
        pendingList.setLayoutManager(new LinearLayoutManager(this));
        pendingList.setAdapter(pendingAdapter);

        RecyclerView completedList = findViewById(R.id.completed_task_list);
        completedAdapter = new CompletedTaskAdapter(completedTasks, this);
        completedList.setLayoutManager(new LinearLayoutManager(this));
        completedList.setAdapter(completedAdapter);

        loadTasks();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("scan_position", scanPosition);
        outState.putString("scan_assign_id", scanAssignId);
        outState.putString("scan_task_name", scanTaskName);
        outState.putString("scan_unique", scanUnique);
    }

    private void loadTasks() {
        progressBar.setVisibility(View.VISIBLE);
        User user = UserPreferences.getUser(this);
        SchoolApi.getTaskMaster(user.getUsername(), user.getPassword(), new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                TaskMasterMainResponse main = null;
                try {
                    main = new Gson().fromJson(response.body().string(), TaskMasterMainResponse.class);
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
                showTasks(main);
            }

            @Override
            public void onFailure(Call call, Exception e) {
                showTasks(null);
            }
        });
    }

    private void showTasks(TaskMasterMainResponse result) {
        progressBar.setVisibility(View.GONE);
        if (result == null || !"success".equals(result.getResult()) || result.getData() == null) {
            Toast.makeText(this, result != null ? result.getMesssage() : getString(R.string.string_something_went_wrong), Toast.LENGTH_LONG).show();
            return;
        }
        Task task = result.getData().getTask();
        if (task != null) {
            totalText.setText(String.valueOf(task.getTotal_task()));
            completedText.setText(String.valueOf(task.getCompleted_task()));
            pendingText.setText(String.valueOf(task.getPending_task()));
            lapsedText.setText(String.valueOf(task.getLapsed_task()));
        }
        pendingTasks.clear();
        if (result.getData().getPending_tasklist() != null) {
            pendingTasks.addAll(result.getData().getPending_tasklist());
        }
        completedTasks.clear();
        if (result.getData().getTasklist() != null) {
            completedTasks.addAll(result.getData().getTasklist());
        }
        pendingAdapter.notifyDataSetChanged();
        completedAdapter.notifyDataSetChanged();
    }

    /** A pending row's action: "form" opens the task's form, "camera" scans its QR code first. */
    @Override
    public void onUploadResult(int position, String assignId, String mode, String taskName) {
        if (mode.equals("camera")) {
            scanPosition = position < pendingTasks.size() ? position : -1;
            if (scanPosition >= 0) {
                PendingTaskList task = pendingTasks.get(scanPosition);
                scanAssignId = task.getAssign_id();
                scanTaskName = task.getTask_name();
                scanUnique = task.getUnique();
            }
            startActivityForResult(new Intent(this, QRCodeActivity.class), QR_REQUEST);
        } else {
            openForm(assignId, taskName);
        }
    }

    private void openForm(String assignId, String taskName) {
        startActivityForResult(new Intent(this, FormActivity.class)
                .putExtra("ASSIGN_TASK_ID", assignId)
                .putExtra("ASSIGN_TASK_NAME", taskName), FORM_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == FORM_REQUEST) {
            loadTasks();
        } else if (requestCode == QR_REQUEST && scanPosition >= 0) {
            if (scanUnique != null && scanUnique.equals(data.getStringExtra("qrcode"))) {
                openForm(scanAssignId, scanTaskName);
            } else {
                Toast.makeText(this, R.string.warning_wrong_qrcode, Toast.LENGTH_LONG).show();
            }
        }
    }
}
