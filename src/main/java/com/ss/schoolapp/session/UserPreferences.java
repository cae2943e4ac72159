package com.ss.schoolapp.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import com.ss.schoolapp.model.user.User;

public class UserPreferences {

    public static String userPrefsName = "User_Preference";
    public static String userKey = "User";

    /**
     * Clears the stored user
     */
    public static void clearUser(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.clear();
        editor.commit();
    }

    /**
     * Gets the user
     *
     * @return the user or null
     */
    public static User getUser(Context context) {
        if (getPrefs(context).contains(userKey)) {
            String json = getPrefs(context).getString(userKey, "");
            Gson jsonParser = new Gson();

            User user = jsonParser.fromJson(json, User.class);
            return user;
        } else {
            return null;
        }
    }

    public static int getUserWebId(Context context) {
        int webId = 0;
        User user = getUser(context);
        if (user != null) {
            webId = Integer.parseInt(user.getWebId());
        }
        return webId;
    }

    /**
     * Gets the preferences
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(userPrefsName, Context.MODE_PRIVATE);
    }

    /**
     * Gets the editor
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return context.getSharedPreferences(userPrefsName, Context.MODE_APPEND)
            .edit();
    }

    /**
     * Determines if the user has a user account that is stored
     */
    public static boolean hasUser(Context context) {
        return getPrefs(context).contains(userKey);
    }

    /**
     * Saves a user
     *
     * @param user the user
     * @return true if it worked false otherwise
     */
    public static boolean saveUserJson(Context context, String user) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(userKey, user);

        return editor.commit();
    }
}
