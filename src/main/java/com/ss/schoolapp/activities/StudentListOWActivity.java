/*
 * Lists the students still pending on one online homework. onCreate reads the homework id, text
 * and date from the launching intent, titles the toolbar with the reformatted date, builds a
 * vertical list over items and calls loadPendingList. When connected, that method shows a blocking
 * dialog, hides the status views and the list, and requests the pending students with the stored
 * user's credentials. The callback then reveals the list, shows a no-data message, or toasts and
 * closes the screen. Offline, it shows the no-internet view, whose button retries.
 */
package com.ss.schoolapp.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blog.eduglobal.R;
import com.ss.schoolapp.adapters.StudentOWListAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.binding.BaseTitleBinding;
import com.ss.schoolapp.model.online_homework.StudentListOW;
import com.ss.schoolapp.model.online_homework.StudentListOWData;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.utils.DateUtils;
import com.ss.schoolapp.utils.NetworkUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentListOWActivity extends AppCompatActivity {

    private BaseTitleBinding binding;
    /**
     * The adapter holds this same list, and loaded entries are appended to it in place.
     */
    private ArrayList<StudentListOWData> items;
    private StudentOWListAdapter adapter;
    private Context appContext;
    /**
     * Each falls back to an empty string when its extra is missing from a bundle that is present.
     */
    private String homeworkId, homework, date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_list_o_w);
        appContext = this.getApplicationContext();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            homeworkId = extras.getString("homework_id", "");
            homework = extras.getString("homework", "");
            date = extras.getString("date", "");
        } else {
            // Without any extras, the screen shows a toast and asks to finish.
            AppUtils.showToast(this, getString(R.string.string_something_went_wrong));
            finish();
            return;
        }


        // date is read as yyyy-MM-dd and shown as dd-MM-yyyy inside the title's parentheses.
        String toolbarTitle = "Pending list" + "(" + DateUtils.convertDate(date, "yyyy-MM-dd", "dd-MM-yyyy") + ")";
        binding.toolbarLayout.titleView.setText(toolbarTitle);
        // One line with a trailing ellipsis keeps a long title from wrapping in the toolbar.
        binding.toolbarLayout.titleView.setMaxLines(1);
        binding.toolbarLayout.titleView.setEllipsize(TextUtils.TruncateAt.END);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        items = new ArrayList<>();
        adapter = new StudentOWListAdapter(appContext, items);
        binding.recyclerViewLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewLayout.recyclerView.setAdapter(adapter);

        binding.titleText.setText(homework);

        binding.noDataLayout.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPendingList();
            }
        });

        loadPendingList();
    }

    private void loadPendingList() {
        if (NetworkUtils.isNetworkAvailable(appContext)) {
            final SweetAlertDialog progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText("Getting Student List");
            progressDialog.setContentText("");
            // The dialog cannot be cancelled, so it stays until a callback dismisses it, and both
            // callbacks do that before anything else.
            progressDialog.setCancelable(false);
            progressDialog.show();

            binding.noDataLayout.rootLayout.setVisibility(View.GONE);
            binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
            // The list stays hidden until a non-empty result arrives.
            binding.recyclerViewLayout.recyclerView.setVisibility(View.GONE);

            // The stored user's username and password are sent with the homework id and the fixed
            // status "pending".
            User user = UserPreferences.getUser(this);
            SchoolApi.getStudentListOnlineHw(user.getUsername(), user.getPassword(),
                    homeworkId, "pending", new SchoolApi.ApiCallback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            progressDialog.dismiss();
                            try {
                                JSONObject json = new JSONObject(response.body().string());
                                Gson jsonParser = new Gson();
                                StudentListOW studentListOW = jsonParser.fromJson(json.toString(), StudentListOW.class);

                                // Only a non-null, non-empty list reveals the recycler; anything
                                // else shows the no-data message.
                                if (studentListOW.getStudentListOWData() != null && studentListOW.getStudentListOWData().size() > 0) {
                                    binding.recyclerViewLayout.recyclerView.setVisibility(View.VISIBLE);
                                    // items is not cleared before this, so a second successful
                                    // load adds its entries after those already shown.
                                    items.addAll(studentListOW.getStudentListOWData());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    binding.noDataLayout.rootLayout.setVisibility(View.VISIBLE);
                                    binding.noDataLayout.messageText.setText("No data found");
                                }
                            } catch (JSONException | IOException e) {
                                e.printStackTrace();
                                // A body that cannot be read or parsed closes the screen instead
                                // of offering a retry.
                                AppUtils.showToast(StudentListOWActivity.this, getString(R.string.string_something_went_wrong));
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Call call, Exception e) {
                            progressDialog.dismiss();
                            // A failed request also closes the screen with a toast rather than
                            // showing the retry view.
                            AppUtils.showToast(StudentListOWActivity.this, getString(R.string.string_something_went_wrong));
                            finish();
                        }
                    });

        } else {
            binding.noDataLayout.rootLayout.setVisibility(View.GONE);
            // Offline, there is no dialog or request; the no-internet view offers a retry whose
            // listener is set again on each offline pass.
            binding.noInternetLayout.rootLayout.setVisibility(View.VISIBLE);
            binding.noInternetLayout.refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadPendingList();
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
