/*
 * Defines the provider authority, the URI paths it serves, and helpers that build collection and
 * item URIs for each table. The order of CONTENT_PATHS sets the provider's match codes: index i
 * becomes code 10 + i. Inserting or reordering an entry therefore shifts every later code in
 * DatabaseContentProvider's switches. Each item path ends in #, which matches only a numeric
 * segment.
 */
package com.ss.schoolapp.database;

import android.net.Uri;

public final class ProviderContract {

    public static final String AUTHORITY = "android.eduglobal.provider";
    /**
     * Base of every built URI: the content scheme followed by AUTHORITY.
     */
    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * Collection and item paths alternate. An even index is a table path, and the next odd index
     * is the same table followed by a numeric id.
     */
    public static final String[] CONTENT_PATHS = new String[]{
            "users",
            "users/#",
            "icons",
            "icons/#",
            "attendance",
            "attendance/#",
            "common",
            "common/#",
            "message_users",
            "message_users/#",
            "marks_entry",
            "marks_entry/#",
            "icon_master",
            "icon_master/#",
            "icon_header",
            "icon_header/#",
            "icon_auth",
            "icon_auth/#",
    };

    public static class IconAuthUris {

        static {
            AUTHORITY_URI.buildUpon().appendPath("icon_auth").build();
        }

        /**
         * Appends icon_auth and the id as one encoded path segment, so buildItemUri("42") gives
         * AUTHORITY_URI/icon_auth/42, which matches code 27. A non-numeric id still builds a URI,
         * but that URI matches no provider code.
         */
        public static Uri buildItemUri(String id) {
            return AUTHORITY_URI.buildUpon().appendPath("icon_auth").appendPath(id).build();
        }
    }

    public static class IconMasterUris {

        static {
            AUTHORITY_URI.buildUpon().appendPath("icon_master").build();
        }

        public static Uri buildItemUri(String id) {
            return AUTHORITY_URI.buildUpon().appendPath("icon_master").appendPath(id).build();
        }
    }

    public static class IconHeaderUris {

        /**
         * Matches code 24, which the provider serves as the distinct list of header names.
         */
        public static final Uri CONTENT_URI = AUTHORITY_URI.buildUpon().appendPath("icon_header").build();

        public static Uri buildItemUri(String id) {
            return AUTHORITY_URI.buildUpon().appendPath("icon_header").appendPath(id).build();
        }
    }

    public static class MarksEntryUris {

        /**
         * Matches code 20, which only bulkInsert handles.
         */
        public static final Uri CONTENT_URI = AUTHORITY_URI.buildUpon().appendPath("marks_entry").build();

        public static Uri buildItemUri(String id) {
            return AUTHORITY_URI.buildUpon().appendPath("marks_entry").appendPath(id).build();
        }
    }

    public static class MessageUsersUris {

        /**
         * Matches code 18, which query and bulkInsert both serve.
         */
        public static final Uri CONTENT_URI = AUTHORITY_URI.buildUpon().appendPath("message_users").build();

        public static Uri buildItemUri(String id) {
            return AUTHORITY_URI.buildUpon().appendPath("message_users").appendPath(id).build();
        }
    }

    public static class CommonUris {
        /**
         * These paths name no table of their own; the provider reads the table name from a tables
         * query parameter.
         */
        public static final Uri CONTENT_URI = AUTHORITY_URI.buildUpon().appendPath("common").build();

        public static Uri buildItemUri(String id) {
            return AUTHORITY_URI.buildUpon().appendPath("common").appendPath(id).build();
        }
    }

    public static class AttendanceUris {

        public static final Uri CONTENT_URI = AUTHORITY_URI.buildUpon().appendPath("attendance").build();

        public static Uri buildItemUri(String id) {
            return AUTHORITY_URI.buildUpon().appendPath("attendance").appendPath(id).build();
        }

    }

    public static class IconsUris {

        public static final Uri CONTENT_URI = AUTHORITY_URI.buildUpon().appendPath("icons").build();

        public static Uri buildItemUri(String id) {
            return AUTHORITY_URI.buildUpon().appendPath("icons").appendPath(id).build();
        }

    }

    public static class UsersUris {

        /**
         * Matches code 10, which query and insert handle.
         */
        public static final Uri CONTENT_URI = AUTHORITY_URI.buildUpon().appendPath("users").build();

        public static Uri buildItemUri(String id) {
            return AUTHORITY_URI.buildUpon().appendPath("users").appendPath(id).build();
        }

    }

}
