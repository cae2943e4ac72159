/*
 * Checks that the settings screen's four switches show the stored notification settings and that
 * clicking each switch stores the flipped value through SettingsPreferences.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;
import android.widget.CompoundButton;

import com.blog.eduglobal.R;
import com.ss.schoolapp.session.SettingsPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Reads the four stored flags in the same order as the switch ids below: attendance, timeline,
     * marks, web.
     */
    private static boolean[] stored(Context context) {
        return new boolean[]{SettingsPreferences.isAttendanceNotificationEnabled(context),
                SettingsPreferences.isTimelineNotificationEnabled(context),
                SettingsPreferences.isMarksNotificationEnabled(context),
                SettingsPreferences.isWebNotificationEnabled(context)};
    }

    @Test
    public void theFourSwitchesShowAndChangeTheNotificationSettings() {
        Context context = RuntimeEnvironment.getApplication();
        // Only marks is turned off before the screen is built, so the switches must show the
        // stored state and not all-on.
        SettingsPreferences.setMarksNotificationEnabled(context, false);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        int[] ids = {R.id.switch_attendance, R.id.switch_timeline, R.id.switch_marks, R.id.switch_web};
        boolean[] shown = new boolean[ids.length];
        for (int i = 0; i < ids.length; i++)
            shown[i] = ((CompoundButton) activity.findViewById(ids[i])).isChecked();
        assertArrayEquals(new boolean[]{true, true, false, true}, shown);

        for (int id : ids)
            activity.findViewById(id).performClick();
        // One click on each switch flips it, so {true, true, false, true} becomes {false, false,
        // true, false} in the store.
        assertArrayEquals(new boolean[]{false, false, true, false}, stored(context));
    }
}
