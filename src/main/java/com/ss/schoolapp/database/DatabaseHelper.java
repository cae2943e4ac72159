/*
 * Creates and upgrades the app's SQLite file with eight tables, all built from CREATE_TABLES on
 * first open. Each table has an autoincrement _id, and the synced tables add a server key whose
 * conflict rule lets an insert overwrite the stored row. An upgrade drops every table named in
 * TABLES and recreates the schema. TABLES and CREATE_TABLES must therefore name the same tables
 * for a rebuild to be complete.
 */
package com.ss.schoolapp.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database behind DatabaseContentProvider. Rows synced from the server carry the
 * server's id in a UNIQUE column that replaces the older row on conflict, so storing a row again
 * updates it. icons.icon_id is a plain UNIQUE: a repeated icon is rejected, so re-seeding the
 * defaults keeps the status the server set.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "school.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which wipes all
     * stored rows.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * No foreign keys are declared, so the order in which these tables are dropped does not
     * matter.
     */
    private static final String[] TABLES = {"users", "icons", "attendance", "message_users", "marks_entry",
            "icon_master", "icon_header", "icon_auth"};

    /**
     * users has no unique key besides _id, so storing the same account twice adds a second row.
     * message_users has two replace-on-conflict keys: a row repeating an existing student_id or
     * staff_id replaces that row, and if it repeats keys from two rows, both are removed. NULLs
     * never collide in UNIQUE columns, so rows that leave staff_id null are keyed by student_id
     * alone.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE users (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, user_type TEXT, role TEXT,"
                    + " image TEXT, user_name TEXT, password TEXT, web_id INTEGER, company_id TEXT)",
            "CREATE TABLE icons (_id INTEGER PRIMARY KEY AUTOINCREMENT, icon_id INTEGER UNIQUE, name TEXT,"
                    + " background TEXT, unicode TEXT, status INTEGER)",
            "CREATE TABLE attendance (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " server_id INTEGER UNIQUE ON CONFLICT REPLACE, student_id INTEGER, class_id INTEGER,"
                    + " company_id INTEGER, status TEXT, reason TEXT, date TEXT, attendance_status TEXT,"
                    + " created_at TEXT, updated_at TEXT)",
            "CREATE TABLE message_users (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " student_id INTEGER UNIQUE ON CONFLICT REPLACE, staff_id INTEGER UNIQUE ON CONFLICT REPLACE,"
                    + " name TEXT, image TEXT, status INTEGER, company_id INTEGER, company_name TEXT, class_id INTEGER,"
                    + " class_name TEXT, user_group_id INTEGER, created_at TEXT, updated_at TEXT, date TEXT)",
            "CREATE TABLE marks_entry (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " server_id INTEGER UNIQUE ON CONFLICT REPLACE, student_id INTEGER, class_id INTEGER,"
                    + " company_id INTEGER, exam_type TEXT, subject_name TEXT, heading_color TEXT, obtained_marks TEXT,"
                    + " total_marks TEXT, highest TEXT, date TEXT, created_at TEXT, updated_at TEXT)",
            "CREATE TABLE icon_master (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " server_id INTEGER UNIQUE ON CONFLICT REPLACE, icon_header_id INTEGER, icon_name TEXT,"
                    + " icon_unicode TEXT, icon_background TEXT, icon_page TEXT, icon_priority INTEGER,"
                    + " icon_status INTEGER, created_at TEXT, updated_at TEXT)",
            "CREATE TABLE icon_header (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " server_id INTEGER UNIQUE ON CONFLICT REPLACE, header_name TEXT, header_priority INTEGER,"
                    + " created_at TEXT, updated_at TEXT)",
            "CREATE TABLE icon_auth (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " server_id INTEGER UNIQUE ON CONFLICT REPLACE, icon_master_id INTEGER, user_id INTEGER,"
                    + " status INTEGER, created_at TEXT, updated_at TEXT)",
    };

    public DatabaseHelper(Context context) {
        // A null factory means the default cursor factory is used.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file has no schema yet; SQLiteOpenHelper wraps this call in a
        // transaction, so a failing statement leaves no partial schema.
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
    }

    /**
     * Everything stored here is a copy of server data, so an upgrade drops the tables and builds
     * them again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : TABLES) {
            // IF EXISTS lets the rebuild go on even if a table is missing.
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        // Recreates the empty schema at the new version.
        onCreate(db);
    }
}
