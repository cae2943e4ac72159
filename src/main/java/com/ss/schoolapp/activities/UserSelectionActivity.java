/*
 * Shows four account-type rows and, on a tap, opens SignInSignUpActivity with the matching
 * user-type string under "user_type", sliding the new screen in from the right. The activity
 * itself is the click listener for every row, and onClick is the one place where a row is mapped
 * to its string.
 */
package com.ss.schoolapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.blog.eduglobal.R;
import com.ss.schoolapp.binding.UserTypeBinding;
import com.ss.schoolapp.utils.FontUtils;

/**
 * First-run screen: the user picks the kind of account (student, parent, teacher or school) and
 * goes on to sign in with that user type.
 */
public class UserSelectionActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Kept as a field so onClick can compare the tapped view against each row by identity.
     */
    private UserTypeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_selection);

        // The heading uses the medium face and the four labels the regular one.
        binding.headingText.setTypeface(FontUtils.robotoMediumFont(this));
        binding.studentText.setTypeface(FontUtils.robotoRegularFont(this));
        binding.parentText.setTypeface(FontUtils.robotoRegularFont(this));
        binding.teacherText.setTypeface(FontUtils.robotoRegularFont(this));
        binding.schoolText.setTypeface(FontUtils.robotoRegularFont(this));

        // All four rows share this activity as their listener, so onClick tells them apart only by
        // which view arrived.
        binding.studentLayout.setOnClickListener(this);
        binding.parentLayout.setOnClickListener(this);
        binding.teacherLayout.setOnClickListener(this);
        binding.schoolLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String userType;
        if (v == binding.studentLayout) {
            userType = "mobile_students";
        } else if (v == binding.parentLayout) {
            userType = "mobile_parents";
        } else if (v == binding.teacherLayout) {
            userType = "mobile_teachers";
        } else {
            // Any view that is not one of the first three, which here is the school row, maps to
            // "mobile_admin".
            userType = "mobile_admin";
        }
        startActivity(new Intent(this, SignInSignUpActivity.class).putExtra("user_type", userType));
        // Called right after startActivity so the slide animation applies to this transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
