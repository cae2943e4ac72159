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
        // Retrofit picks its platform once, from the VM name: on a device (Dalvik) it answers calls on
        // the main thread; the JVM's name would make it answer on OkHttp's threads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        super.onCreate();
    }
}
