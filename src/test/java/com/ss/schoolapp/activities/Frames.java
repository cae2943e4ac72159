package com.ss.schoolapp.activities;

import android.view.View;
import android.view.ViewGroup;

import com.ss.schoolapp.api.SchoolApi;

/** Test helper: finds views, and reads the timeline the server gives a student. */
final class Frames {

    private Frames() {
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
        return StudentScreens.call(answer -> SchoolApi.fetchTimeline(username, password, "", answer));
    }
}
