/*
 * Robolectric tests of the sign-in and sign-up screen, run against a stub school server. The
 * helpers open the screen for a user type, bind the inflated layout for typed access to its
 * fields, and type into a field's edit text. The tests check sign-in field errors, a wrong
 * password, the stored user and its content-provider row, and a server that cannot be reached.
 * Another test checks sign-up validation field by field, the hand-off to the OTP screen, and
 * signing in with the new account.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.binding.SignInSignUpBinding;
import com.ss.schoolapp.database.ProviderContract;
import com.ss.schoolapp.session.UserPreferences;

import androidx.databinding.DataBindingUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class SignInSignUpActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    private static SignInSignUpActivity open(String userType) {
        return Robolectric.buildActivity(SignInSignUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInSignUpActivity.class).putExtra("user_type", userType)).setup().get();
    }

    private static SignInSignUpBinding binding(SignInSignUpActivity activity) {
        // The first child of the content view is the inflated layout root. Binding to it gives the
        // generated fields of the binding class.
        return DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void type(TextInputLayout field, String text) {
        field.getEditText().setText(text);
    }

    @Test
    public void signInChecksFieldsAndPasswordThenStoresTheUserAndOpensTheAccountList() throws Exception {
        SignInSignUpActivity activity = open("mobile_students");
        SignInSignUpBinding b = binding(activity);
        // The student user type gets no sign-up link.
        assertEquals(View.GONE, b.signInSignUpLink.getVisibility());

        // With both fields empty, the required-field error lands on the username field.
        b.signInSignUpButton.performClick();
        assertEquals(activity.getString(com.blog.eduglobal.R.string.error_string_field_required), String.valueOf(b.signInUsernameLayout.getError()));

        type(b.signInUsernameLayout, "rohan");
        type(b.signInPasswordLayout, "wrong");
        b.signInSignUpButton.performClick();
        // A wrong password is reported by a toast after the server answers, so the test waits for
        // the toast before reading it.
        MainLooper.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        // A failed sign-in starts no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        type(b.signInPasswordLayout, "student123");
        b.signInSignUpButton.performClick();
        // A good sign-in finishes this screen after starting the account list.
        MainLooper.idleUntil(activity::isFinishing);
        assertEquals(UsersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("rohan", UserPreferences.getUser(context).getUsername());
        // The signed-in user is stored in the content provider as well. Item "1", filtered by user
        // type, must give exactly one row.
        Cursor row = context.getContentResolver().query(ProviderContract.UsersUris.buildItemUri("1").buildUpon()
                .appendQueryParameter("user_type", "mobile_students").build(), null, null, null, null);
        assertEquals(1, row.getCount());
        row.close();
    }

    @Test
    public void signInWithTheServerUnreachableSaysSomethingWentWrong() throws Exception {
        SignInSignUpActivity activity = open("mobile_students");
        SignInSignUpBinding b = binding(activity);
        type(b.signInUsernameLayout, "rohan");
        type(b.signInPasswordLayout, "student123");
        // The server is stopped only around this click. The finally block restarts it even if the
        // wait fails, so the class's later tests and its stop call still find it running.
        SchoolServer.stop();
        try {
            b.signInSignUpButton.performClick();
            MainLooper.idleUntil(() -> ShadowToast.getLatestToast() != null);
        } finally {
            SchoolServer.start();
        }
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void schoolSignUpValidatesEachFieldThenRegistersAndAsksForTheCode() throws Exception {
        SignInSignUpActivity activity = open("mobile_admin");
        SignInSignUpBinding b = binding(activity);
        // The link switches to sign-up. The admin type also shows the school field.
        b.signInSignUpLink.performClick();
        assertEquals(View.VISIBLE, b.signUpFieldLayout.getVisibility());
        assertEquals(View.VISIBLE, b.signUpSchoolLayout.getVisibility());

        TextInputLayout[] fields = {b.signUpNameLayout, b.signUpEmailLayout, b.signUpMobileLayout, b.signUpSchoolLayout,
                b.signUpAddressLayout, b.signUpCityLayout, b.signUpPasswordLayout, b.signUpConfirmPasswordLayout};
        // Round i types good values into fields before i and bad values from i on. Exactly field i
        // must then show an error, so validation stops at the first bad field in this order. In
        // round 2, for example, name and email are good, and only the mobile field flags "12345".
        String[] bad = {"", "not-an-email", "12345", "", "", "", "", "other"};
        // The last good pair matches. In round 7 every field is good except the confirmation
        // "other", which differs from "secret12".
        String[] good = {"Meera Rao", "meera@school.example", "9876501234", "Hill View School", "1 Hill Road", "Hilltown", "secret12", "secret12"};
        for (int i = 0; i < fields.length; i++) {
            for (int j = 0; j < fields.length; j++)
                type(fields[j], j < i ? good[j] : bad[j]);
            b.signInSignUpButton.performClick();
            for (int j = 0; j < fields.length; j++)
                assertEquals("field " + j + " after " + i, i == j, fields[j].getError() != null);
        }

        for (int j = 0; j < fields.length; j++)
            type(fields[j], good[j]);
        b.signInSignUpButton.performClick();
        // peek waits without taking the intent, so the next line still gets it.
        MainLooper.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent otp = shadowOf(activity).getNextStartedActivity();
        assertEquals(OTPActivity.class.getName(), otp.getComponent().getClassName());
        // The mobile number serves as the username for the code step.
        assertEquals("9876501234", otp.getStringExtra("username"));
        assertEquals("secret12", otp.getStringExtra("password"));

        // The new school account signs in on the server.
        SignInSignUpActivity signIn = open("mobile_admin");
        SignInSignUpBinding s = binding(signIn);
        type(s.signInUsernameLayout, "9876501234");
        type(s.signInPasswordLayout, "secret12");
        s.signInSignUpButton.performClick();
        MainLooper.idleUntil(signIn::isFinishing);
        assertEquals(UsersActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
    }
}
