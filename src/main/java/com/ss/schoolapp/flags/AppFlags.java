/*
 * Holds one process-wide mutable flag, classTimelineChanged, which starts false.
 */
package com.ss.schoolapp.flags;

public class AppFlags {

    public static boolean classTimelineChanged = false;
}
