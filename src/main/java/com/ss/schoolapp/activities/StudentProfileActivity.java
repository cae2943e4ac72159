package com.ss.schoolapp.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blog.eduglobal.R;
import com.ss.schoolapp.binding.ToolbarTabsBaseBinding;
import com.ss.schoolapp.fragment.StudentProfileFragment;
import com.ss.schoolapp.model.user.User;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in student's profile ("user"): name and role in the header, and the account's details
 * as a table in StudentProfileFragment.
 */
public class StudentProfileActivity extends AppCompatActivity {

    private ToolbarTabsBaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_profile);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        final User user = (User) getIntent().getSerializableExtra("user");
        binding.noDataBinding.getRoot().setVisibility(View.GONE);
        binding.progressBarBinding.getRoot().setVisibility(View.GONE);
        binding.titleText.setText(user.getName());
        binding.subtitleText.setText(user.getRole());
        if (user.getImage() != null && !user.getImage().isEmpty()) {
            Picasso.with(this).load(user.getImage()).into(binding.studentTimelineHeaderImage);
        }

        final JSONArray details = new JSONArray();
        try {
            details.put(new JSONObject()
                    .put("Name", user.getName())
                    .put("Role", user.getRole())
                    .put("Username", user.getUsername()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return StudentProfileFragment.newInstance(details.toString());
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(R.string.title_profile);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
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
