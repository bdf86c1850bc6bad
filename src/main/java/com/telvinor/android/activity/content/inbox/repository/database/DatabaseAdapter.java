/*
 * Maps message objects to and from rows of the notifications table, using the db handle that
 * Database.open sets. Reads walk a cursor and build one message per row through readFromCursor.
 * Writes turn a message into ContentValues, storing the received time as epoch milliseconds and
 * the read flag as a boolean that SQLite keeps as 0 or 1. Deletes and updates return a row count,
 * which the data source turns into a success flag.
 */
package com.telvinor.android.activity.content.inbox.repository.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.telvinor.android.repositories.leanplum.model.TakeawayMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Basic CRUD operations for notification
 */
public class DatabaseAdapter extends Database implements IDatabaseAdapter {

    public DatabaseAdapter(Context c) {
        super(c);
    }

    @Override
    public List<TakeawayMessage> getMessages() {
        List<TakeawayMessage> messages = new ArrayList<>();

        String query = "SELECT * FROM " + TABLE_TK_NOTIFICATIONS;
        Cursor mCursor = db.rawQuery(query, null);

        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop below
        // does not run and an empty list is returned.
        mCursor.moveToFirst();

        while (!mCursor.isAfterLast()){
            TakeawayMessage msg = readFromCursor(mCursor);
            messages.add(msg);
            mCursor.moveToNext();
        }
        mCursor.close();

        return messages;
    }

    @Override
    public TakeawayMessage getMessageById(long id) {
        String query = "SELECT * FROM " + TABLE_TK_NOTIFICATIONS + " WHERE " + NOTIFICATION_ID + " = ?";
        // The id is bound as a string argument, and SQLite compares it with the integer key
        // through the column's numeric affinity.
        Cursor mCursor = db.rawQuery(query, new String[] { String.valueOf(id) });

        mCursor.moveToFirst();

        TakeawayMessage message = null;
        // If no row matches, the method returns null, so callers must check the result.
        if (!mCursor.isAfterLast()) {
            message = readFromCursor(mCursor);
        }
        mCursor.close();

        return message;
    }

    /**
     * Reads columns by name, so the column order of SELECT * does not matter. It expects the
     * cursor to be positioned on a row.
     */
    private TakeawayMessage readFromCursor(final Cursor mCursor) {
        int id = mCursor.getInt(mCursor.getColumnIndex(DatabaseAdapter.NOTIFICATION_ID));

        Calendar receivedTime = Calendar.getInstance();
        // Turns the stored epoch milliseconds back into a Calendar in the device's default time
        // zone.
        receivedTime.setTimeInMillis(mCursor.getLong(mCursor.getColumnIndex(DatabaseAdapter.RECEIVED_TIMESTAMP)));

        // Any non-zero value counts as read; storeMessage writes true as 1.
        boolean isRead = mCursor.getInt(mCursor.getColumnIndex(DatabaseAdapter.IS_READ)) > 0;
        String messageText = mCursor.getString(mCursor.getColumnIndex(DatabaseAdapter.MESSAGE_TEXT));
        String titleText = mCursor.getString(mCursor.getColumnIndex(DatabaseAdapter.TITLE_TEXT));
        String subtitleText = mCursor.getString(mCursor.getColumnIndex(DatabaseAdapter.SUBTITLE_TEXT));
        String imageUrl = mCursor.getString(mCursor.getColumnIndex(DatabaseAdapter.IMAGE_URL));

        return new TakeawayMessage(id, receivedTime, isRead, messageText, titleText, subtitleText, imageUrl);
    }

    /**
     * Returns the new row id, or -1 when the insert fails, as SQLiteDatabase.insert reports.
     */
    @Override
    public long storeMessage(TakeawayMessage msg) {
        // Create a new row of values to insert
        ContentValues values = new ContentValues();
        // The id is not put, so the AUTOINCREMENT key assigns a new one even if the message
        // already carries an id.
        values.put(DatabaseAdapter.RECEIVED_TIMESTAMP, msg.getReceivedTime().getTimeInMillis());
        values.put(DatabaseAdapter.IS_READ, msg.isRead());
        values.put(DatabaseAdapter.MESSAGE_TEXT, msg.getMessageText());
        values.put(DatabaseAdapter.TITLE_TEXT, msg.getTitleText());
        values.put(DatabaseAdapter.SUBTITLE_TEXT, msg.getSubtitleText());
        values.put(DatabaseAdapter.IMAGE_URL, msg.getImageUrl());

        // Insert the new row, returning the primary key value of the new row
        return db.insert(DatabaseAdapter.TABLE_TK_NOTIFICATIONS, null, values);
    }

    @Override
    public long deleteMessage(TakeawayMessage msg) {

        // Matches on the message's id only and returns the number of rows removed, which is 0 if
        // none matched.
        return db.delete(DatabaseAdapter.TABLE_TK_NOTIFICATIONS,
                DatabaseAdapter.NOTIFICATION_ID + "=" + msg.getId(),
                null);
    }

    @Override
    public long deleteAllMessages() {
        // A null where clause deletes every row and still returns the count removed.
        return db.delete(DatabaseAdapter.TABLE_TK_NOTIFICATIONS,
                null,
                null);
    }

    @Override
    public long markAllMessagesRead() {
        ContentValues values = new ContentValues();
        // With no where clause every row gets the flag, and the returned count includes rows that
        // were already read.
        values.put(DatabaseAdapter.IS_READ, true);
        return db.update(DatabaseAdapter.TABLE_TK_NOTIFICATIONS,
                values,
                null,
                null);
    }

    @Override
    public long updateMessage(TakeawayMessage msg) {
        // Collect the new values of the row
        ContentValues values = new ContentValues();
        // Every column is rewritten from the passed object, so its other fields must hold the
        // current stored values if those are to stay unchanged.
        values.put(DatabaseAdapter.RECEIVED_TIMESTAMP, msg.getReceivedTime().getTimeInMillis());
        values.put(DatabaseAdapter.IS_READ, msg.isRead());
        values.put(DatabaseAdapter.MESSAGE_TEXT, msg.getMessageText());
        values.put(DatabaseAdapter.TITLE_TEXT, msg.getTitleText());
        values.put(DatabaseAdapter.SUBTITLE_TEXT, msg.getSubtitleText());
        values.put(DatabaseAdapter.IMAGE_URL, msg.getImageUrl());

        // Update the row, returning the number of affected rows
        return db.update(DatabaseAdapter.TABLE_TK_NOTIFICATIONS,
                values,
                DatabaseAdapter.NOTIFICATION_ID + "=" + msg.getId(),
                null);
    }
}
