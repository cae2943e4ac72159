/*
 * Lets a user of the type passed in the "user_type" extra log in or, for the "mobile_admin" type
 * only, register, switching between the two forms on one screen. onCreate reads the type, then
 * setupViews wires the clicks and calls toggleLoginRegisterMode, which flips isLoginMode and shows
 * the matching group of fields. A button click goes to submitForm, which checks the visible form
 * and, when a network is available, calls performLogin or performRegister. Those two send the
 * request through SchoolApi and handle the reply in its callback. A successful login stores the
 * user in preferences and in the users content provider and opens UsersActivity. A successful
 * registration opens OTPActivity.
 */
package com.ss.schoolapp.activities;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import com.blog.eduglobal.R;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.SignInSignUpBinding;
import com.ss.schoolapp.database.ProviderContract;
import com.ss.schoolapp.fcm.FCMRegistrationService;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.model.user.UserMain;
import com.ss.schoolapp.session.GcmPreferences;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.LogUtils;
import com.ss.schoolapp.utils.NetworkUtils;
import com.ss.schoolapp.utils.ScreenUtils;
import com.ss.schoolapp.utils.ValidationUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-in and sign-up screen for the selected user type.
 */
public class SignInSignUpActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Log tag used for the debug output in the click handler.
     */
    private static final String TAG =
            LogUtils.makeLogTag(SignInSignUpActivity.class);

    /**
     * Generated data binding for activity_sign_in_sign_up; every view this class touches is
     * reached through it.
     */
    private SignInSignUpBinding binding;
    /**
     * Type string from the launching intent; setupViews and submitForm call equals on it, so it
     * has to be set before either of them runs.
     */
    private String userType;
    /**
     * Last parsed login reply; performRegister and showRegisterDeviceDialog read its message, so
     * its value carries over from an earlier login attempt.
     */
    private UserMain userMain;
    /**
     * Text for the next toast, written by the network callbacks just before they show it.
     */
    private String message;
    /**
     * Application context handed to the preference, device id, token and network helpers, so they
     * receive the application rather than this activity.
     */
    private Context context;
    /**
     * False until the first toggle; after that, true while the sign-in fields are shown and false
     * while the sign-up fields are shown.
     */
    private boolean isLoginMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_sign_up);
        context = this.getApplicationContext();

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // The type chosen on the previous screen decides which fields appear and what is sent
            // to the server.
            userType = b.getString("user_type", null);
            AppLog.logInfo("Usertype : " + userType);

            // Only the mobile_admin type keeps the sign-up link, so only that type can switch to
            // the registration form.
            if (!userType.equals("mobile_admin"))
            binding.signInSignUpLink.setVisibility(View.GONE);
        }
        // Runs after userType is read because setupViews branches on it.
        setupViews();

    }

    /**
     * Shows a blocking progress dialog, then sends the credentials with the stored device id and
     * the type; the reply is handled in the callback.
     */
    private void performLogin(String username, String password, String userType) {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Logging-in");
        progressDialog.show();
        SchoolApi.appLogin(username, password, GcmPreferences.getDeviceId(context), userType, new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, final Response response) {
                progressDialog.dismiss();
                try {
                    // Parsing the body into a JSONObject first makes malformed text fail with
                    // JSONException, which the catch turns into the generic error toast. The
                    // object is then turned back into a string for Gson to map onto UserMain.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    userMain = new Gson().fromJson(jsonObject.toString(), UserMain.class);
                    if (userMain != null) {
                        // Any result other than an exact "success" leaves the screen open and only
                        // shows the server's message.
                        if (userMain.getResult().equals("success")) {
                            message = userMain.getMessage();
                            User user;
                            // The user is saved to preferences before the null check, so this
                            // write happens even when no provider row is written.
                            UserPreferences.saveUserJson(context, new Gson()
                                    .toJson(userMain.getUser()));
                            if (userMain.getUser() != null) {
                                user = userMain.getUser();
                                // Column values for the local users table, taken from the server's
                                // user object.
                                ContentValues values = new ContentValues();
                                values.put("name", user.getName());
                                values.put("user_type", user.getUserType());
                                values.put("role", user.getRole());
                                values.put("image", user.getImage());
                                values.put("user_name", user.getUsername());
                                values.put("password", user.getPassword());
                                values.put("web_id", user.getWebId());
                                values.put("company_id", user.getCompanyId());
                                // Item URI for this web_id, with the user type added as a query
                                // parameter; the lookup below uses it to choose between update and
                                // insert.
                                Uri uri = ProviderContract.UsersUris.buildItemUri(user.getWebId()).buildUpon().appendQueryParameter("user_type", user.getUserType()).build();
                                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                                if (cursor != null) {
                                    // A found row is updated in place and otherwise a new row is
                                    // inserted through the collection URI, so a second login with
                                    // the same web_id and type updates rather than inserts.
                                    if (cursor.getCount() > 0) {
                                        // update the same stored user that the query found
                                        getContentResolver().update(uri, values, null, null);
                                    } else {
                                        getContentResolver().insert(ProviderContract.UsersUris.CONTENT_URI, values);
                                    }
                                    cursor.close();
                                }
                            }
                            Intent intent = new Intent(SignInSignUpActivity.this, UsersActivity.class);
                            // finish below removes this screen, so Back from the users list does
                            // not return to the form.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else
                            message = userMain.getMessage();
                    }
                    // Shown for both outcomes; when Gson returned null, message keeps whatever an
                    // earlier call left in it.
                    AppUtils.showToast(SignInSignUpActivity.this, message);
                } catch (JSONException | IOException ex) {
                    ex.printStackTrace();
                    AppUtils.showToast(SignInSignUpActivity.this, getString(R.string.string_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call call, Exception ex) {
                // A transport failure only dismisses the dialog and shows the generic error.
                progressDialog.dismiss();
                AppUtils.showToast(SignInSignUpActivity.this, getString(R.string.string_something_went_wrong));
            }
        });
    }

    /**
     * Registers a new account by sending the form values with the push token and the app version
     * name. On success it opens OTPActivity with the mobile number and password as its extras.
     */
    private void performRegister(String userType, String userName, String schoolName, String mobileNo, String emailId, String address, String city, String password) {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Registering....");
        progressDialog.show();

        // Preset so that every path finding no server message, including a parse failure, shows
        // the generic error.
        message = getString(R.string.string_something_went_wrong);

        // Stays empty if the package lookup fails, and the empty string is then sent as the
        // version.
        String version = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
            AppLog.logInfo("App Version : " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        SchoolApi.appSignup(this.userType, userName, schoolName, mobileNo, emailId, address, city,
                password, GcmPreferences.getToken(context) ,version, new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, final Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());

                    // The reply is handled only when all three keys are present; the data value
                    // itself is never read here.
                    if (json.has("result") && json.has("message") && json.has("data")) {
                        message = json.getString("message");
                        // Success is matched ignoring case, unlike the exact match in
                        // performLogin.
                        if (json.getString("result").equalsIgnoreCase("success")) {
                            progressDialog.dismiss();
                            AppUtils.showToast(SignInSignUpActivity.this, message);
                            Intent intent = new Intent(SignInSignUpActivity.this, OTPActivity.class)
                                    .putExtra("username", mobileNo)
                                    .putExtra("password", password);
                            // This screen is not finished, so Back from the OTP screen returns to
                            // the filled-in form.
                            startActivity(intent);
                        } else if (json.getString("result")
                                .equalsIgnoreCase("validation_error")) {
                            progressDialog.dismiss();
                            AppUtils.showToast(SignInSignUpActivity.this, message);
                        } else {
                            progressDialog.dismiss();
                            AppUtils.showToast(SignInSignUpActivity.this, message);
                        }
                    } else {
                        // Without the expected keys, the message of an earlier login reply is
                        // shown if one was parsed, otherwise the generic preset.
                        if (userMain != null)
                            message = userMain.getMessage();
                        progressDialog.dismiss();
                        AppUtils.showToast(SignInSignUpActivity.this, message);
                    }
                } catch (JSONException | IOException ex) {
                    ex.printStackTrace();
                    progressDialog.dismiss();
                    AppUtils.showToast(SignInSignUpActivity.this, message);
                }
            }

            @Override
            public void onFailure(Call call, Exception ex) {
                // A transport failure only dismisses the dialog; no toast is shown.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Sizes the logo to a third of the screen width (1080 px gives 360 px), shows the school-name
     * field only for mobile_admin, and wires the three clickable views. Because it ends with a
     * toggle, each call flips between the sign-in and sign-up fields.
     */
    private void setupViews() {
        int width = ScreenUtils.getScreenWidth(this);
        binding.signinLogo.getLayoutParams().width = width / 3;
        binding.signinLogo.requestFocus();

        if (userType.equals("mobile_admin"))
            binding.signUpSchoolLayout.setVisibility(View.VISIBLE);
        else
            binding.signUpSchoolLayout.setVisibility(View.GONE);

        binding.signInSignUpButton.setOnClickListener(this);
        binding.signInSignUpLink.setOnClickListener(this);
        binding.forgotPasswordLink.setOnClickListener(this);

        toggleLoginRegisterMode();
    }

    /**
     * Offers to register the device for push messages, using the message from the last login
     * reply, so userMain must already be set.
     */
    private void showRegisterDeviceDialog() {
        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(this);
        mDialogBuilder.setTitle("");
        mDialogBuilder.setCancelable(false);
        mDialogBuilder.setMessage(userMain.getMessage());
        mDialogBuilder.setPositiveButton("Register Device", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        final ProgressDialog progressDialog = new ProgressDialog(SignInSignUpActivity.this);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Please wait while we register your device.");
                        progressDialog.show();
                        // The progress dialog does not track the service; it is dismissed after a
                        // fixed 5000 ms whatever the service is doing.
                        startService(new Intent(SignInSignUpActivity.this, FCMRegistrationService.class));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                            }
                        }, 5000);
                    }
                });
        mDialogBuilder.show();
    }

    /**
     * Flips isLoginMode and shows the matching group, animated on KitKat and later. The first
     * call, from onCreate, sees false and ends in sign-in mode; the next call, from the link, sees
     * true and switches to sign-up.
     */
    private void toggleLoginRegisterMode() {
        if (isLoginMode) {
            isLoginMode = !isLoginMode;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                TransitionManager.beginDelayedTransition(binding.signInSignUpFieldLayout);
            binding.signInFieldLayout.setVisibility(View.GONE);
            binding.signUpFieldLayout.setVisibility(View.VISIBLE);

            // The overload with a flag exists only from Nougat on, so older releases use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.signInSignUpLink.setText(Html.fromHtml("Already have an account? <b>Login!</b>",
                        Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.signInSignUpLink.setText(Html.fromHtml("Already have an account? <b>Login!</b>"));
            }

            binding.signInSignUpButton.setText(R.string.string_button_register);
        } else {
            isLoginMode = !isLoginMode;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                TransitionManager.beginDelayedTransition(binding.signInSignUpFieldLayout);
            binding.signUpFieldLayout.setVisibility(View.GONE);
            binding.signInFieldLayout.setVisibility(View.VISIBLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The forgot-password link text is set only in this sign-in branch.
                binding.forgotPasswordLink.setText(Html.fromHtml("<u>forgot password</u>",
                        Html.FROM_HTML_MODE_LEGACY));
                binding.signInSignUpLink.setText(Html.fromHtml("Don't have an account? <b>Register!</b>",
                        Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.forgotPasswordLink.setText(Html.fromHtml("<u>forgot password</u>"));
                binding.signInSignUpLink.setText(Html.fromHtml("Don't have an account? <b>Register!</b>"));
            }

            binding.signInSignUpButton.setText(R.string.string_button_login);
        }
    }

    /**
     * Checks whichever form is showing and stops at the first failing field, setting that field's
     * error and focus. Only when every check passes does it hide the keyboard and, if a network is
     * available, start the request.
     */
    private void submitForm(View v) {
        String username;
        String password;
        if (!isLoginMode) {

            // Earlier errors are cleared first, so only the field that fails this time shows one.
            binding.signUpNameLayout.setError(null);
            binding.signUpEmailLayout.setError(null);
            binding.signUpMobileLayout.setError(null);
            binding.signUpSchoolLayout.setError(null);
            binding.signUpAddressLayout.setError(null);
            binding.signUpCityLayout.setError(null);
            binding.signUpPasswordLayout.setError(null);
            binding.signUpConfirmPasswordLayout.setError(null);

            String name = binding.signUpNameLayout.getEditText().getText().toString();
            String email = binding.signUpEmailLayout.getEditText().getText().toString();
            String mobile = binding.signUpMobileLayout.getEditText().getText().toString();
            String schoolName = binding.signUpSchoolLayout.getEditText().getText().toString();
            String address = binding.signUpAddressLayout.getEditText().getText().toString();
            String city = binding.signUpCityLayout.getEditText().getText().toString();
            String signUpPassword = binding.signUpPasswordLayout.getEditText().getText().toString();
            String confirmPassword = binding.signUpConfirmPasswordLayout.getEditText().getText().toString();

            if (name.isEmpty()) {
                binding.signUpNameLayout.setError(getString(R.string.error_string_field_required));
                binding.signUpNameLayout.getEditText().requestFocus();
            } else if (email.isEmpty()) {
                binding.signUpEmailLayout.setError(getString(R.string.error_string_field_required));
                binding.signUpEmailLayout.getEditText().requestFocus();
            } else if (!ValidationUtils.isValidEmail(email)) {
                binding.signUpEmailLayout.setError(getString(R.string.error_string_invalid_email));
                binding.signUpEmailLayout.getEditText().requestFocus();
            } else if (mobile.isEmpty()) {
                binding.signUpMobileLayout.setError(getString(R.string.error_string_field_required));
                binding.signUpMobileLayout.getEditText().requestFocus();
            } else if (!ValidationUtils.isValidMobile(mobile)) {
                binding.signUpMobileLayout.setError(getString(R.string.error_string_invalid_mobile_no));
                binding.signUpMobileLayout.getEditText().requestFocus();
            } else if (userType.equals("mobile_admin") && schoolName.isEmpty()) {
                binding.signUpSchoolLayout.setError(getString(R.string.error_string_field_required));
                binding.signUpSchoolLayout.getEditText().requestFocus();
            } else if (address.isEmpty()) {
                binding.signUpAddressLayout.setError(getString(R.string.error_string_field_required));
                binding.signUpAddressLayout.getEditText().requestFocus();
            } else if (city.isEmpty()) {
                binding.signUpCityLayout.setError(getString(R.string.error_string_field_required));
                binding.signUpCityLayout.getEditText().requestFocus();
            } else if (signUpPassword.isEmpty()) {
                binding.signUpPasswordLayout.setError(getString(R.string.error_string_field_required));
                binding.signUpPasswordLayout.getEditText().requestFocus();
            } else if (!ValidationUtils.passwordsMatch(signUpPassword, confirmPassword)) {
                binding.signUpConfirmPasswordLayout.setError(getString(R.string.error_string_password_miss_match));
                binding.signUpConfirmPasswordLayout.getEditText().requestFocus();
            } else {
                password = signUpPassword;
                AppUtils.hideKeyboard(v, this);
                // Without a network the snackbar is shown instead of the request, and the form
                // keeps its values.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    performRegister(userType, name, schoolName, mobile, email, address, city, password);
                } else
                    AppUtils.showNoInternetSnackbar(this, binding.signInSignUpParentLayout);
            }

        } else {
            binding.signInUsernameLayout.setError(null);
            binding.signInPasswordLayout.setError(null);

            username = binding.signInUsernameLayout.getEditText().getText().toString();
            password = binding.signInPasswordLayout.getEditText().getText().toString();

            if (username.isEmpty()) {
                binding.signInUsernameLayout.setError(getString(R.string.error_string_field_required));
                binding.signInUsernameLayout.getEditText().requestFocus();
            } else if (password.isEmpty()) {
                binding.signInPasswordLayout.setError(getString(R.string.error_string_field_required));
                binding.signInPasswordLayout.getEditText().requestFocus();
            } else {

                AppUtils.hideKeyboard(v, this);

                // Each of the four known types maps to the same string; any other value leaves it
                // empty, and that is what gets sent.
                String USER_TYPE = "";
                if (userType.equals("mobile_students")) {
                    USER_TYPE = "mobile_students";
                } else if (userType.equals("mobile_parents")) {
                    USER_TYPE = "mobile_parents";
                } else if (userType.equals("mobile_teachers")) {
                    USER_TYPE = "mobile_teachers";
                } else if (userType.equals("mobile_admin")) {
                    USER_TYPE = "mobile_admin";
                }
                if (NetworkUtils.isNetworkAvailable(context)) {
                    performLogin(username, password, USER_TYPE);
                } else
                    AppUtils.showNoInternetSnackbar(this, binding.signInSignUpParentLayout);
            }
        }
    }

    /**
     * Matches the clicked view by identity against the bound views; the link reruns setupViews to
     * flip the form mode.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.signInSignUpButton) {
            submitForm(v);
        } else if (v == binding.signInSignUpLink) {
            setupViews();
        } else if (v == binding.forgotPasswordLink) {
            LogUtils.logDebug(TAG, "forgot password");
            Intent intent = new Intent(this, ForgotPasswordActivity.class);
            // The page address is the domain resource followed by the forgot-password path, and it
            // is opened with directUrl set.
            intent.putExtra("web_url", getString(R.string.domain) + "/index.php/login/app_forgot_password");
            intent.putExtra("directUrl", true);
            startActivity(intent);
        }
    }

    /**
     * Handles results for request code 232, the code the splash screen uses for the storage
     * permission, checking each entry in order.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AppLog.logInfo("requestCode : " + requestCode);
        if (requestCode == 232) {
            for (int i = 0, len = permissions.length; i < len; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    boolean showRationale = shouldShowRequestPermissionRationale(permission);
                    // When a denial comes with no rationale to show, the system will not ask
                    // again, so the toast sends the user to the app settings.
                    if (!showRationale) {
                        Toast.makeText(SignInSignUpActivity.this,
                                "You not grant the Write External Storage Permission -> Goto Setting -> Select Apps or Application Manager -> Select " + getResources().getString(com.karumi.dexter.R.string.app_name) + " -> Select Permission and give manual Permission ", Toast.LENGTH_LONG).show();
                    }
                } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    AppLog.logInfo("GRANTEDD");
                    // Each granted entry opens the device registration dialog, which reads
                    // userMain.
                    showRegisterDeviceDialog();
                }
            }
        }
    }
}
