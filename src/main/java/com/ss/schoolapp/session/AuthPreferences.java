package com.ss.schoolapp.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

public class AuthPreferences {

    public static String authPrefsName = "auth";
    public static String credentialKey = "credential";

    /**
     * Clears the auth prefs
     *
     * @return true if it worked false otherwise
     */
    public static boolean clearAuth(Context context) {
        SharedPreferences.Editor editor = getEditor(context);

        return editor.clear().commit();
    }

    /**
     * Gets the credential
     *
     * @return the credential or null
     */
    public static String getCredential(Context context) {
        if (getPrefs(context).contains(credentialKey)) {
            return getPrefs(context).getString(credentialKey, null);
        } else {
            return null;
        }
    }

    /**
     * Gets the preferences
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(authPrefsName, Context.MODE_PRIVATE);
    }

    /**
     * Gets the editor
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return context.getSharedPreferences(authPrefsName, Context.MODE_APPEND)
            .edit();
    }

    /**
     * Saves a credential
     *
     * @param credential the credential
     * @return true if it worked, false otherwise
     */
    public static boolean saveCredential(Context context, String credential) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(credentialKey, credential);

        return editor.commit();
    }

    public static boolean saveLoginCredentials(Context context, String username, String password, String loginType) {
        SharedPreferences.Editor editor = getEditor(context);
        String credential = "username=" + Uri.encode(username) + "&password=" + Uri.encode(password) + "&login_type=" + Uri.encode(loginType);
        editor.putString(credentialKey, credential);

        return editor.commit();
    }
}
