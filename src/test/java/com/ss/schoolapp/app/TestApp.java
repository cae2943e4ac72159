package com.ss.schoolapp.app;

import com.google.firebase.FirebaseApp;

import org.robolectric.shadows.ShadowChoreographer;

/**
 * Robolectric uses this in place of App in tests and in the start command. Android creates the
 * manifest's content providers before Application.onCreate, and FirebaseInitProvider initialises
 * FirebaseApp there; Robolectric creates providers only when used, so this does that step first.
 * Screens that animate without end (the splash logo) would keep Robolectric's default frames
 * running at one instant, so frames come as the clock moves, as on a device.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        ShadowChoreographer.setPaused(true);
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
