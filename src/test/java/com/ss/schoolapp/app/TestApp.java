package com.ss.schoolapp.app;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.blog.eduglobal.R;
import com.google.firebase.FirebaseApp;
import com.ss.schoolapp.api.network.RetrofitClient;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.UrlConnectionDownloader;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Robolectric uses this in place of App in tests and in the start command. Android creates the
 * manifest's content providers before Application.onCreate, and FirebaseInitProvider initialises
 * FirebaseApp there; Robolectric creates providers only when used, so this does that step first.
 * Screens that animate without end (the splash logo) would keep Robolectric's default frames
 * running at one instant, so frames come as the clock moves, as on a device. Server calls that a
 * test's screens leave running, and the provider queries of their loaders, are answered before the
 * next test starts, so that their answers reach the screens of their own test.
 */
public class TestApp extends App implements TestLifecycleApplication {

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
        // Pictures come from the stand-in server alone: one from any other host (a YouTube video's
        // thumbnail) fails as it does offline, so that no run reaches an outside address.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).downloader(new UrlConnectionDownloader(this) {
                @Override
                public Response load(Uri uri, int networkPolicy) throws IOException {
                    if (!uri.toString().startsWith(getString(R.string.domain)))
                        throw new IOException("not the school server: " + uri);
                    return super.load(uri, networkPolicy);
                }
            }).build());
        } catch (IllegalStateException alreadySet) {
            // the tests that share a class loader share one Picasso
        }
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
        // Each test has its own external storage folder, and FileProvider keeps the roots that it
        // found first: they are found again, in this test's folder.
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        Dispatcher calls = getHttpClient().dispatcher();
        Dispatcher retrofitCalls = ((OkHttpClient) RetrofitClient.getRetrofit().callFactory()).dispatcher();
        ThreadPoolExecutor loaders = loaderThreads();
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            if (running(calls) + running(retrofitCalls) + running(loaders) == 0) {
                shadowOf(getMainLooper()).idle();
                if (running(calls) + running(retrofitCalls) + running(loaders) == 0)
                    return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static int running(Dispatcher calls) {
        return calls.runningCallsCount() + calls.queuedCallsCount();
    }

    private static int running(ThreadPoolExecutor threads) {
        return threads.getActiveCount() + threads.getQueue().size();
    }

    /** The threads on which the screens' loaders query the provider (the loader library keeps them to itself). */
    private static ThreadPoolExecutor loaderThreads() {
        try {
            Field executor = Class.forName("androidx.loader.content.ModernAsyncTask").getField("THREAD_POOL_EXECUTOR");
            executor.setAccessible(true);
            return (ThreadPoolExecutor) executor.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
