package com.ss.schoolapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blog.eduglobal.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.ss.schoolapp.adapters.StudentPhotoAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.binding.RecyclerViewBaseBinding;
import com.ss.schoolapp.model.student.StudentData;
import com.ss.schoolapp.model.student.StudentMain;
import com.ss.schoolapp.utils.NetworkUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Lets the staff pick (tag) students of a class ("class_id", "standard_name"). With a
 * "picture_path" the picture is shown behind the list and the tagged students go on to
 * AddCaptionActivity with it; without one they are returned as "student_obj". Started with
 * "do_finish" (after the caption was uploaded) it closes.
 */
public class PhotoTaggingActivity extends AppCompatActivity {

    private RecyclerViewBaseBinding binding;
    private final ArrayList<StudentData> students = new ArrayList<>();
    private StudentPhotoAdapter adapter;
    private String picturePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("do_finish", false)) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_tagging);

        picturePath = getIntent().getStringExtra("picture_path");
        binding.toolbarBinding.titleView.setText(getIntent().getStringExtra("standard_name"));
        setSupportActionBar(binding.toolbarBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (picturePath != null) {
            Picasso.with(this).load(new File(picturePath)).fit().centerCrop().into(binding.imageView);
        }

        adapter = new StudentPhotoAdapter(this, students);
        binding.multiChoiceRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.multiChoiceRecyclerView.setAdapter(adapter);

        loadStudents(getIntent().getIntExtra("class_id", 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("do_finish", false)) {
            finish();
        }
    }

    private void loadStudents(int classId) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            binding.progressBarBinding.getRoot().setVisibility(View.GONE);
            binding.noInternetBinding.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        binding.noInternetBinding.getRoot().setVisibility(View.GONE);
        binding.progressBarBinding.getRoot().setVisibility(View.VISIBLE);
        SchoolApi.getStudentList(classId, new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                StudentMain main = null;
                try {
                    main = new Gson().fromJson(response.body().string(), StudentMain.class);
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
                binding.progressBarBinding.getRoot().setVisibility(View.GONE);
                if (main != null && main.getData() != null) {
                    students.addAll(main.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                binding.progressBarBinding.getRoot().setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_caption_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_send) {
            ArrayList<StudentData> tagged = new ArrayList<>();
            for (Integer position : adapter.getSelectedItemList()) {
                tagged.add(students.get(position));
            }
            if (picturePath != null) {
                startActivity(new Intent(this, AddCaptionActivity.class)
                        .putExtra("picture_path", picturePath)
                        .putExtra("tagged_student_list", tagged));
            } else {
                setResult(RESULT_OK, new Intent().putExtra("student_obj", tagged));
                finish();
            }
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
