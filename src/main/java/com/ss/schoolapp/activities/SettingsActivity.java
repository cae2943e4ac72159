/*
 * Lets the user turn four kinds of notification on or off (attendance, timeline, marks and web),
 * each stored through SettingsPreferences. onCreate sets each switch from its stored value and
 * only then attaches the activity as their listener. onCheckedChanged writes a toggled switch's
 * new state back to the matching preference.
 */
package com.ss.schoolapp.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.blog.eduglobal.R;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.SwitchesBinding;
import com.ss.schoolapp.session.SettingsPreferences;

public class SettingsActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    private Context appContext;

    private SwitchesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        appContext = getApplicationContext();
        binding.toolbar.toolbar.setTitle("Settings");
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The switches are set before their listeners are attached, so loading the stored values
        // doesn't fire onCheckedChanged and write them straight back.
        binding.switchAttendance.setChecked(SettingsPreferences.isAttendanceNotificationEnabled(appContext));
        binding.switchTimeline.setChecked(SettingsPreferences.isTimelineNotificationEnabled(appContext));
        binding.switchMarks.setChecked(SettingsPreferences.isMarksNotificationEnabled(appContext));
        binding.switchWeb.setChecked(SettingsPreferences.isWebNotificationEnabled(appContext));

        binding.switchAttendance.setOnCheckedChangeListener(this);
        binding.switchTimeline.setOnCheckedChangeListener(this);
        binding.switchMarks.setOnCheckedChangeListener(this);
        binding.switchWeb.setOnCheckedChangeListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only Up closes the screen; other items go to the default handling.
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        AppLog.logInfo("Checked : " + checked);
        // The switch is matched by identity, and a button that is not one of the four is ignored.
        if (compoundButton == binding.switchAttendance)
            SettingsPreferences.setAttendanceNotificationEnabled(appContext, checked);
        else if (compoundButton == binding.switchTimeline)
            SettingsPreferences.setTimelineNotificationEnabled(appContext, checked);
        else if (compoundButton == binding.switchMarks)
            SettingsPreferences.setMarksNotificationEnabled(appContext, checked);
        else if (compoundButton == binding.switchWeb)
            SettingsPreferences.setWebNotificationEnabled(appContext, checked);
    }
}
