package com.ss.schoolapp.utils;

import android.util.Log;

public class LogUtils {

    private static final String LOG_PREFIX = "school_";
    private static final int MAX_LOG_TAG_LENGTH = 23;

    /**
     * Tag for a class: the prefix plus the simple name, cut to the 23 characters Log accepts.
     */
    public static String makeLogTag(Class cls) {
        String tag = LOG_PREFIX + cls.getSimpleName();
        if (tag.length() > MAX_LOG_TAG_LENGTH) {
            return tag.substring(0, MAX_LOG_TAG_LENGTH);
        }
        return tag;
    }

    public static void log(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
