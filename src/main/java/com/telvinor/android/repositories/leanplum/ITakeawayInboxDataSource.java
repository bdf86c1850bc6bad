/*
 * Contract for storing, looking up, marking read and deleting TakeawayMessage items. storeMessage
 * returns a long and getMessageById takes a long, and the two deletes report a boolean.
 */
package com.telvinor.android.repositories.leanplum;

import com.telvinor.android.repositories.leanplum.model.TakeawayMessage;

import java.util.List;

public interface ITakeawayInboxDataSource {
    long storeMessage(TakeawayMessage message);

    TakeawayMessage getMessageById(long messageId);

    void markAllMessagesRead();

    void markRead(TakeawayMessage message);

    boolean deleteMessage(TakeawayMessage message);

    boolean deleteAllMessages();

    List<TakeawayMessage> getMessages();
}
