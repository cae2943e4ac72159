/*
 * Robolectric tests of where the splash screen leads: to user selection when no user is stored,
 * and to the account list when a user is stored, even after the storage permission is refused.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.session.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void withNoUserStoredGoesOnToUserSelection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permission in advance lets the splash screen go on without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        MainLooper.idleUntil(splash::isFinishing);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UserSelectionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storagePermissionRefusedStillGoesOnAndAStoredUserOpensTheAccountList() throws Exception {
        // A stored user is what sends the splash screen to the account list.
        UserPreferences.saveUserJson(RuntimeEnvironment.getApplication(), "{\"web_id\":\"1\"}");

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // With no permission granted, the screen asks for write storage on start, and Robolectric
        // records the request.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric shows no permission prompt, so the denial is delivered by calling the
        // screen's handler directly.
        splash.onRequestPermissionsResult(232, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        MainLooper.idleUntil(splash::isFinishing);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UsersActivity.class.getName(), next.getComponent().getClassName());
    }
}
