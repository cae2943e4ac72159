/*
 * Shows the students of one class as a three-column grid, taking the class and a subtitle string
 * from the launching intent's extras. onCreate sets and styles the toolbar, wires the grid, swipe
 * refresh and clicks, then starts the first load. loadStudents checks connectivity and clears the
 * status views, then fetchStudents requests the list by class id. Its callback appends parsed
 * entries to the students list the adapter was built on, hides whichever spinner was shown, and
 * either passes the new size to the adapter or shows the no-data view with errorMessage.
 */
package com.ss.schoolapp.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.blog.eduglobal.R;
import com.ss.schoolapp.adapters.StudentGridAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.binding.RecyclerFragmentBaseBinding;
import com.ss.schoolapp.model.classmodel.ClassData;
import com.ss.schoolapp.model.student.StudentData;
import com.ss.schoolapp.model.student.StudentMain;
import com.ss.schoolapp.utils.FontUtils;
import com.ss.schoolapp.utils.NetworkUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentListActivity extends AppCompatActivity implements View.OnClickListener {

    private RecyclerFragmentBaseBinding binding;
    /**
     * Text for the no-data view. It is reset to the generic failure string at the start of each
     * fetch and replaced by the server's message when the result is not "success", so a load never
     * shows a message left from an earlier one.
     */
    private String errorMessage;
    private String companyName;
    private ClassData classData;
    private Context appContext;
    /**
     * The adapter holds this same list, so it must be changed in place; the entries added here are
     * what the grid shows.
     */
    private ArrayList<StudentData> students = new ArrayList<>();
    RecyclerView.Adapter<StudentGridAdapter.StudentGridViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_list);
        appContext = this.getApplicationContext();

        // Both extras are optional; when they are absent, the toolbar keeps its default title and
        // subtitle.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            classData = (ClassData) bundle.getSerializable("class_obj");
            companyName = bundle.getString("company_name");
        }

        if (classData != null) {
            binding.toolbar.toolbar.setTitle(classData.getStandardName());
        }

        if (companyName != null) {
            binding.toolbar.toolbar.setSubtitle(companyName);
        }

        setSupportActionBar(binding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        // Must run after the title and subtitle are set, because the fonts are chosen by comparing
        // each child TextView's text with them.
        applyToolbarFonts(this);
        setupViews();
        loadStudents();
    }

    /**
     * Styles the toolbar's title TextView bold and its subtitle TextView italic, finding each by
     * matching its text. If the title and subtitle hold the same text, the title branch matches
     * both views, so both become bold.
     */
    public void applyToolbarFonts(Activity activity) {

        for (int i = 0; i < binding.toolbar.toolbar.getChildCount(); i++) {
            View view = binding.toolbar.toolbar.getChildAt(i);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                if (textView.getText().equals(binding.toolbar.toolbar.getTitle())) {
                    textView.setTypeface(FontUtils.robotoBoldFont(this));
                } else if (textView.getText().equals(binding.toolbar.toolbar.getSubtitle())) {
                    textView.setTypeface(FontUtils.robotoRegularFont(this), Typeface.ITALIC);
                    break;
                }
            }
        }
    }

    private void setupViews() {
        binding.fab.fab.setImageResource(R.drawable.ic_person_add_24dp);
        binding.fab.fab.setVisibility(View.GONE);

        // Three columns, so seven students fill two full rows and a third row holding one.
        binding.recyclerView.recyclerView.setLayoutManager(new GridLayoutManager(appContext, 3));
        adapter = new StudentGridAdapter(this, students);
        binding.recyclerView.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first keeps the reloaded entries from being appended after the old
                // ones, and the empty list makes fetchStudents pick the centre spinner.
                students.clear();
                adapter.notifyDataSetChanged();
                loadStudents();
            }
        });
        binding.fab.fab.setOnClickListener(this);
        binding.noDataFound.retryButton.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back key, and the call then falls through to
            // the superclass handler.
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public void fetchStudents() {
        errorMessage = appContext.getString(R.string.string_something_went_wrong);
        // When entries are already on screen, the bottom spinner is used so they stay visible; an
        // empty list, such as one a refresh just cleared, gets the centre spinner.
        View progress = students.size() > 0 ? binding.progressBarBottom.progressBar : binding.progressBarCenter.progressBar;
        progress.setVisibility(View.VISIBLE);

        SchoolApi.getStudentList(classData.getId(), new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                int start = students.size();
                try {
                    JSONObject json = new JSONObject(response.body().string());

                    Gson jsonParser = new Gson();
                    StudentMain studentMain = jsonParser.fromJson(json.toString(), StudentMain.class);

                    if (studentMain != null) {
                        if (studentMain.getResult().equals("success")) {
                            // Appends rather than replaces, so callers that want a fresh list must
                            // clear students first, as swipe refresh does.
                            students.addAll(studentMain.getData());
                        } else {
                            errorMessage = studentMain.getMessage();
                        }

                    }

                } catch (JSONException | IOException e) {
                    // A body that fails to read or parse leaves errorMessage at the generic text
                    // and falls through to the same view updates as a good response.
                    e.printStackTrace();
                }

                binding.swipeRefresh.setRefreshing(false);
                // Both spinners are checked because the callback does not record which one
                // fetchStudents showed.
                if (binding.progressBarCenter.progressBar.getVisibility() == View.VISIBLE) {
                    binding.progressBarCenter.progressBar.setVisibility(View.GONE);
                }

                if (binding.progressBarBottom.progressBar.getVisibility() == View.VISIBLE) {
                    binding.progressBarBottom.progressBar.setVisibility(View.GONE);
                }

                int size = students.size();
                // The size counts every entry held, not only new ones; at zero, the no-data view
                // shows either the generic message or the server's message.
                if (size > 0) {
                    adapter.notifyItemRangeInserted(start, size - start);
                } else {
                    binding.noDataFound.messageText.setText(errorMessage);
                    binding.noDataFound.rootLayout.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onFailure(Call call, Exception e) {
                binding.swipeRefresh.setRefreshing(false);
                if (binding.progressBarCenter.progressBar.getVisibility() == View.VISIBLE) {
                    binding.progressBarCenter.progressBar.setVisibility(View.GONE);
                }

                if (binding.progressBarBottom.progressBar.getVisibility() == View.VISIBLE) {
                    binding.progressBarBottom.progressBar.setVisibility(View.GONE);
                }
                binding.noDataFound.messageText.setText(errorMessage);
                binding.noDataFound.rootLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    private void loadStudents() {
        // Offline, or without a class, no request is made; the spinners stop and the no-data view
        // is shown.
        if (classData != null && NetworkUtils.isNetworkAvailable(appContext)) {
            // All status views are hidden first so that a reload starts from a blank screen before
            // fetchStudents shows one spinner.
            binding.noDataFound.rootLayout.setVisibility(View.GONE);
            binding.progressBarCenter.progressBar.setVisibility(View.GONE);
            binding.progressBarBottom.progressBar.setVisibility(View.GONE);
            fetchStudents();
        } else {
            binding.progressBarCenter.progressBar.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
            binding.noDataFound.messageText.setText(R.string.string_something_went_wrong);
            binding.noDataFound.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onClick(View view) {
        if (view == binding.noDataFound.retryButton) {
            // Reloads without clearing students, so a successful retry adds its entries after any
            // already held.
            loadStudents();
        } else if (view == binding.fab.fab) {
            Intent intent = new Intent(this, NewStudentActivity.class);
            startActivity(intent);
        }
    }
}
