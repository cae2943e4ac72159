/*
 * Lets a logged-in user ask the server to place a call between a chosen staff member and a chosen
 * student mobile number. On create it enqueues three Retrofit requests with the stored username
 * and password. One request fills two notes with returned phone numbers, one fills the student
 * number list and one fills the staff list. Both lists are shared with spinner adapters, so each
 * response appends to its list and notifies the adapter. Spinner selections store staffId,
 * staffNum and studentNumber, and the submit button sends these in a call request whose reply
 * message is shown as a toast.
 */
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class CallUsActivity extends AppCompatActivity {


    BaseCallUsBinding binding;

    /**
     * Set from the selected staff spinner item; it stays null until a selection arrives and is
     * passed as-is to makeCall_new.
     */
    String staffId;
    String staffNum;
    /**
     * Set from the text of the selected student spinner item.
     */
    String studentNumber;

    /**
     * These backing lists are owned by this activity and shared by reference with the adapters;
     * responses append to them and then notify the matching adapter.
     */
    ArrayList<CallData> staffList;
    ArrayList<String> studentList;

    CallDataSpinnerAdapter staffAdapter;
    StringSpinnerAdapter studentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_us);

        binding.toolbarBinding.titleView.setText("Call Us");
        setSupportActionBar(binding.toolbarBinding.toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        staffList = new ArrayList<>();
        studentList = new ArrayList<>();

        // The requests are only enqueued here. Retrofit delivers their callbacks later on the main
        // thread, after onCreate has built the adapters below, so notifyDataSetChanged in those
        // callbacks has an adapter to reach.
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
                // Uses the item's toString, so the stored number is exactly the string shown in
                // the list.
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
                // The staff adapter is built on staffList, so each item is a CallData and the cast
                // matches.
                CallData t = (CallData) adapterView.getItemAtPosition(i);
                staffId = t.getStaffId();
                staffNum = t.getStaffNum();
                Log.e("staff", "onItemSelected: " + staffId + "  " + staffNum);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Submitting sends whichever staff member and number are selected at that moment.
        binding.submitButton.setOnClickListener(view -> onCallClick(view));
    }

    private void loadKnowlarityNumbers() {
        // Returns without making a request when no user is saved.
        User user = UserPreferences.getUser(this);
        if (user == null) {
            return;
        }

        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<GetKnowlarityNum> call = service.getKnowlarityNumList(user.getUsername(), user.getPassword());
        call.enqueue(new Callback<GetKnowlarityNum>() {
            @Override
            public void onResponse(Call<GetKnowlarityNum> call, Response<GetKnowlarityNum> response) {
                if (response.isSuccessful()) {
                    // Appends rather than replaces, so each number follows the text already in the
                    // layout. A successful response is assumed to carry a body with data.
                    binding.firstTimeCallerNote.append(" " + response.body().getData().getKnowlarityNum());
                    binding.queryNote.append(" " + response.body().getData().getSchoolNum());
                    Log.e("success", " :: ");
                } else {
                    // Any unsuccessful HTTP response is reported to the user as wrong credentials.
                    Toast.makeText(CallUsActivity.this, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetKnowlarityNum> call, Throwable t) {
                Log.e("login", "onFailure" + t.getMessage());
            }
        });

    }

    private void loadStaffList() {
        // The dialog cannot be cancelled and is dismissed in each callback of the request.
        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Getting Data...");
        pd.setCancelable(false);
        pd.show();
        User user = UserPreferences.getUser(this);
        if (user == null) {
            return;
        }

        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<GetStaffList> call = service.getStaffList(user.getUsername(), user.getPassword());
        call.enqueue(new Callback<GetStaffList>() {
            @Override
            public void onResponse(Call<GetStaffList> call, Response<GetStaffList> response) {
                if (response.isSuccessful()) {

                    // Adds the returned staff without clearing first, so the list only grows while
                    // the activity lives.
                    staffList.addAll(response.body().getData());

                    // An empty response skips the notify, which leaves the spinner empty.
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
            public void onFailure(Call<GetStaffList> call, Throwable t) {
                Log.e("login", "onFailure" + t.getMessage());
                pd.dismiss();
            }
        });

    }

    private void onCallClick(View V) {
        makeCall();
    }

    private void loadStudentNumbers() {
        // Follows the same pattern as loadStaffList: a blocking dialog, a request with the saved
        // credentials, then append and notify.
        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Getting Data...");
        pd.setCancelable(false);
        pd.show();

        User user = UserPreferences.getUser(this);
        if (user == null) {
            return;
        }

        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<GetStudentNumber> call = service.getStudentNumber(user.getUsername(), user.getPassword());
        call.enqueue(new Callback<GetStudentNumber>() {
            @Override
            public void onResponse(Call<GetStudentNumber> call, Response<GetStudentNumber> response) {
                if (response.isSuccessful()) {

                    // Logs the returned list before it is added to studentList.
                    Log.e("student", "onResponse: " + response.body().getData().toString());

                    studentList.addAll(response.body().getData());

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
            public void onFailure(Call<GetStudentNumber> call, Throwable t) {
                Log.e("login", "onFailure" + t.getMessage());
                pd.dismiss();
            }
        });

    }

    private void makeCall() {
        // Shows a blocking dialog while the server connects the call; onResponse and onFailure
        // both dismiss it.
        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Wait while we are connecting...");
        pd.setCancelable(false);
        pd.show();

        User user = UserPreferences.getUser(this);
        if (user == null) {
            return;
        }

        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);

        // Sends the last selected staff id, staff number and student number; any of them can still
        // be null if no selection event has happened.
        Call<MakeCall> call = service.makeCall_new(user.getUsername(), user.getPassword(), staffId, staffNum, studentNumber);
        call.enqueue(new Callback<MakeCall>() {
            @Override
            public void onResponse(Call<MakeCall> call, Response<MakeCall> response) {
                if (response.isSuccessful()) {
                    // On success the toast shows the server's own message.
                    Toast.makeText(CallUsActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(CallUsActivity.this, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }
                pd.dismiss();
            }

            @Override
            public void onFailure(Call<MakeCall> call, Throwable t) {
                // Network or conversion failures are only logged, so the user sees nothing except
                // the dialog closing.
                Log.e("login", "onFailure" + t.getMessage());
                pd.dismiss();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default back behaviour.
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // Home goes back through onBackPressed; super is still called afterwards and its
                // result is returned.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
