package com.ss.schoolapp.database;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.ss.schoolapp.model.user.User;

/**
 * Reads stored accounts from the users table through DatabaseContentProvider.
 */
public class UserRepository {

    /**
     * The stored user with this web id and user type, or null if there is none. A null userType
     * matches the web id in any type.
     */
    public static User getUserByWebId(Context context, String webId, String userType) {
        Uri.Builder builder = ProviderContract.UsersUris.buildItemUri(webId).buildUpon();
        if (userType != null) {
            builder.appendQueryParameter("user_type", userType);
        }
        Cursor cursor = context.getContentResolver().query(builder.build(), null, null, null, null);

        User user = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                user = User.fromCursor(cursor);
            }
            cursor.close();
        }
        return user;
    }
}
