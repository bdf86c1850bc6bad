package com.telvinor.android.repositories.leanplum

import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage

/**
 * The inbox: messages the app stored itself plus those of the marketing channel (Leanplum, or
 * Braze content cards when the Braze inbox is enabled).
 */
interface InboxRepository {

    /**
     * All messages, newest first; null when they could not be read.
     */
    suspend fun getMessages(): List<InboxMessage>?

    suspend fun storeTakeawayMessage(message: TakeawayMessage): Boolean

    suspend fun markMessageRead(message: InboxMessage)

    /**
     * Covers the app's own messages and the active marketing channel.
     */
    suspend fun markAllMessagesRead()

    /**
     * The message is removed from the store it came from.
     */
    suspend fun deleteMessage(message: InboxMessage)

    suspend fun deleteAllMessages()

    suspend fun setUserId(userId: String)

    /**
     * Tells [callback] the number of unread messages now and whenever the inbox changes.
     */
    suspend fun listenToInbox(callback: InboxUnreadUpdate)

    /**
     * Removes the handlers registered through listenToInbox, so later inbox changes no longer
     * reach their callbacks.
     */
    suspend fun deleteAllInboxHandlers()

    /**
     * Asks the channel to fetch its content again.
     */
    fun forceInboxReload()
}
