package com.ss.schoolapp.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.blog.eduglobal.R;
import com.ss.schoolapp.binding.OtpBindingBase;

/**
 * Shown after a sign-up ("username" is the mobile number, "password" the chosen password). The
 * code sent to the mobile number is entered here; the app has no call that checks it, so once a
 * code is given the screen returns to sign-in, where the new account logs in.
 */
public class OTPActivity extends AppCompatActivity {

    private OtpBindingBase binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);

        binding.verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.otpCodeLayout.getEditText().getText())) {
                    binding.otpCodeLayout.setError(getString(R.string.error_string_field_required));
                } else {
                    finish();
                }
            }
        });
    }
}
