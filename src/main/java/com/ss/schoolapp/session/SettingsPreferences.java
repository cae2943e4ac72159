package com.ss.schoolapp.session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the settings for the user
 */
public class SettingsPreferences {

    /**
     * Determines whether the attendance notification is enabled
     *
     * @return true if enabled, false otherwise
     */
    public static boolean isAttendanceNotificationEnabled(Context context) {
        if (getPrefs(context).contains("attendance_notification_setting")) {
            return getPrefs(context).getBoolean("attendance_notification_setting", false);
        } else {
            return false;
        }
    }

    /**
     * Determines whether the marks notification is enabled
     *
     * @return true if enabled, false otherwise
     */
    public static boolean isMarksNotificationEnabled(Context context) {
        if (getPrefs(context).contains("marks_notification_setting")) {
            return getPrefs(context).getBoolean("marks_notification_setting", false);
        } else {
            return false;
        }
    }

    /**
     * Gets the preferences
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * Gets the editor
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_APPEND)
            .edit();
    }

    /**
     * Determines whether the timeline notification is enabled
     *
     * @return true if enabled, false otherwise
     */
    public static boolean isTimelineNotificationEnabled(Context context) {
        if (getPrefs(context).contains("timeline_notification_setting")) {
            return getPrefs(context).getBoolean("timeline_notification_setting", false);
        } else {
            return false;
        }
    }

    /**
     * Determines whether the web notification is enabled
     *
     * @return true if enabled, false otherwise
     */
    public static boolean isWebNotificationEnabled(Context context) {
        if (getPrefs(context).contains("web_notification_setting")) {
            return getPrefs(context).getBoolean("web_notification_setting", false);
        } else {
            return false;
        }
    }

    /**
     * Determines whether an attendance notification setting is stored
     *
     * @return true if it exist, false otherwise
     */
    public static boolean hasAttendanceNotificationSetting(Context context) {
        return getPrefs(context).contains("attendance_notification_setting");
    }

    /**
     * Determines whether a marks notification setting is stored
     *
     * @return true if it exist, false otherwise
     */
    public static boolean hasMarksNotificationSetting(Context context) {
        return getPrefs(context).contains("marks_notification_setting");
    }

    /**
     * Determines whether a timeline notification setting is stored
     *
     * @return true if it exist, false otherwise
     */
    public static boolean hasTimelineNotificationSetting(Context context) {
        return getPrefs(context).contains("timeline_notification_setting");
    }

    /**
     * Determines whether a web notification setting is stored
     *
     * @return true if it exist, false otherwise
     */
    public static boolean hasWebNotificationSetting(Context context) {
        return getPrefs(context).contains("web_notification_setting");
    }

    /**
     * If the user wants to be notified for attendance status
     *
     * @return true if it worked , false otherwise
     */
    public static boolean setAttendanceNotificationEnabled(Context context, boolean enabled) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("attendance_notification_setting", enabled);

        return editor.commit();
    }

    /**
     * If the user wants to be notified for marks
     *
     * @return true if it worked , false otherwise
     */
    public static boolean setMarksNotificationEnabled(Context context, boolean enabled) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("marks_notification_setting", enabled);

        return editor.commit();
    }

    /**
     * If the user wants to be notified for timeline status
     *
     * @return true if it worked , false otherwise
     */
    public static boolean setTimelineNotificationEnabled(Context context, boolean enabled) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("timeline_notification_setting", enabled);

        return editor.commit();
    }

    /**
     * If the user wants to be notified for web status
     *
     * @return true if it worked , false otherwise
     */
    public static boolean setWebNotificationEnabled(Context context, boolean enabled) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("web_notification_setting", enabled);

        return editor.commit();
    }
}
