/*
 * Lets a staff user send an SMS about one student to the father, the mother or both, and shows
 * that student's SMS log. onCreate reads the student id from the launching intent and sets up the
 * list adapter. It then starts two independent Retrofit calls: one fills the log list, the other
 * fills in the student's name and the masked parent numbers on the radio buttons. When Send is
 * pressed, the label of the checked radio button picks the recipient. Every call sends the stored
 * user's username and password with the student id, and does nothing if no user is stored.
 */
package com.ss.schoolapp.communication_master.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.makecall.ChildListAdapter;
import com.ss.schoolapp.api.network.ApiService;
import com.ss.schoolapp.api.network.RetrofitClient;
import com.ss.schoolapp.model.response.sms.SmsListResponse;
import com.ss.schoolapp.api.response.studentnum.StudentNumResponse;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SMSActivity extends BaseProgressActivity implements View.OnClickListener {

    private TextView studentNameText, successText;
    private RadioGroup parentRadioGroup;
    private RadioButton fatherRadio, motherRadio, bothNoRadio;
    private EditText messageEdit;
    private Button cancelButton, sendButton;
    private RecyclerView recyclerView;
    private ChildListAdapter childAdapter;
    LinearLayoutManager layoutManager;
    /**
     * Student id from the "student_id" intent extra, sent with all three requests; it is null if
     * the extra is absent.
     */
    String studentId;
    /**
     * Unmasked parent numbers from the student-info response, null until it arrives; in this
     * activity they are used only to build the masked radio labels.
     */
    public String fatherNo, motherNo;


    /**
     * Posts the current message text for studentId to one recipient, "father" or "mother". On
     * success it shows the success text and clears the box; a non-success HTTP status shows the
     * credentials toast. The text is read when the call is built, so the two back-to-back calls
     * made for "Both" send the same text before either response clears the box.
     */
    private void sendSmsToParent(String parent) {
        User user = UserPreferences.getUser(this);
        if (user == null) return;
        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        service.sendSms(user.getUsername(),user.getPassword(),studentId,parent,messageEdit.getText().toString()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()){
                    successText.setVisibility(View.VISIBLE);
                    messageEdit.getText().clear();
                }else{
                    Toast.makeText(SMSActivity.this, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Log.e("login","onFailure"+t.getMessage());
                Toast.makeText(SMSActivity.this, "Unable to send SMS . . .", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Fetches the student's SMS log and hands its data list to the adapter. The progress dialog is
     * dismissed on every path, including the early return when no user is stored.
     */
    private void loadConversationList() {
        showProgressDialog();
        User user = UserPreferences.getUser(this);
        if (user == null) {
            dismissProgressDialog();
            return;
        }
        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        service.getSmsLog(user.getUsername(), user.getPassword(), String.valueOf(studentId)).enqueue(new Callback<SmsListResponse>() {
            @Override
            public void onResponse(Call<SmsListResponse> call, Response<SmsListResponse> response) {
                if (response.isSuccessful()){
                    dismissProgressDialog();
                    childAdapter.setContacts(response.body().getData());
                }else{
                    dismissProgressDialog();
                    Toast.makeText(SMSActivity.this, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SmsListResponse> call, Throwable t) {
                Log.e("login","onFailure"+t.getMessage());
                dismissProgressDialog();
                Toast.makeText(SMSActivity.this, "Unable to load messages . . .", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Fetches the student record and uses only its first entry to build the header "First Father
     * Last (Class)" and the three radio labels. Unlike loadConversationList, it checks for a user
     * before showing the progress dialog.
     */
    private void loadStudentInfo() {
        User user = UserPreferences.getUser(this);
        if (user == null) return;
        showProgressDialog();
        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        service.getStudentNum(user.getUsername(), user.getPassword(),studentId).enqueue(new Callback<StudentNumResponse>() {
            @Override
            public void onResponse(Call<StudentNumResponse> call, Response<StudentNumResponse> response) {
                if (response.isSuccessful()){
                    dismissProgressDialog();
                    studentNameText.setText(response.body().getData().get(0).getFirstName() + " " +
                            response.body().getData().get(0).getFatherName() + " " +
                            response.body().getData().get(0).getLastName() + " (" +
                            response.body().getData().get(0).getClassName()+")");
                    fatherNo = response.body().getData().get(0).getFatherPhone();
                    motherNo = response.body().getData().get(0).getMotherPhone();
                    Log.d("number", "onResponse: " + motherNo +"   "+ fatherNo);
                    // Show the numbers masked, keeping only the first and last two digits
                    if (!TextUtils.isEmpty(motherNo)){
                        // For "9876543210", str1 is "98" and str2 is "10", so the label reads
                        // "Mother No. - 98XXXXXX10".
                        String str1 = motherNo.substring(0, 2);
                        String str2 = motherNo.substring(Math.max(motherNo.length() - 2, 0));
                        motherRadio.setText("Mother No. - " +str1+ "XXXXXX"+str2);
                    }else {
                        // A missing number hides its button, so that parent cannot be chosen.
                        motherRadio.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(fatherNo)){
                        String str1 = fatherNo.substring(0, 2);
                        String str2 = fatherNo.substring(Math.max(fatherNo.length() - 2, 0));
                        fatherRadio.setText("Father No. - " +str1+ "XXXXXX"+str2);
                    }else {
                        fatherRadio.setVisibility(View.GONE);
                    }
                    // The "Both" option needs both numbers; if either is missing it is hidden and
                    // only a single-parent choice remains.
                    if (!TextUtils.isEmpty(fatherNo) && !TextUtils.isEmpty(motherNo)){
                        String str1 = fatherNo.substring(0, 2);
                        String str2 = fatherNo.substring(Math.max(fatherNo.length() - 2, 0));
                        String str3 = motherNo.substring(0, 2);
                        String str4 = motherNo.substring(Math.max(motherNo.length() - 2, 0));
                        bothNoRadio.setText("Both - " + str1+ "XXXXXX"+str2 + ", "+ str3+ "XXXXXX"+str4);
                    }else {
                        bothNoRadio.setVisibility(View.GONE);
                    }
                }else{
                    dismissProgressDialog();
                    Toast.makeText(SMSActivity.this, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<StudentNumResponse> call, Throwable t) {
                Log.e("login","onFailure"+t.getMessage());
                dismissProgressDialog();
                Toast.makeText(SMSActivity.this, "Unable to load student info . . .", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Cancel closes the screen. Send picks recipients from the first letter of the checked
     * button's label: "F" (Father No.) sends to the father and "M" (Mother No.) to the mother.
     * Anything else, such as the "Both" label, sends two separate requests.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnSend:
                // The checked button is looked up by its id and stored in fatherRadio, so after a
                // send that field holds whichever button was checked.
                fatherRadio = (RadioButton) findViewById(parentRadioGroup.getCheckedRadioButtonId());
                char radioC = String.valueOf(fatherRadio.getText()).charAt(0);
                if (String.valueOf(radioC).equalsIgnoreCase("F") ){
                    sendSmsToParent("father");
                }else if (String.valueOf(radioC).equalsIgnoreCase("M")){
                    sendSmsToParent("mother");
                }else {
                    // Each of the two requests has its own callbacks, so the success text or a
                    // toast can be triggered twice.
                    sendSmsToParent("father");
                    sendSmsToParent("mother");
                }
                break;
        }
    }

    /**
     * Views are bound before the list setup and the loads because the callbacks write into those
     * views. The adapter is created before loadConversationList so its response has somewhere to
     * go.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_s_m_s);
        // Keeps the keyboard closed when the screen opens, even though the message box is on
        // screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        bindViews();
        setListeners();
        useToolbar();
        Intent i = getIntent();
         studentId = i.getStringExtra("student_id");
        String name = i.getStringExtra("name");
        layoutManager = new LinearLayoutManager(SMSActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        childAdapter = new ChildListAdapter(SMSActivity.this);
        recyclerView.setAdapter(childAdapter);

        // Both loads call showProgressDialog and dismissProgressDialog on their own, and their
        // responses may arrive in either order.
        loadConversationList();
        loadStudentInfo();

    }

    public void bindViews() {
        studentNameText = findViewById(R.id.tvSName);
        parentRadioGroup = (RadioGroup) findViewById(R.id.rParentNo);
        fatherRadio = findViewById(R.id.rFatherNo);
        motherRadio = findViewById(R.id.rMotherNo);
        bothNoRadio = findViewById(R.id.rBothNo);
        messageEdit = findViewById(R.id.edtMsg);
        successText = findViewById(R.id.tvSMSSuccess);
        cancelButton = findViewById(R.id.btnCancel);
        sendButton = findViewById(R.id.btnSend);
        recyclerView = findViewById(R.id.recycler_view);
    }

    /**
     * Returns false; onCreate calls it and ignores the result.
     */
    protected boolean useToolbar() {
        return false;
    }

    public void setListeners() {
        cancelButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
    }
}
