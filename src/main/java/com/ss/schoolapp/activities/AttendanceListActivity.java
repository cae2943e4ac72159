package com.ss.schoolapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blog.eduglobal.R;
import com.google.gson.Gson;
import com.ss.schoolapp.adapters.AttendanceListAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.binding.ListBaseBinding;
import com.ss.schoolapp.model.timetable.TimeTableAttendance;
import com.ss.schoolapp.model.timetable.TimeTableMain;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.NetworkUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The attendance entries taken in one day-school slot ("slot_id"). The button adds an entry; a row
 * edits its attendance or its students' work, and its icon opens the work screen.
 */
public class AttendanceListActivity extends AppCompatActivity {

    private ListBaseBinding binding;
    private final ArrayList<TimeTableAttendance> attendances = new ArrayList<>();
    private AttendanceListAdapter adapter;
    private String slotId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attendance_list);
        slotId = getIntent().getStringExtra("slot_id");

        binding.toolbarLayout.titleView.setText(R.string.toolbar_title_slot);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        adapter = new AttendanceListAdapter(this, slotId, attendances);
        binding.recyclerViewLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewLayout.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAttendance();
            }
        });
        binding.fabLayout.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(AttendanceListActivity.this, AddAttendanceActivity.class)
                        .putExtra("slot_id", slotId).putExtra("is_new", true), 111);
            }
        });
        binding.noInternetLayout.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAttendance();
            }
        });

        loadAttendance();
    }

    private void loadAttendance() {
        binding.noDataLayout.getRoot().setVisibility(View.GONE);
        if (!NetworkUtils.isNetworkAvailable(this)) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.progressBarLayout.getRoot().setVisibility(View.GONE);
            binding.noInternetLayout.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        binding.noInternetLayout.getRoot().setVisibility(View.GONE);
        binding.progressBarLayout.getRoot().setVisibility(View.VISIBLE);
        User user = UserPreferences.getUser(this);
        SchoolApi.getAttendanceList(user.getUsername(), user.getPassword(), slotId, new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                TimeTableMain main = null;
                try {
                    main = new Gson().fromJson(response.body().string(), TimeTableMain.class);
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
                showAttendance(main);
            }

            @Override
            public void onFailure(Call call, Exception e) {
                showAttendance(null);
            }
        });
    }

    private void showAttendance(TimeTableMain result) {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.progressBarLayout.getRoot().setVisibility(View.GONE);
        attendances.clear();
        if (result != null && "success".equals(result.getResult())) {
            attendances.addAll(result.getAttendanceList());
        }
        adapter.notifyDataSetChanged();
        binding.noDataLayout.getRoot().setVisibility(attendances.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The row's icon opens the work of that entry's students. */
    public void onAttendanceIconClick(String attendanceId, int position) {
        startActivityForResult(new Intent(this, AddAttendanceWorkActivity.class)
                .putExtra("attendance_id", attendanceId), 111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == RESULT_OK) {
            loadAttendance();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
