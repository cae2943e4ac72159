package com.ss.schoolapp.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.blog.eduglobal.R;
import com.google.android.material.textfield.TextInputLayout;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.NewStudentBinding;
import com.ss.schoolapp.dialog.DialogDataLoader;
import com.ss.schoolapp.dialog.SelectCallback;
import com.ss.schoolapp.model.classmodel.ClassData;
import com.ss.schoolapp.model.classmodel.ClassMain;
import com.ss.schoolapp.model.company.CompanyData;
import com.ss.schoolapp.model.company.CompanyMain;
import com.ss.schoolapp.model.online_homework.StudentListOWData;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Form that adds a student to one of the staff's classes: first and last name, gender, class,
 * address and city. The names and the class are required.
 */
public class NewStudentActivity extends AppCompatActivity implements SelectCallback {

    private NewStudentBinding binding;
    private final ArrayList<ClassData> classes = new ArrayList<>();
    private ArrayAdapter<String> classAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_student);

        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        classAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, new ArrayList<String>());
        binding.classSpinner.setAdapter(classAdapter);
        binding.maleRadioButton.setChecked(true);
        binding.createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createStudent();
            }
        });

        DialogDataLoader.loadCompanyData(UserPreferences.getUserWebId(this), this);
    }

    private static String textOf(TextInputLayout layout) {
        return layout.getEditText().getText().toString().trim();
    }

    private boolean required(TextInputLayout layout) {
        if (TextUtils.isEmpty(textOf(layout))) {
            layout.setError(getString(R.string.error_string_field_required));
            return false;
        }
        layout.setError(null);
        return true;
    }

    private void createStudent() {
        boolean valid = required(binding.firstNameLayout) & required(binding.lastNameLayout);
        int classIndex = binding.classSpinner.getSelectedItemPosition();
        if (!valid || classIndex < 0 || classIndex >= classes.size()) {
            return;
        }
        User user = UserPreferences.getUser(this);
        SchoolApi.addStudent(user.getUsername(), user.getPassword(), classes.get(classIndex).getId(),
                textOf(binding.firstNameLayout), textOf(binding.lastNameLayout),
                binding.femaleRadioButton.isChecked() ? "F" : "M",
                textOf(binding.addressLine1Layout), textOf(binding.addressLine2Layout), textOf(binding.cityLayout),
                new SchoolApi.ApiCallback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            JSONObject json = new JSONObject(response.body().string());
                            AppUtils.showToast(NewStudentActivity.this, json.optString("message"));
                            if ("success".equals(json.optString("result"))) {
                                setResult(RESULT_OK);
                                finish();
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            AppUtils.showToast(NewStudentActivity.this, getString(R.string.string_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                        AppUtils.showToast(NewStudentActivity.this, getString(R.string.string_something_went_wrong));
                    }
                });
    }

    @Override
    public void onCompanyLoaded(CompanyMain companyMain) {
        if (companyMain != null && companyMain.getData() != null) {
            for (CompanyData company : companyMain.getData()) {
                DialogDataLoader.loadClassData(company.getServerId(), this);
            }
        }
    }

    @Override
    public void onClassLoaded(ClassMain classMain) {
        if (classMain != null && classMain.getData() != null) {
            for (ClassData classData : classMain.getData()) {
                classes.add(classData);
                classAdapter.add(classData.getStandardName());
            }
        }
    }

    @Override
    public void onClassesSelected(ArrayList<ClassData> classes) {
    }

    @Override
    public void onCompanySelected(CompanyData company, int selectedPosition) {
    }

    @Override
    public void onStudentSelected(StudentListOWData student, int selectedPosition) {
    }

    @Override
    public void onClassSelected(ClassData classData, int selectedPosition) {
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
