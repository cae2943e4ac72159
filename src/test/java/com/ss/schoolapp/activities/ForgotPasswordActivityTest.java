package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.session.AuthPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Test
    public void opensThePortalPageAndTheLoginPageReturnsToTheAccountList() {
        Context context = RuntimeEnvironment.getApplication();
        AuthPreferences.saveLoginCredentials(context, "rohan", "student123", "mobile_students");
        SignInSignUpActivity signIn = Robolectric.buildActivity(SignInSignUpActivity.class,
                new Intent(context, SignInSignUpActivity.class).putExtra("user_type", "mobile_students")).setup().get();
        signIn.findViewById(R.id.sign_in_forgot_password_link).performClick();
        Intent forgot = shadowOf(signIn).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), forgot.getComponent().getClassName());

        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, forgot).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        String domain = context.getString(R.string.domain);
        assertEquals(domain + "/index.php/login/app_forgot_password", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().onPageStarted(web, domain + "/index.php/login", null);
        assertTrue(activity.isFinishing());
        assertNull(AuthPreferences.getCredential(context));
        assertEquals(UsersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
