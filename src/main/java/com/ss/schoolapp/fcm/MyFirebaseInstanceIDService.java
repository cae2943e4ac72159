/*
 * Keeps the server's copy of this device's push token current. On a token refresh it fetches the
 * token from FirebaseInstanceId and saves it and the ANDROID_ID in GcmPreferences. It then sends
 * both, with the app version, SDK level and device name, to SchoolApi.fcmUserRegistration. A
 * successful reply sets the token-registered flag according to whether the token is blank.
 * onStartCommand lets the class also be started as an ordinary service, which
 * MyFirebaseMessagingService.onNewToken does; each start runs one refresh and then stops.
 */
package com.ss.schoolapp.fcm;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.session.GcmPreferences;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    /**
     * Upper-cases only the first character; null or empty input gives "", and an already
     * upper-case start is returned unchanged.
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
     * Case-sensitive check: model "foo X1" with maker "foo" gives "Foo X1", while model "X1" gives
     * "Foo X1".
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

    /**
     * The token is final because the anonymous callback below reads it after this method returns.
     */
    private void sendTokenToServer(final String token, String deviceId) {
        AppLog.logInfo("Token Sending to Server ");

        // Defaults to "" when the package lookup fails, so the request is still sent.
        String appVersionName = "";
        try {
            appVersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            AppLog.logInfo("App Version : " + appVersionName);
        } catch (PackageManager.NameNotFoundException nfe) {
            nfe.printStackTrace();
        }

        String deviceName = deviceName();

        SchoolApi.fcmUserRegistration(deviceId, token, appVersionName, Integer.toString(Build.VERSION.SDK_INT), deviceName, new SchoolApi.ApiCallback() {

            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());

                    if (jsonObject.has("result")) {
                        // Only a "result" of "success", in any case, updates the flag; other
                        // replies leave it as stored.
                        if (jsonObject.getString("result").equalsIgnoreCase("success")) {
                            // A null or blank token is recorded as not registered even when the
                            // server reports success.
                            if (token != null && !token.trim().equals("")) {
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

    @Override
    public void onTokenRefresh() {

        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        //Displaying token on logcat
        AppLog.logInfo("Refreshed token: " + refreshedToken);
        // The token is saved before any network work, so it is kept even if the device-id read or
        // the request fails.
        GcmPreferences.setToken(getApplicationContext(), refreshedToken);

        // Any exception from reading the device id or starting the request is only printed; the
        // saved token stays in place.
        try {
            AppLog.logInfo("Device id getting");
            String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            GcmPreferences.setDeviceId(getApplicationContext(), deviceId);
            sendTokenToServer(refreshedToken, deviceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        // stopSelf(startId) stops the service only if no later start has arrived, and
        // START_NOT_STICKY keeps the system from restarting it after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
