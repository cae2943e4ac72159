/*
 * Exposes the app's SQLite tables through a content provider. Each URI is matched to an integer
 * code, and every data method switches on that code to pick a table and a filter built from the
 * URI's last segment and query parameters. Codes are 10 plus the path's index in
 * ProviderContract.CONTENT_PATHS, so users is 10, users/# is 11 and icon_auth/# is 27. The
 * database comes from a DatabaseHelper made in onCreate, and insert on most item URIs falls back
 * to update on a constraint conflict. Codes a method has no case for throw
 * IllegalArgumentException.
 */
package com.ss.schoolapp.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.ss.schoolapp.utils.LogUtils;

import java.util.Arrays;

public class DatabaseContentProvider extends ContentProvider {

    private static final UriMatcher uriMatcher;
    private final String logTag;
    /**
     * Set in onCreate, which the platform runs before any query or write reaches the provider.
     */
    private DatabaseHelper dbHelper;

    public DatabaseContentProvider() {
        logTag = LogUtils.makeLogTag(DatabaseContentProvider.class);
    }

    static {
        // NO_MATCH makes match() return -1 for unknown URIs, which falls to each switch's default.
        // For example, marks_entry/42 is path index 11 and so code 21; the # wildcard accepts only
        // digits, so marks_entry/abc matches nothing.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(com.ss.schoolapp.database.ProviderContract.AUTHORITY, com.ss.schoolapp.database.ProviderContract.CONTENT_PATHS[0], 10);
        uriMatcher.addURI(com.ss.schoolapp.database.ProviderContract.AUTHORITY, com.ss.schoolapp.database.ProviderContract.CONTENT_PATHS[1], 11);
        uriMatcher.addURI(com.ss.schoolapp.database.ProviderContract.AUTHORITY, com.ss.schoolapp.database.ProviderContract.CONTENT_PATHS[2], 12);
        uriMatcher.addURI(com.ss.schoolapp.database.ProviderContract.AUTHORITY, com.ss.schoolapp.database.ProviderContract.CONTENT_PATHS[3], 13);
        uriMatcher.addURI(com.ss.schoolapp.database.ProviderContract.AUTHORITY, com.ss.schoolapp.database.ProviderContract.CONTENT_PATHS[4], 14);
        uriMatcher.addURI(com.ss.schoolapp.database.ProviderContract.AUTHORITY, com.ss.schoolapp.database.ProviderContract.CONTENT_PATHS[5], 15);
        uriMatcher.addURI(com.ss.schoolapp.database.ProviderContract.AUTHORITY, com.ss.schoolapp.database.ProviderContract.CONTENT_PATHS[6], 16);
        uriMatcher.addURI(com.ss.schoolapp.database.ProviderContract.AUTHORITY, com.ss.schoolapp.database.ProviderContract.CONTENT_PATHS[7], 17);
        uriMatcher.addURI(com.ss.schoolapp.database.ProviderContract.AUTHORITY, com.ss.schoolapp.database.ProviderContract.CONTENT_PATHS[8], 18);
        uriMatcher.addURI(com.ss.schoolapp.database.ProviderContract.AUTHORITY, com.ss.schoolapp.database.ProviderContract.CONTENT_PATHS[9], 19);
        uriMatcher.addURI(com.ss.schoolapp.database.ProviderContract.AUTHORITY, com.ss.schoolapp.database.ProviderContract.CONTENT_PATHS[10], 20);
        uriMatcher.addURI(com.ss.schoolapp.database.ProviderContract.AUTHORITY, com.ss.schoolapp.database.ProviderContract.CONTENT_PATHS[11], 21);
        uriMatcher.addURI(com.ss.schoolapp.database.ProviderContract.AUTHORITY, com.ss.schoolapp.database.ProviderContract.CONTENT_PATHS[12], 22);
        uriMatcher.addURI(com.ss.schoolapp.database.ProviderContract.AUTHORITY, com.ss.schoolapp.database.ProviderContract.CONTENT_PATHS[13], 23);
        uriMatcher.addURI(com.ss.schoolapp.database.ProviderContract.AUTHORITY, com.ss.schoolapp.database.ProviderContract.CONTENT_PATHS[14], 24);
        uriMatcher.addURI(com.ss.schoolapp.database.ProviderContract.AUTHORITY, com.ss.schoolapp.database.ProviderContract.CONTENT_PATHS[15], 25);
        uriMatcher.addURI(com.ss.schoolapp.database.ProviderContract.AUTHORITY, com.ss.schoolapp.database.ProviderContract.CONTENT_PATHS[16], 26);
        uriMatcher.addURI(com.ss.schoolapp.database.ProviderContract.AUTHORITY, com.ss.schoolapp.database.ProviderContract.CONTENT_PATHS[17], 27);
    }

    /**
     * Tells observers registered on this URI, or on an ancestor URI that watches descendants, that
     * its data changed; the null observer means no observer is skipped.
     */
    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    /**
     * Wraps a name in double quotes and doubles any inner quote, so a table or column name taken
     * from a query parameter is read as one identifier: my"col becomes "my""col". A null name
     * becomes the identifier null through String.valueOf.
     */
    private static String quoteIdentifier(String name) {
        return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
    }

    /**
     * Inserts every row for codes 18, 12 and 20 in one transaction and returns how many inserts
     * gave a row id above zero. SQLiteDatabase.insert returns -1 on failure without throwing, so a
     * failed row is skipped and the rest are kept. An empty array commits an empty transaction and
     * returns 0.
     */
    @Override
    public int bulkInsert(Uri uri, ContentValues[] contentValuesArr) {
        final int uriType = uriMatcher.match(uri);
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        String table;

        int result = 0;

        switch (uriType) {
            case 18:
                try {
                    db.beginTransaction();
                    table = "message_users";

                    for (ContentValues contentValues : contentValuesArr) {
                        if (db.insert(table, null, contentValues) > 0) {
                            ++result;
                        }
                    }

                    // Marks the batch for commit. If the loop throws, this step is skipped and
                    // endTransaction in finally rolls back every row of the batch.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;

            case 12:
                try {
                    db.beginTransaction();
                    table = "icons";

                    for (ContentValues contentValues : contentValuesArr) {
                        if (db.insert(table, null, contentValues) > 0) {
                            ++result;
                        }
                    }

                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;

            case 20:
                try {
                    db.beginTransaction();
                    table = "marks_entry";

                    for (ContentValues contentValues : contentValuesArr) {
                        if (db.insert(table, null, contentValues) > 0) {
                            ++result;
                        }
                    }

                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;

            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        return result;
    }

    /**
     * Deletes users rows for code 11 only. The passed whereClause is replaced by the numeric web
     * id from the path and the escaped user_type parameter: users/7?user_type=parent deletes rows
     * with web_id 7 and user_type 'parent'. A missing user_type becomes the text 'null'. Observers
     * are notified even when nothing was deleted.
     */
    @Override
    public int delete(Uri uri, String whereClause, String[] whereValues) {
        final int uriType = uriMatcher.match(uri);
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final String table;
        int count = 0;

        switch (uriType) {
            case 11:
                table = "users";
                count = db.delete(table,
                        "web_id=" + uri.getLastPathSegment() + " and user_type="
                                + DatabaseUtils.sqlEscapeString(String.valueOf(uri.getQueryParameter("user_type"))), whereValues);

                notifyChange(uri);
                break;

            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        return count;
    }

    /**
     * No MIME type is reported for any URI.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Inserts one row and returns a Uri of the form bvs/<id>. Code 10 returns the new row id, or
     * -1 when insert fails, and is the only branch that notifies observers. The other branches use
     * insertOrThrow and do not keep its result, so a fresh insert there returns bvs/0. When update
     * changes nothing after a conflict, the original constraint exception is rethrown.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        final int uriType = uriMatcher.match(uri);
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final String table;
        long id = 0;

        // On a constraint conflict the row is updated instead; the returned id is then the update count
        switch (uriType) {
            case 10:
                table = "users";
                id = db.insert(table, null, values);

                notifyChange(uri);
                break;

            case 12:
                table = "icons";

                String iconsId = uri.getLastPathSegment();
                String IWhereClause = "icon_id=?";
                String[] IWhereValues = {values.getAsString(iconsId)};

                try {
                    db.insertOrThrow(table, null, values);
                } catch (final SQLiteConstraintException e) {
                    id = update(uri, values, IWhereClause, IWhereValues);

                    if (id == 0) {
                        throw e;
                    }
                }
                break;

            case 15:
                table = "attendance";

                String attendanceId = uri.getLastPathSegment();
                String AWhereClause = "icon_id=?";
                String[] AWhereValues = {values.getAsString(attendanceId)};

                try {
                    db.insertOrThrow(table, null, values);
                } catch (final SQLiteConstraintException e) {
                    id = update(uri, values, AWhereClause, AWhereValues);

                    if (id == 0) {
                        throw e;
                    }
                }
                break;

            case 19:
                table = "message_users";

                String clgId = uri.getLastPathSegment();
                String columnName = uri.getQueryParameter("column_name");
                // The column to match on comes from the column_name query parameter and is quoted
                // as an identifier, because identifiers cannot be bound like values.
                String MWhereClause = quoteIdentifier(columnName) + "=?";
                String[] MWhereValues = {values.getAsString(clgId)};

                try {
                    db.insertOrThrow(table, null, values);
                } catch (final SQLiteConstraintException e) {
                    id = update(uri, values, MWhereClause, MWhereValues);

                    if (id == 0) {
                        throw e;
                    }
                }
                break;

            case 21:
                table = "marks_entry";

                String markId = uri.getLastPathSegment();
                String MARKSWhereClause = "server_id=?";
                String[] MARKSWhereValues = {values.getAsString(markId)};

                try {
                    db.insertOrThrow(table, null, values);
                } catch (final SQLiteConstraintException e) {
                    id = update(uri, values, MARKSWhereClause, MARKSWhereValues);

                    if (id == 0) {
                        throw e;
                    }
                }
                break;

            case 23:
                table = "icon_master";

                String IconMasterId = uri.getLastPathSegment();
                String IM_WhereClause = "server_id=?";
                String[] IM_WhereValues = {values.getAsString(IconMasterId)};

                try {
                    db.insertOrThrow(table, null, values);
                } catch (final SQLiteConstraintException e) {
                    id = update(uri, values, IM_WhereClause, IM_WhereValues);

                    if (id == 0) {
                        throw e;
                    }
                }
                break;

            case 25:
                table = "icon_header";

                String IconHeaderId = uri.getLastPathSegment();
                String IH_WhereClause = "server_id=?";
                String[] IH_WhereValues = {values.getAsString(IconHeaderId)};

                try {
                    db.insertOrThrow(table, null, values);
                } catch (final SQLiteConstraintException e) {
                    id = update(uri, values, IH_WhereClause, IH_WhereValues);

                    if (id == 0) {
                        throw e;
                    }
                }
                break;

            case 27:
                table = "icon_auth";

                String IconAuthId = uri.getLastPathSegment();
                String IA_WhereClause = "server_id=?";
                String[] IA_WhereValues = {values.getAsString(IconAuthId)};

                try {
                    db.insertOrThrow(table, null, values);
                } catch (final SQLiteConstraintException e) {
                    id = update(uri, values, IA_WhereClause, IA_WhereValues);

                    if (id == 0) {
                        throw e;
                    }
                }
                break;

            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        // The returned Uri is a relative path and is not built on AUTHORITY_URI.
        return Uri.parse("bvs/" + id);
    }

    /**
     * Returning true tells the platform that the provider loaded.
     */
    @Override
    public boolean onCreate() {
        dbHelper = new DatabaseHelper(getContext());
        return true;
    }

    /**
     * Returns a cursor for each code. Builder branches add a fixed filter that is ANDed with the
     * caller's selection and args, and they keep the caller's sort. rawQuery branches ignore
     * projection, selection, args and sort entirely. The caller owns the returned cursor and must
     * close it.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        final SQLiteDatabase db = dbHelper.getReadableDatabase();

        final String sql;
        Cursor cursor = null;
        final int code = uriMatcher.match(uri);

        LogUtils.logDebug(logTag, "uri=" + uri + " code= proj=" +
                Arrays.toString(projection) + " selection=" + selection
                + " args=" + Arrays.toString(selectionArgs) + ")");

        switch (code) {
            case 10:
                sqLiteQueryBuilder.setTables("users");

                cursor = sqLiteQueryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                break;

            case 11:
                // The # in users/# keeps the last segment all digits, so it can go unquoted into
                // web_id=. user_type is optional, and when present it is escaped as a string
                // literal.
                String userType = uri.getQueryParameter("user_type");
                sqLiteQueryBuilder.setTables("users");

                if (userType != null) {
                    sqLiteQueryBuilder.appendWhere("web_id=" +
                            uri.getLastPathSegment() + " and user_type=" +
                            DatabaseUtils.sqlEscapeString(userType));
                } else {
                    sqLiteQueryBuilder.appendWhere("web_id=" +
                            uri.getLastPathSegment());
                }
                cursor = sqLiteQueryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                break;

            case 12:
                sqLiteQueryBuilder.setTables("icons");
                // Only icons whose status is 1 are returned.
                sqLiteQueryBuilder.appendWhere("status" + "=" + 1);

                cursor = sqLiteQueryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                break;

            case 15:
                // Matches one student's attendance rows whose date falls in a given month.
                // strftime('%m-%Y') renders the date column as a two-digit month, a dash and a
                // four-digit year, so the date parameter must use that layout. A stored date that
                // SQLite cannot parse gives NULL and matches nothing.
                String studentId = uri.getLastPathSegment();
                String date = uri.getQueryParameter("date");

                sqLiteQueryBuilder.setTables("attendance");
                sqLiteQueryBuilder.appendWhere("strftime('%m-%Y', `date`) = " +
                        DatabaseUtils.sqlEscapeString(String.valueOf(date)) +
                        " AND student_id='" + studentId + "'");

                cursor = sqLiteQueryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                break;

            case 16:
                // Returns one row holding the latest updated_at of the table named by the tables
                // parameter, or NULL when that table is empty. A name with no such table makes
                // rawQuery throw.
                String tableName = uri.getQueryParameter("tables");
                sql = "SELECT MAX(updated_at)  FROM " + quoteIdentifier(tableName);

                cursor = db.rawQuery(sql, null);
                break;

            case 17:
                // Computes the same maximum as code 16 but limits it to one student's rows; the
                // projection is fixed to that single column.
                String studId = uri.getLastPathSegment();
                String table = uri.getQueryParameter("tables");

                sqLiteQueryBuilder.setTables(quoteIdentifier(table));
                sqLiteQueryBuilder.appendWhere("student_id=" + studId);

                cursor = sqLiteQueryBuilder.query(db, new String[]{"MAX(updated_at)"}, selection, selectionArgs, null, null, sortOrder);
                break;

            case 18:
                sqLiteQueryBuilder.setTables("message_users");
                // getBooleanQueryParameter reads false or 0 as false and any other present value
                // as true. is_staff wins when both flags are set. is_staff keeps rows with a NULL
                // student_id, is_student keeps rows with one, and with neither flag the cursor is
                // a single COUNT(_id) row.
                boolean isStaff = uri.getBooleanQueryParameter("is_staff", false);
                boolean isStaffChecked = uri.getBooleanQueryParameter("is_student", false);


                if (isStaff) {
                    sqLiteQueryBuilder.appendWhere("student_id IS NULL");
                    cursor = sqLiteQueryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                } else if (isStaffChecked) {
                    sqLiteQueryBuilder.appendWhere("student_id IS NOT NULL");
                    cursor = sqLiteQueryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                } else {
                    cursor = sqLiteQueryBuilder.query(db, new String[]{"COUNT(_id)"}, selection, selectionArgs, null, null, sortOrder);
                }
                // The contacts loaders read again when a sync announces a change of message_users.
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;

            case 21:
                sqLiteQueryBuilder.setTables("marks_entry");
                // Four result shapes, checked in this order. unique_subject gives the distinct
                // values of the column named by column_name for the student. subject_wise gives
                // that student's four newest rows for one subject. exam_wise gives all rows for
                // one exam type, newest first. Otherwise only the student_id column of the
                // matching rows is returned.
                boolean flag = uri.getBooleanQueryParameter("unique_subject", false);

                if (flag) {
                    String columnName = uri.getQueryParameter("column_name");
                    sqLiteQueryBuilder.appendWhere("student_id=" + uri.getLastPathSegment());
                    cursor = sqLiteQueryBuilder.query(db, new String[]{"DISTINCT " + quoteIdentifier(columnName)}, selection, selectionArgs, null, null, sortOrder);
                } else {
                    boolean subjectWise = uri.getBooleanQueryParameter("subject_wise", false);
                    boolean examWise = uri.getBooleanQueryParameter("exam_wise", false);

                    if (subjectWise) {
                        String query = uri.getQueryParameter("subject");

                        // datetime(date) orders by the parsed time rather than the stored text.
                        cursor = db.rawQuery("SELECT * FROM marks_entry " +
                                "WHERE student_id = '" + uri.getLastPathSegment() + "'" +
                                " AND subject_name = " + DatabaseUtils.sqlEscapeString(String.valueOf(query)) + " " +
                                "ORDER BY datetime(date) DESC LIMIT 4", null);
                    } else if (examWise) {
                        String examType = uri.getQueryParameter("exam_type");

                        cursor = db.rawQuery("SELECT * FROM marks_entry " +
                                "WHERE student_id = '" + uri.getLastPathSegment() + "'" +
                                " AND exam_type = " + DatabaseUtils.sqlEscapeString(String.valueOf(examType)) + " " +
                                "ORDER BY datetime(date) DESC", null);
                    } else {
                        sqLiteQueryBuilder.appendWhere("student_id=" + uri.getLastPathSegment());
                        cursor = sqLiteQueryBuilder.query(db, new String[]{"student_id"}, selection, selectionArgs, null, null, sortOrder);
                    }
                }
                break;

            case 24:
                // Lists each header name once, in header_priority order; the caller's projection
                // and sortOrder are replaced.
                String storageId = uri.getLastPathSegment();
                sqLiteQueryBuilder.setTables("icon_header");

                cursor = sqLiteQueryBuilder.query(db, new String[]{"DISTINCT header_name"}, selection, selectionArgs, null, null, "header_priority");
                break;

            case 27:
                // Joins each icon_auth row to its icon_master and icon_header. A row is kept only
                // if both statuses are 1, the user id from the path matches, and the icon belongs
                // to the header named by header_name. GROUP BY icon_master_id leaves one row per
                // icon even when several auth rows grant it.
                sql = "SELECT ia.server_id, ia.status, ia.icon_master_id, im.icon_name, im.icon_unicode," +
                        " im.icon_background, im.icon_page, ih.header_name " +
                        " FROM icon_auth ia INNER JOIN icon_master im ON ia.icon_master_id= im.server_id " +
                        "INNER JOIN icon_header ih ON ih.server_id= im.icon_header_id " +
                        "WHERE im.icon_status=1 AND ia.status=1 AND ia.user_id=" + uri.getLastPathSegment() +
                        " AND im.icon_header_id = (SELECT server_id FROM icon_header WHERE header_name = " +
                        DatabaseUtils.sqlEscapeString(String.valueOf(uri.getQueryParameter("header_name"))) + ") " +
                        "GROUP BY ia.icon_master_id" +
                        " ORDER BY  ih.header_name, im.icon_priority,ih.header_priority";

                LogUtils.logInfo(logTag, "sql - " + sql);

                cursor = db.rawQuery(sql, null);
                break;

            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        return cursor;
    }

    /**
     * Code 11 updates users by web id and a bound user_type. The other codes match icon_id against
     * the number from the path. The method returns the count of changed rows, which is 0 when none
     * match, and that count feeds insert's conflict fallback.
     */
    @Override
    public int update(Uri uri, ContentValues values, String whereClause, String[] whereValues) {
        final int uriType = uriMatcher.match(uri);
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final String table;
        String whereClause2 = whereClause;

        // The passed selection is ignored; rows are matched by the id in the URI
        switch (uriType) {
            case 11:
                table = "users";
                // A stored user is its web id and its user type (a parent shares the student's web id).
                return db.update(table, values, "web_id=" + uri.getLastPathSegment() + " and user_type=?",
                        new String[]{String.valueOf(uri.getQueryParameter("user_type"))});

            case 13:
                table = "icons";
                whereClause2 = "icon_id=" + uri.getLastPathSegment();
                break;

            case 21:
                table = "marks_entry";
                whereClause2 = "icon_id=" + uri.getLastPathSegment();
                break;

            case 23:
                table = "icon_master";
                whereClause2 = "icon_id=" + uri.getLastPathSegment();
                break;

            case 25:
                table = "icon_header";
                whereClause2 = "icon_id=" + uri.getLastPathSegment();
                break;

            case 27:
                table = "icon_auth";
                whereClause2 = "icon_id=" + uri.getLastPathSegment();
                break;

            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // Passes null bind args because the id is already written into the clause.
        return db.update(table, values, whereClause2, null);
    }
}
