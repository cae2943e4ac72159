package com.ss.schoolapp.session;

import android.content.Context;
import android.content.SharedPreferences;

public class GcmPreferences {

    /**
     * Gets the device id
     *
     * @return the device id
     */
    public static String getDeviceId(Context context) {
        if (getPrefs(context).contains("device_id")) {
            return getPrefs(context).getString("device_id", "");
        } else {
            return "";
        }
    }

    /**
     * Gets the stored token
     */
    public static String getToken(Context context) {
        if (getPrefs(context).contains("token")) {
            return getPrefs(context).getString("token", "");
        } else {
            return "";
        }
    }

    /**
     * Gets the preferences
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("gcm", Context.MODE_PRIVATE);
    }

    /**
     * Gets the editor
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return context.getSharedPreferences("gcm", Context.MODE_APPEND)
            .edit();
    }

    /**
     * Checks whether the token has been marked as registered
     *
     * @return true if it is registered, false otherwise
     */
    public static boolean isTokenRegistered(Context context) {
        if (getPrefs(context).contains("token_registered")) {
            return getPrefs(context).getBoolean("token_registered", false);
        } else {
            return false;
        }
    }

    /**
     * Sets the device id
     *
     * @return true if worked, false othewise
     */
    public static boolean setDeviceId(Context context, String id) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("device_id", id == null ? "" : id);

        return editor.commit();
    }

    /**
     * Sets the token
     *
     * @return true if worked, false othewise
     */
    public static boolean setToken(Context context, String id) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("token", id);

        return editor.commit();
    }

    /**
     * Sets whether the token has been registered or not
     *
     * @param registered true for yes, false otherwise
     * @return true if it worked false if not
     */
    public static boolean setTokenRegistered(Context context, boolean registered) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("token_registered", registered);

        return editor.commit();
    }
}
