package com.ss.schoolapp.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.blog.eduglobal.R;
import com.ss.schoolapp.adapters.CallDataSpinnerAdapter;
import com.ss.schoolapp.adapters.StringSpinnerAdapter;
import com.ss.schoolapp.api.network.ApiService;
import com.ss.schoolapp.api.network.RetrofitClient;
import com.ss.schoolapp.binding.BaseCallUsBinding;
import com.ss.schoolapp.model.call_us.CallData;
import com.ss.schoolapp.model.call_us.GetKnowlarityNum;
import com.ss.schoolapp.model.call_us.GetStaffList;
import com.ss.schoolapp.model.call_us.GetStudentNumber;
import com.ss.schoolapp.model.call_us.MakeCall;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;

import g.l;

import java.util.ArrayList;

public class CallUsActivity extends AppCompatActivity {


    BaseCallUsBinding binding;

    String staffId;
    String staffNum;
    String studentNumber;

    ArrayList<CallData> staffList;
    ArrayList<String> studentList;

    CallDataSpinnerAdapter staffAdapter;
    StringSpinnerAdapter studentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_us);

        binding.toolbarBinding.title.setText("Call Us");
        setSupportActionBar(binding.toolbarBinding.toolbar);

        getSupportActionBar().w(false);
        getSupportActionBar().u(true);
        getSupportActionBar().v(true);

        staffList = new ArrayList<>();
        studentList = new ArrayList<>();

        loadKnowlarityNumbers();
        loadStudentNumbers();
        loadStaffList();

        studentAdapter = new StringSpinnerAdapter(
                this,
                android.R.layout.simple_spinner_item,
                studentList);
        binding.spinnerMobileNumber.setAdapter(studentAdapter);

        staffAdapter = new CallDataSpinnerAdapter(
                this,
                android.R.layout.simple_spinner_item,
                staffList);
        binding.spinnerStaff.setAdapter(staffAdapter);

        binding.spinnerMobileNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                studentNumber = adapterView.getItemAtPosition(i).toString();
                Log.e("studentNumber", "onItemSelected: " + studentNumber);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.spinnerStaff.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                CallData t = (CallData) adapterView.getItemAtPosition(i);
                staffId = t.getStaffId();
                staffNum = t.getStaffNum();
                Log.e("staff", "onItemSelected: " + staffId + "  " + staffNum);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        binding.submitButton.setOnClickListener(view -> onCallClick(view));
    }

    private void loadKnowlarityNumbers() {
        User user = UserPreferences.getUser(this);
        if (user == null) {
            return;
        }

        ApiService service = RetrofitClient.getRetrofit().d(ApiService.class);
        g.b_2<GetKnowlarityNum> call = service.getKnowlarityNumList(user.getUsername(), user.getPassword());
        call.D(new g.d_2<GetKnowlarityNum>() {
            @Override
            public void a(g.b_2<GetKnowlarityNum> call, l<GetKnowlarityNum> response) {
                if (response.c()) {
                    binding.firstTimeCallerNote.append(" " + response.a().getData().getKnowlarityNum());
                    binding.queryNote.append(" " + response.a().getData().getSchoolNum());
                    Log.e("success", " :: ");
                } else {
                    Toast.makeText(CallUsActivity.this, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void b(g.b_2<GetKnowlarityNum> call, Throwable t) {
                Log.e("login", "onFailure" + t.getMessage());
            }
        });

    }

    private void loadStaffList() {
        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Getting Data...");
        pd.setCancelable(false);
        pd.show();
        User user = UserPreferences.getUser(this);
        if (user == null) {
            return;
        }

        ApiService service = RetrofitClient.getRetrofit().d(ApiService.class);
        g.b_2<GetStaffList> call = service.getStaffList(user.getUsername(), user.getPassword());
        call.D(new g.d_2<GetStaffList>() {
            @Override
            public void a(g.b_2<GetStaffList> call, l<GetStaffList> response) {
                if (response.c()) {

                    staffList.addAll(response.a().getData());

                    if (staffList.size() > 0) {
                        staffAdapter.notifyDataSetChanged();
                    }

                    pd.dismiss();

                    Log.e("success", " :: ");
                } else {
                    pd.dismiss();
                    Toast.makeText(CallUsActivity.this, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void b(g.b_2<GetStaffList> call, Throwable t) {
                Log.e("login", "onFailure" + t.getMessage());
                pd.dismiss();
            }
        });

    }

    private void onCallClick(View V) {
        makeCall();
    }

    private void loadStudentNumbers() {
        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Getting Data...");
        pd.setCancelable(false);
        pd.show();

        User user = UserPreferences.getUser(this);
        if (user == null) {
            return;
        }

        ApiService service = RetrofitClient.getRetrofit().d(ApiService.class);
        g.b_2<GetStudentNumber> call = service.getStudentNumber(user.getUsername(), user.getPassword());
        call.D(new g.d_2<GetStudentNumber>() {
            @Override
            public void a(g.b_2<GetStudentNumber> call, l<GetStudentNumber> response) {
                if (response.c()) {

                    Log.e("student", "onResponse: " + response.a().getData().toString());

                    studentList.addAll(response.a().getData());

                    if (studentList.size() > 0) {
                        studentAdapter.notifyDataSetChanged();
                    }

                    pd.dismiss();

                    Log.e("success", " :: ");
                } else {
                    Toast.makeText(CallUsActivity.this, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                    pd.dismiss();
                }
            }

            @Override
            public void b(g.b_2<GetStudentNumber> call, Throwable t) {
                Log.e("login", "onFailure" + t.getMessage());
                pd.dismiss();
            }
        });

    }

    private void makeCall() {
        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Wait while we are connecting...");
        pd.setCancelable(false);
        pd.show();

        User user = UserPreferences.getUser(this);
        if (user == null) {
            return;
        }

        ApiService service = RetrofitClient.getRetrofit().d(ApiService.class);

        g.b_2<MakeCall> call = service.makeCall(user.getUsername(), user.getPassword(), staffId, staffNum, studentNumber);
        call.D(new g.d_2<MakeCall>() {
            @Override
            public void a(g.b_2<MakeCall> call, l<MakeCall> response) {
                if (response.c()) {
                    Toast.makeText(CallUsActivity.this, response.a().getMessage(), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(CallUsActivity.this, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }
                pd.dismiss();
            }

            @Override
            public void b(g.b_2<MakeCall> call, Throwable t) {
                Log.e("login", "onFailure" + t.getMessage());
                pd.dismiss();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
