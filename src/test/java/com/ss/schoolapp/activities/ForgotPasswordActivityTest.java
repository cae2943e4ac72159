/*
 * Goes from the sign-in screen's forgot-password link to the password screen and checks that its
 * web view loads the domain's app_forgot_password page. It then posts a username to that page with
 * the app's own HTTP client, takes the first single-quoted href from the answer, and hands it to
 * the web view client as a started page. The screen must then finish, clear the saved credentials
 * and start the users list.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.app.App;
import com.ss.schoolapp.session.AuthPreferences;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.Request;
import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    @Test
    public void opensThePortalPageAndTheLoginPageReturnsToTheAccountList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Credentials are saved first so the test can show they are cleared at the end.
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

        // the page's answer to the sent username links back to sign in, which the web view then starts
        String answer = App.getInstance().getHttpClient().newCall(new Request.Builder().url(shadowOf(web).getLastLoadedUrl())
                .post(new FormBody.Builder().add("username", "rohan").build()).build()).execute().body().string();
        // Captures the href value of the first anchor written with single quotes.
        Matcher link = Pattern.compile("<a href='([^']*)'").matcher(answer);
        assertTrue(answer, link.find());
        // The href is resolved against the page URL, so relative links work, and then passed to
        // onPageStarted, where the client reacts to the navigation.
        shadowOf(web).getWebViewClient().onPageStarted(web, URI.create(shadowOf(web).getLastLoadedUrl()).resolve(link.group(1)).toString(), null);
        assertTrue(activity.isFinishing());
        assertNull(AuthPreferences.getCredential(context));
        assertEquals(UsersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
