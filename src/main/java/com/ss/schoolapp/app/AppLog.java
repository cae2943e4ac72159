package com.ss.schoolapp.app;

/**
 * Logging entry points; both are no-ops in this build.
 */
public class AppLog {


    public static void logInfo(String message) {
    }


    public static void logDebug(String message) {
    }
}
