package com.ss.schoolapp.activities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.schoolapp.api.SchoolApi;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Test helper: waits for server answers while frames come (TestApp pauses the Choreographer, and a
 * pending layout pass holds back the main looper's other messages until the clock moves).
 */
final class Frames {

    private Frames() {
    }

    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting on the main looper");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The row shown at the adapter position in the first list under the view. */
    static View row(View root, int position) {
        return list(root).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first list under the view (the included list layouts carry no id), laid out tall. */
    static RecyclerView list(View root) {
        RecyclerView list = find(root, RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    /** The first view of the type under the view. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root))
            return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The timeline the server gives a student (fetch_timeline, as the student's app asks it). */
    static String timelineOf(String username, String password) throws InterruptedException {
        final String[] body = new String[1];
        SchoolApi.fetchTimeline(username, password, "", new SchoolApi.ApiCallback() {
            @Override
            public void onResponse2(Call call, Response response) {
                try {
                    body[0] = response.body().string();
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void onFailure2(Call call, Exception e) {
                throw new AssertionError(e);
            }
        });
        until(() -> body[0] != null);
        return body[0];
    }
}
