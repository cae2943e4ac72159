/*
 * as blocks on the main looper until the login callback sets done, whichever way the call ends. It
 * then takes the parsed user and writes it three ways: a row through the content provider, the
 * user serialised to JSON, and the saved login credentials.
 */
package com.ss.schoolapp;

import android.content.ContentValues;
import android.content.Context;

import com.google.gson.Gson;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.database.ProviderContract;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.model.user.UserMain;
import com.ss.schoolapp.session.AuthPreferences;
import com.ss.schoolapp.session.UserPreferences;

import org.robolectric.RuntimeEnvironment;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Test set-up: signs a seed user in at the stand-in server (which must be running) and stores the
 * account the way a sign-in and a tap on it in the accounts list do (users table, the current user,
 * the posted credential).
 */
public final class SignedIn {

    private SignedIn() {
    }

    public static User as(String username, String password, String userType) throws InterruptedException {
        // One-element arrays let the anonymous callback write results that the enclosing method
        // reads after the wait.
        final UserMain[] answer = new UserMain[1];
        final boolean[] done = new boolean[1];
        SchoolApi.appLogin(username, password, "test-device", userType, new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    answer[0] = new Gson().fromJson(response.body().string(), UserMain.class);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                done[0] = true;
            }

            @Override
            public void onFailure(Call call, Exception e) {
                // A failure also ends the wait but leaves answer empty, so the test then stops at
                // answer[0].getUser() with a NullPointerException instead of waiting for the
                // timeout.
                done[0] = true;
            }
        });
        // idleUntil runs the main looper while it polls, which delivers any callback work posted
        // to that looper.
        MainLooper.idleUntil(() -> done[0]);
        User user = answer[0].getUser();
        Context context = RuntimeEnvironment.getApplication();
        // Each column is filled from the matching getter of the user the server returned.
        ContentValues values = new ContentValues();
        values.put("name", user.getName());
        values.put("user_type", user.getUserType());
        values.put("role", user.getRole());
        values.put("image", user.getImage());
        values.put("user_name", user.getUsername());
        values.put("password", user.getPassword());
        values.put("web_id", user.getWebId());
        values.put("company_id", user.getCompanyId());
        context.getContentResolver().insert(ProviderContract.UsersUris.CONTENT_URI, values);
        UserPreferences.saveUserJson(context, new Gson().toJson(user));
        // The stored credential comes from the returned user's username and password, not from the
        // arguments passed in.
        AuthPreferences.saveLoginCredentials(context, user.getUsername(), user.getPassword(), user.getUserType());
        return user;
    }
}
