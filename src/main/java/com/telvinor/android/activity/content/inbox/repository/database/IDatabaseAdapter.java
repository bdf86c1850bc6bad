/*
 * Declares the row-level operations on stored inbox messages. For the write methods,
 * DatabaseAdapter returns a new row id from storeMessage and a count of affected rows from the
 * other four.
 */
package com.telvinor.android.activity.content.inbox.repository.database;

import com.telvinor.android.repositories.leanplum.model.TakeawayMessage;

import java.util.List;

/**
 * Basic CRUD operation for takeaway's message
 */
public interface IDatabaseAdapter {

    List<TakeawayMessage> getMessages();

    TakeawayMessage getMessageById(long id);

    long storeMessage(TakeawayMessage msg);

    long deleteMessage(TakeawayMessage msg);

    long deleteAllMessages();

    long markAllMessagesRead();

    long updateMessage(TakeawayMessage msg);
}
