/*
 * Application singleton that exposes itself through getInstance and holds one shared OkHttpClient.
 * onCreate tries to build the client early and sets default notification preferences.
 * getHttpClient builds the client lazily if that early attempt failed.
 */
package com.ss.schoolapp.app;

import androidx.appcompat.app.AppCompatDelegate;

import com.ss.schoolapp.session.SettingsPreferences;
import com.ss.schoolapp.tls.HttpClientFactory;

import okhttp3.OkHttpClient;

public class App extends androidx.multidex.MultiDexApplication {

    private static App instance;

    private static OkHttpClient httpClient;

    public static App getInstance() {
        return instance;
    }

    public OkHttpClient getHttpClient() {
        // The check and the creation run under a lock on App.class, so two threads cannot each
        // build a client. A failure here is rethrown as IllegalStateException, while the same
        // failure in onCreate is only printed.
        synchronized (App.class) {
            if (httpClient == null) {
                try {
                    httpClient = HttpClientFactory.createClient(this);
                } catch (Exception e) {
                    throw new IllegalStateException("HTTP client could not be created", e);
                }
            }
            return httpClient;
        }
    }

    static {
        // Runs once when the class loads, before any activity inflates vector drawables.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        androidx.multidex.MultiDex.install(this);
        instance = this;

        AppLog.logInfo("App onCreate");

        getApplicationContext();

        // Each notification type is switched on only when no value is stored yet, so a setting the
        // user changed survives restarts.
        if (!SettingsPreferences.hasAttendanceNotificationSetting(this)) {
            SettingsPreferences.setAttendanceNotificationEnabled(this, true);
        }

        if (!SettingsPreferences.hasTimelineNotificationSetting(this)) {
            SettingsPreferences.setTimelineNotificationEnabled(this, true);
        }

        if (!SettingsPreferences.hasMarksNotificationSetting(this)) {
            SettingsPreferences.setMarksNotificationEnabled(this, true);
        }

        if (!SettingsPreferences.hasWebNotificationSetting(this)) {
            SettingsPreferences.setWebNotificationEnabled(this, true);
        }

        try {
            // A failure is printed and leaves httpClient null, and the next getHttpClient call
            // then tries again.
            httpClient = HttpClientFactory.createClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
