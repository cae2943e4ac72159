/*
 * Walks the app screen by screen. Each activity is built with the intent that started it, and the
 * main looper then runs five seconds of simulated time so that posted work can settle. The visible
 * text of the activity's views is printed, and the next activity it started becomes the next
 * screen. The walk stops when a screen starts nothing or after ten screens, and the server is
 * stopped in the finally block even when a screen throws.
 */
package com.ss.schoolapp.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import stubs.server.SchoolServer;

/**
 * Starts the app in its host: Robolectric launches the manifest's launcher activity, with the
 * stand-in school server running, follows each screen it opens and prints what each one shows.
 * Run it with the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        SchoolServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Granting storage write permission up front lets screens that check for it go on
            // without a permission request.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
            // The first launcher activity the package manager returns is used, and its class name
            // is set on the intent, which is where the loop reads it.
            intent.setClassName(app, launchers.get(0).activityInfo.name);
            for (int screens = 0; intent != null && screens < 10; screens++) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                System.out.println("== " + activity.getClass().getSimpleName());
                print(activity.getWindow().getDecorView(), "  ");
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            SchoolServer.stop();
        }
    }

    /**
     * Prints depth-first in layout order and skips a view that is not VISIBLE together with its
     * whole subtree; every line has the same indent, so nesting is not shown.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is tested first because it is also a TextView; a field prints its hint and text
        // in brackets even when both are empty.
        if (view instanceof EditText) {
            System.out.println(indent + "[" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
