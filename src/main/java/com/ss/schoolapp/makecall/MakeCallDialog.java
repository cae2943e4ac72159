/*
 * A dialog that starts a server-side call between a staff number and a student's parent, then
 * attaches a remark to that call. onCreate binds the views, fills the staff number field and note
 * text, and requests the student's details. loadParentNumbers puts the student's name in the
 * header, shows masked father and mother numbers on two radios, and keeps the full numbers in
 * fields. The make-call button sends the chosen number, and a successful reply reveals the remark
 * section and stores the returned communication id, which the add-remark button later sends. Each
 * request shows the host activity's progress dialog and uses the saved user's credentials; with no
 * saved user, nothing is sent.
 */
package com.ss.schoolapp.makecall;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blog.eduglobal.R;
import com.ss.schoolapp.api.network.ApiService;
import com.ss.schoolapp.api.network.RetrofitClient;
import com.ss.schoolapp.model.response.action.ActionResponse;
import com.ss.schoolapp.api.response.makecall.MakeCallResponse;
import com.ss.schoolapp.api.response.studentnum.StudentNumResponse;
import com.ss.schoolapp.communication_master.activities.CommunicationCall_SmsActivity;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MakeCallDialog extends Dialog implements View.OnClickListener {

    private TextView  staffNameView, knownlarityNumView, callSuccessView;
    private Button makeCallButton, cancelButton, addRemarkButton;
    private EditText staffNumberEdit, remarkEdit;
    private RadioButton fatherRadio, motherRadio;
    private LinearLayout remarkLayout;

    /**
     * Its checked button decides, in onClick, whether the father or the mother number is dialled.
     */
    RadioGroup parentRadioGroup;
    public CommunicationCall_SmsActivity activity;
    /**
     * fatherNumber and motherNumber stay null until loadParentNumbers gets a successful reply;
     * staffNumber only seeds the edit field, and knownlarityNumber only appears in the note text.
     */
    public String staffNumber, studentId, knownlarityNumber, fatherNumber, motherNumber;
    /**
     * Communication id from the last successful makeCall reply; it stays 0, the int default, until
     * then, and addRemark sends it as the status value.
     */
    public int staffNum;

    /**
     * Only stores the arguments; the views exist after onCreate, so these values are first used
     * there.
     */
    public MakeCallDialog(CommunicationCall_SmsActivity activity, String studentId, String staffNumber,
                          String knownlarityNumber) {
        super(activity);
        this.activity = activity;
        this.studentId = studentId;
        this.staffNumber = staffNumber;
        this.knownlarityNumber = knownlarityNumber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so these two
        // steps must keep this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.make_call_dialog);
        staffNameView = findViewById(R.id.tvSName);
        parentRadioGroup = findViewById(R.id.rParentNo);
        fatherRadio = findViewById(R.id.rFatherNo);
        motherRadio = findViewById(R.id.rMotherNo);
        staffNumberEdit = findViewById(R.id.edtStaffNumber);
        knownlarityNumView = findViewById(R.id.tvKnownlarityNum);
        makeCallButton = findViewById(R.id.btnMakeCall);
        cancelButton = findViewById(R.id.btnCancel);
        remarkLayout = findViewById(R.id.llRemark);
        remarkEdit = findViewById(R.id.edtRemark);
        addRemarkButton = findViewById(R.id.btnAddRemark);
        callSuccessView = findViewById(R.id.tvCallSuccess);

        // All three buttons share onClick, which tells them apart by view id.
        makeCallButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        addRemarkButton.setOnClickListener(this);

        // Concatenating with an empty string turns a null staffNumber into the text null rather
        // than throwing.
        staffNumberEdit.setText("" + staffNumber);
        knownlarityNumView.setText("Note : If you are first time caller than please do miss called on this " + knownlarityNumber + " number");

        // Starts the request for the parent numbers; they stay null until its reply arrives, so
        // the call button has no number before that.
        loadParentNumbers();
    }

    /**
     * Asks the server to connect the edited staff number with the given parent number for this
     * student, using the saved user's name and password. On a successful reply it shows the reply
     * message, reveals the remark section and stores the communication id; other HTTP results show
     * a fixed credentials message, and a network failure is only logged.
     */
    private void makeCall(String number) {
        activity.showProgressDialog();
        User user = UserPreferences.getUser(activity);
        if(user == null){
            activity.dismissProgressDialog();
            return;
        }

        // The staff number is read from the edit box at this point, so anything the user typed
        // replaces the value passed to the constructor.
        final Call<MakeCallResponse> call = RetrofitClient.getRetrofit().create(ApiService.class)
                .makeCall(user.getUsername(), user.getPassword(),
                        studentId, staffNumberEdit.getText().toString(), number);
        call.enqueue(new Callback<MakeCallResponse>() {
            @Override
            public void onResponse(Call<MakeCallResponse> call, Response<MakeCallResponse> response) {
                if (response.isSuccessful()) {
                    activity.dismissProgressDialog();
                    Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    remarkLayout.setVisibility(View.VISIBLE);
                    callSuccessView.setVisibility(View.VISIBLE);
                    staffNum = response.body().getData().getCommunicationId();
                } else{
                    activity.dismissProgressDialog();
                    Toast.makeText(activity, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MakeCallResponse> call, Throwable t) {
                Log.e("login", "onFailure" + t.getMessage());
                activity.dismissProgressDialog();
            }
        });
    }

    /**
     * Sends the text of the remark box with status as a decimal string; for example, staffNum 42
     * becomes "42". A successful reply shows the server message and clears the box for the next
     * remark.
     */
    private void addRemark(int status) {
        activity.showProgressDialog();
        User user = UserPreferences.getUser(activity);
        if(user == null){
            activity.dismissProgressDialog();
            return;
        }

        final Call<ActionResponse> call = RetrofitClient
                .getRetrofit()
                .create(ApiService.class)
                .addRemark(user.getUsername(), user.getPassword(),
                        remarkEdit.getText().toString(), String.valueOf(status));

        call.enqueue(new Callback<ActionResponse>() {
            @Override
            public void onResponse(Call<ActionResponse> call,
                            Response<ActionResponse> response) {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                if (response.isSuccessful()) {
                    activity.dismissProgressDialog();
                    Toast.makeText(activity,"" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    remarkEdit.getText().clear();
                } else {
                    activity.dismissProgressDialog();
                    Toast.makeText(activity, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<ActionResponse> call, Throwable t) {
                Log.e("login", "onFailure" + t.getMessage());
                activity.dismissProgressDialog();
            }
        });

    }

    /**
     * Fetches the student's details and reads only the first entry of the returned list, filling
     * the header and both parent radios and keeping the full numbers for onClick.
     */
    private void loadParentNumbers() {
        activity.showProgressDialog();
        User user = UserPreferences.getUser(activity);
        if(user == null){
            activity.dismissProgressDialog();
            return;
        }
        final Call<StudentNumResponse> call = RetrofitClient.getRetrofit().create(ApiService.class)
                .getStudentNum(user.getUsername(), user.getPassword(), studentId);
        call.enqueue(new Callback<StudentNumResponse>() {

            @Override
            public void onResponse(Call<StudentNumResponse> call, Response<StudentNumResponse>
                    response) {
                if (response.isSuccessful()) {
                    // The progress dialog is closed before the list is read, so it goes away even
                    // if reading the entry throws.
                    activity.dismissProgressDialog();
                    // For first name A, father name B, last name C and class 7, the header reads
                    // "A B C (7)".
                    staffNameView.setText(response.body().getData().get(0).getFirstName() + " " + response.body()
                            .getData().get(0).getFatherName() + " " + response.body().getData().get(0).getLastName() + " (" + response.body()
                            .getData().get(0).getClassName() + ")");
                    fatherNumber = response.body().getData().get(0).getFatherPhone();
                    // The mother's number is taken from the mother_ph field of the response.
                    motherNumber = response.body().getData().get(0).getMotherPhone();
                    try {
                        // show only the first and last two digits of each number
                        if (motherNumber != null) {
                            // For 9876543210 this gives 98 and 10, so the radio reads Mother No. -
                            // 98XXXXXX10. Six X are used whatever the length, and the two-digit
                            // number 12 shows as 12XXXXXX12. A number shorter than two characters
                            // makes substring(0, 2) throw.
                            String mother_num_first_two = motherNumber.substring(0, 2);
                            String mother_num_last_two = motherNumber.substring(Math.max(motherNumber.length() - 2, 0));
                            motherRadio.setText("Mother No. - " + mother_num_first_two + "XXXXXX" + mother_num_last_two);
                        } else {
                            // With no number the radio is hidden, so it cannot be picked.
                            motherRadio.setVisibility(View.GONE);
                        }
                        if (fatherNumber != null) {
                            String father_num_first_two = fatherNumber.substring(0, 2);
                            String father_num_last_two = fatherNumber.substring(Math.max(fatherNumber.length() - 2, 0));
                            fatherRadio.setText("Father No. - " + father_num_first_two + "XXXXXX" + father_num_last_two);
                        } else {
                            fatherRadio.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    activity.dismissProgressDialog();
                    Toast.makeText(activity, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StudentNumResponse> call, Throwable t) {
                Log.e("login", "onFailure" + t.getMessage());
                activity.dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View view) {
        String number;
        switch (view.getId()) {
            case R.id.btnMakeCall:
                // the checked button is stored in fatherRadio
                fatherRadio = (RadioButton) findViewById(parentRadioGroup.getCheckedRadioButtonId());
                // The choice rests on the first letter of the checked radio's label: Father No. -
                // ... starts with F and selects fatherNumber, and any other letter selects
                // motherNumber.
                String parentType = String.valueOf(fatherRadio.getText().charAt(0));
                if(parentType.equalsIgnoreCase("F")){
                    number = fatherNumber;
                } else {
                    number = motherNumber;
                }
                makeCall(number);
                show();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnAddRemark:
                // The communication id stored by makeCall is what addRemark sends as its status.
                addRemark(staffNum);
                show();
                break;
        }
    }
}
