/*
 * Drives the app's FCM registration services under Robolectric and checks what reached the local
 * SchoolServer by reading its "devices" rows. The server is started once before all tests and
 * stopped after them, so all three tests write into the same table, and each test uses its own
 * ANDROID_ID to keep its row apart. Each test sets the device id and the token state, either in
 * GcmPreferences or in Firebase's own store, and then starts a service. It then idles the main
 * looper until the registered flag changes, because the upload finishes after the start call
 * returns.
 */
package com.ss.schoolapp.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.session.GcmPreferences;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.SchoolServer;

/** The device's push token goes to the school server, at start-up and when FCM hands the app a new one. */
@RunWith(RobolectricTestRunner.class)
public class FCMRegistrationServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /**
     * Scans every "devices" row for a matching device_id and returns that row's field as a string,
     * or null when no row has the id.
     */
    private static String onServer(String deviceId, String key) {
        for (JsonObject device : SchoolServer.rows("devices"))
            if (device.get("device_id").getAsString().equals(deviceId))
                return device.get(key).getAsString();
        return null;
    }

    @Test
    public void registrationSendsTheStoredTokenAndMarksItRegistered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The assertion below expects registration to copy this secure-settings id into
        // GcmPreferences as the device id.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-reg");
        GcmPreferences.setToken(context, "token-stored");

        // Builds the service with an explicit intent and runs one start command with flags 0 and
        // start id 1.
        Robolectric.buildService(FCMRegistrationService.class, new Intent(context, FCMRegistrationService.class)).create().startCommand(0, 1);
        // The upload ends after this call, so the stored id and the server row are checked only
        // once the flag turns true.
        MainLooper.idleUntil(() -> GcmPreferences.isTokenRegistered(context));
        assertEquals("device-reg", GcmPreferences.getDeviceId(context));
        assertEquals("token-stored", onServer("device-reg", "token"));
        assertEquals("1.0", onServer("device-reg", "app_version"));
    }

    @Test
    public void withoutATokenTheDeviceIsStillRegisteredWithAnEmptyOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-null");
        // The flag starts as true, so the wait below can end only after the service has reset it
        // to false, which is its state after sending an empty token.
        GcmPreferences.setTokenRegistered(context, true);
        // Firebase is made again on this test's application, with no token in its store.
        FirebaseApp.clearInstancesForTest();
        FirebaseInstanceId.clearInstancesForTest();
        FirebaseApp.initializeApp(context);

        // The service is started with no intent; the server row must end with an empty token,
        // because Firebase's store holds none after the reset above.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 1);
        MainLooper.idleUntil(() -> !GcmPreferences.isTokenRegistered(context));
        assertEquals("", onServer("device-null", "token"));
        assertEquals("1.0", onServer("device-null", "app_version"));
    }

    @Test
    public void aRefreshedTokenIsStoredAndRegistered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-refresh");
        // Firebase keeps its app and store for the JVM; they are made again on this test's application.
        FirebaseApp.clearInstancesForTest();
        FirebaseInstanceId.clearInstancesForTest();
        FirebaseApp.initializeApp(context);
        // FCM keeps the new token in its own store (default app, sender id of the app's Firebase settings), then hands it to the app's messaging service.
        String versionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        JSONObject token = new JSONObject().put("token", "token-new").put("appVersion", versionCode).put("timestamp", System.currentTimeMillis());
        // commit() writes synchronously, so the entry is in place before the messaging service
        // handles the new token.
        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|" + context.getString(com.blog.eduglobal.R.string.gcm_defaultSenderId) + "|*", token.toString()).commit();

        // handleIntent with the NEW_TOKEN action goes through FCM's own dispatch; the test expects
        // it to end in a start of MyFirebaseInstanceIDService.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-new"));
        // Robolectric only records started services and does not run them, so the recorded intent
        // is taken and the service is built from it by hand.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyFirebaseInstanceIDService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(MyFirebaseInstanceIDService.class, started).create().startCommand(0, 1);
        // The new token is already stored when startCommand returns, but the server upload still
        // needs the looper wait.
        assertEquals("token-new", GcmPreferences.getToken(context));
        MainLooper.idleUntil(() -> GcmPreferences.isTokenRegistered(context));
        assertEquals("token-new", onServer("device-refresh", "token"));
    }
}
