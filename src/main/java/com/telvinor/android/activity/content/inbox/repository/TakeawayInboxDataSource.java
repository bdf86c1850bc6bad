/*
 * Implements the inbox data source on top of the SQLite adapter. Each call is passed straight to
 * DatabaseAdapter, and the row counts returned by deletes are turned into booleans.
 */
package com.telvinor.android.activity.content.inbox.repository;

import android.content.Context;

import com.telvinor.android.activity.content.inbox.repository.database.DatabaseAdapter;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage;

import java.util.List;

import javax.inject.Inject;

/**
 * Store inbox message into takeaway's local storage
 */
public class TakeawayInboxDataSource implements ITakeawayInboxDataSource {

    /**
     * Opened in the constructor, so every method can use it without an open call of its own.
     */
    private DatabaseAdapter dbAdapter;

    @Inject
    public TakeawayInboxDataSource(Context context) {
        dbAdapter = new DatabaseAdapter(context);
        // Opening here means getWritableDatabase runs on the constructing thread and may create or
        // upgrade the schema at that point.
        dbAdapter.open();
    }

    @Override
    public List<TakeawayMessage> getMessages() {
        List<TakeawayMessage> messages = dbAdapter.getMessages();
        return messages;
    }

    @Override
    public TakeawayMessage getMessageById(long id) {
        TakeawayMessage message = dbAdapter.getMessageById(id);
        return message;
    }

    @Override
    public long storeMessage(TakeawayMessage message) {
        return dbAdapter.storeMessage(message);
    }

    @Override
    public boolean deleteMessage(TakeawayMessage message) {
        // True when at least one row with the message's id was removed; false if no row matched.
        return dbAdapter.deleteMessage(message) > 0;
    }

    @Override
    public void markRead(TakeawayMessage message) {
        // Sets the flag on the passed object first, so the caller's object shows read even if no
        // row matches. Every column of that row is then rewritten from the object.
        message.setRead(true);
        dbAdapter.updateMessage(message);
    }

    @Override
    public boolean deleteAllMessages() {
        // False when the table was already empty.
        return dbAdapter.deleteAllMessages() > 0;
    }

    @Override
    public void markAllMessagesRead() {
        dbAdapter.markAllMessagesRead();
    }
}
