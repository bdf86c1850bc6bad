/*
 * Defines the SQLite schema for stored inbox notifications and owns the helper that opens it.
 * Subclasses share the column constants, the helper and the db handle. open must be called before
 * any query, because db stays null until then. DatabaseHelper creates the table on a fresh install
 * and, when upgrading from version 1, rebuilds it by copying rows through a temporary table.
 */
package com.telvinor.android.activity.content.inbox.repository.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Create an inbox database using SQLite
 */
public class Database {

    // database info
    protected static final String DB_NAME = "takeaway_db";
    /**
     * Raising this number makes the helper call onUpgrade on existing installs, passing the stored
     * version as oldVersion.
     */
    protected static final int DB_VERSION = 2;

    // takeaway notifications table
    protected static final String DB_CREATE_TK_NOTIFICATIONS =
            "create table takeaway_notifications " +
            "(notification_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "received_timestamp TIMESTAMP, " +
            "is_read INTEGER, " +
            "message_text TEXT, " +
            "image_url_text TEXT, " +
            "subtitle_text TEXT, " +
            "title_text TEXT);";
    /**
     * Same columns as the main table, under a temporary name used only during the rebuild from
     * version 1 to 2.
     */
    protected static final String DB_CREATE_TK_NOTIFICATIONS_V1 =
            "create table takeaway_notifications_v1 " +
                    "(notification_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "received_timestamp TIMESTAMP, " +
                    "is_read INTEGER, " +
                    "message_text TEXT, " +
                    "image_url_text TEXT, " +
                    "subtitle_text TEXT, " +
                    "title_text TEXT);";

    /**
     * Queries are built from these constants, so they must match the names in the create
     * statements above.
     */
    protected static final String TABLE_TK_NOTIFICATIONS = "takeaway_notifications";
    protected static final String TABLE_TK_NOTIFICATIONS_TEMP_V1 = "takeaway_notifications_v1";

    // takeaway notification table columns
    protected static final String NOTIFICATION_ID = "notification_id";
    protected static final String RECEIVED_TIMESTAMP = "received_timestamp";
    protected static final String IS_READ = "is_read";
    protected static final String MESSAGE_TEXT = "message_text";
    protected static final String IMAGE_URL = "image_url_text";
    protected static final String SUBTITLE_TEXT = "subtitle_text";
    protected static final String TITLE_TEXT = "title_text";

    protected final Context c;
    protected DatabaseHelper dbHelper;
    /**
     * Null until open runs; close releases the helper but does not reset this field.
     */
    protected SQLiteDatabase db;

    public Database(Context c) {
        this.c = c;
        dbHelper = new DatabaseHelper(c);
    }

    public void open() {
        // May run onCreate or onUpgrade before returning, and can throw if the database cannot be
        // opened for writing.
        db = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }


    public static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context c) {
            super(c, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(DB_CREATE_TK_NOTIFICATIONS);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w("db", "Upgrading database from version " + oldVersion + " to " + newVersion);
            // For a stored version of 1, the rows are copied into the temporary table with their
            // ids kept, the old table is dropped and the copy is renamed, so ids and read flags
            // survive. SQLiteOpenHelper runs onUpgrade inside a transaction, so a failing step
            // rolls back the whole sequence. An install already at 2 skips this block.
            if (oldVersion < 2) {
                // create temp
                db.execSQL(DB_CREATE_TK_NOTIFICATIONS_V1);
                // copy data over
                db.execSQL("insert into " + TABLE_TK_NOTIFICATIONS_TEMP_V1 + " select " + NOTIFICATION_ID + ", " + RECEIVED_TIMESTAMP + ", " + IS_READ+ ", " + MESSAGE_TEXT + ", " + IMAGE_URL + ", " + SUBTITLE_TEXT + ", " + TITLE_TEXT + " from " + TABLE_TK_NOTIFICATIONS);
                // drop old table
                db.execSQL("drop table " + TABLE_TK_NOTIFICATIONS);
                // rename temp -> real table
                db.execSQL("alter table " + TABLE_TK_NOTIFICATIONS_TEMP_V1 + " rename to " + TABLE_TK_NOTIFICATIONS);
            }

        }
    }
}
