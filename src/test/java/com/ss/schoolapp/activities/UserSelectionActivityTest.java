/*
 * Checks each of the four user-type choices on the selection screen: it must be visible, and
 * tapping it must start sign-in with the matching user_type extra.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.blog.eduglobal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSelectionActivityTest {

    @Test
    public void eachChoiceOpensSignInWithItsUserType() {
        UserSelectionActivity activity = Robolectric.buildActivity(UserSelectionActivity.class).setup().get();
        // The two arrays are parallel: the choice at index i must send types[i], so reordering one
        // means reordering the other.
        int[] choices = {R.id.user_student_layout, R.id.user_parent_layout, R.id.user_teacher_layout, R.id.user_school_layout};
        String[] types = {"mobile_students", "mobile_parents", "mobile_teachers", "mobile_admin"};
        for (int i = 0; i < choices.length; i++) {
            View choice = activity.findViewById(choices[i]);
            assertEquals(View.VISIBLE, choice.getVisibility());
            choice.performClick();
            // Each call removes the start it returns, so every pass through the loop sees only the
            // intent from its own tap.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SignInSignUpActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("user_type"));
        }
    }
}
