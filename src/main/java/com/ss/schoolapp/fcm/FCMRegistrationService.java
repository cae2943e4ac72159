/*
 * Registers this device with the school server whenever the service receives an intent, running
 * the work on the IntentService worker thread. The device's ANDROID_ID is stored in GcmPreferences
 * and read back. It is sent through SchoolApi.fcmUserRegistration with the token last saved in
 * GcmPreferences, the app version name, the SDK level and a readable device name. The request is
 * asynchronous, and only its callback updates the token-registered flag. This does the same
 * registration as MyFirebaseInstanceIDService, but it takes the token from preferences instead of
 * fetching a fresh one.
 */
package com.ss.schoolapp.fcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.session.GcmPreferences;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMRegistrationService extends IntentService {

    @Override
    protected void onHandleIntent(Intent intent) {
        syncTokenWithServer();
    }

    public FCMRegistrationService() {
        super("FCMRegistrationService");
    }

    /**
     * Upper-cases only the first character and leaves the rest as is, so "foo bar" becomes "Foo
     * bar"; null or empty input gives "".
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Avoids repeating the maker when the model already starts with it, using a case-sensitive
     * match: maker "foo" with model "Bar 2" gives "Foo Bar 2", and model "foo Bar 2" gives "Foo
     * Bar 2".
     */
    private String deviceName() {

        String manufacturer = Build.MANUFACTURER;
        AppLog.logInfo("Device : " + manufacturer);
        String model = Build.MODEL;
        AppLog.logInfo("Model : " + model);
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private void syncTokenWithServer() {

        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        AppLog.logInfo("===deviceId : "+deviceId);
        GcmPreferences.setDeviceId(getApplicationContext(), deviceId);
        // Reads back the stored id, so the request carries whatever GcmPreferences now holds as
        // the device id.
        deviceId = GcmPreferences.getDeviceId(getApplicationContext());
        String token = GcmPreferences.getToken(getApplicationContext());
        AppLog.logInfo("Token Sending to Server ");

        // Stays "" if the package lookup fails, so registration still proceeds with an empty
        // version.
        String appVersionName = "";
        try {
            appVersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            AppLog.logInfo("App Version : " + appVersionName);
        } catch (PackageManager.NameNotFoundException nfe) {
            nfe.printStackTrace();
        }

        String deviceName = deviceName();

        // The SDK level is sent as a decimal string, for example 29 becomes "29".
        SchoolApi.fcmUserRegistration(deviceId, token, appVersionName, Integer.toString(Build.VERSION.SDK_INT), deviceName, new SchoolApi.ApiCallback() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // The flag changes only when the reply has a "result" key equal to "success"
                    // in any case; any other reply leaves the stored flag untouched.
                    if (jsonObject.has("result")) {
                        if (jsonObject.getString("result").equalsIgnoreCase("success")) {
                            // A blank token counts as not registered even though the server
                            // accepted the call.
                            if (!token.trim().equals("")) {
                                GcmPreferences.setTokenRegistered(getApplicationContext(), true);
                            } else {
                                GcmPreferences.setTokenRegistered(getApplicationContext(), false);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
