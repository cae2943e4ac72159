package com.ss.schoolapp.activities;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import android.webkit.WebView;

import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.api.SchoolApi;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import okhttp3.Call;
import okhttp3.Response;

/** Test support for the student screens: their views, set-up calls and web view. */
final class StudentScreens {

    private StudentScreens() {
    }

    /** Every view of the given type under root, in layout order. */
    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> found) {
        if (type.isInstance(v))
            found.add(type.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), type, found);
    }

    /** Makes one SchoolApi call (as a set-up step) and returns the body of its answer. */
    static String call(Consumer<SchoolApi.ApiCallback> request) throws InterruptedException {
        final String[] body = new String[1];
        request.accept(new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    body[0] = response.body().string();
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                throw new AssertionError(e);
            }
        });
        MainLooper.idleUntil(() -> body[0] != null);
        return body[0];
    }

    /** Robolectric's web view, also keeping what postUrl sent (its own shadow drops it). */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        String postedUrl;
        String postedBody;

        @Implementation
        protected void postUrl(String url, byte[] body) {
            postedUrl = url;
            postedBody = new String(body);
        }
    }

    static PostingWebView posted(WebView view) {
        return (PostingWebView) Shadow.extract(view);
    }
}
