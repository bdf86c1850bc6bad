/*
 * Merges the app's stored inbox messages with one marketing channel, chosen per call: Braze inbox
 * cards when the flag resolves to true, otherwise Leanplum. Most reads and writes run on the IO
 * dispatcher. Per-message actions dispatch on the message subtype to the owner of that message.
 * Unread counts reach a listener once at registration, then again from a Leanplum change handler.
 */
package com.telvinor.android.repositories.leanplum

import com.telvinor.android.braze.BrazeWrapper
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.card.inbox.InboxCard
import com.telvinor.android.braze.usecase.GetBrazeInboxEnabled
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper
import com.telvinor.android.repositories.leanplum.helper.LeanplumUnreadUpdate
import com.telvinor.android.repositories.leanplum.model.BrazeInboxMessage
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import javax.inject.Inject
import kotlinx.coroutines.withContext

class InboxRepositoryImpl @Inject constructor(
    private val takeawayInboxDataSource: ITakeawayInboxDataSource,
    private val leanplumHelper: LeanplumHelper,
    private val brazeWrapper: BrazeWrapper,
    private val dispatchers: CoroutineContextProvider,
    private val getBrazeInboxEnabled: GetBrazeInboxEnabled
) : InboxRepository {

    /**
     * True only for a successful result holding true. A failed result or false selects Leanplum.
     * It is queried on each call, so the channel can change between calls.
     */
    private suspend fun isBrazeInbox(): Boolean = getBrazeInboxEnabled.execute().getSuccessValueOrNull() == true

    override suspend fun getMessages(): List<InboxMessage>? = withContext(dispatchers.io) {
        try {
            // A null stored list counts as empty. Stored and channel messages are sorted together
            // by InboxMessage's own ordering, not grouped by source.
            val channelMessages = if (isBrazeInbox()) brazeMessages() else leanplumHelper.getLeanplumMessages()
            (takeawayInboxDataSource.messages.orEmpty() + channelMessages).sorted()
        } catch (throwable: Throwable) {
            // A failure anywhere, whether in the store, the channel or sorting, is logged and
            // yields null, never a partial list.
            TakeawayLog.log(throwable)
            null
        }
    }

    /**
     * Keeps only InboxCard instances among the inbox-type cards. Each card's id is carried over,
     * so later read and dismiss calls can target that card.
     */
    private suspend fun brazeMessages(): List<InboxMessage> =
        brazeWrapper.retrieveCards(CustomCardType.INBOX_MESSAGE)
            .filterIsInstance<InboxCard>()
            .map { card ->
                BrazeInboxMessage(
                    id = card.id,
                    title = card.title,
                    description = card.description,
                    imageUrl = card.imageUrl,
                    inboxCardType = card.customCardType(),
                    isRead = card.isRead,
                    sentDate = card.sentDate,
                    formattedDate = card.formattedDate,
                    defaultOnClickBehavior = card.defaultOnClickBehavior,
                    ctaText = card.ctaText,
                    ctaIsButton = card.ctaAsButton
                )
            }

    override suspend fun storeTakeawayMessage(message: TakeawayMessage): Boolean = withContext(dispatchers.io) {
        // A result of zero or more counts as stored: a return of 0 gives true, while -1 gives
        // false.
        takeawayInboxDataSource.storeMessage(message) >= 0
    }

    override suspend fun markMessageRead(message: InboxMessage) = withContext(dispatchers.io) {
        // A message of any other subtype falls through with no effect.
        when (message) {
            is TakeawayMessage -> takeawayInboxDataSource.markRead(message)
            is LeanplumMessage -> leanplumHelper.markMessageAsRead(message.id)
            is BrazeInboxMessage -> brazeWrapper.markAsRead(message.id)
        }
        Unit
    }

    override suspend fun markAllMessagesRead() = withContext(dispatchers.io) {
        takeawayInboxDataSource.markAllMessagesRead()
        // Stored messages are marked first, then only the channel currently selected.
        if (isBrazeInbox()) brazeWrapper.markAllAsRead() else leanplumHelper.markAllMessagesRead()
    }

    override suspend fun deleteMessage(message: InboxMessage) = withContext(dispatchers.io) {
        when (message) {
            is TakeawayMessage -> {
                takeawayInboxDataSource.deleteMessage(message)
            }
            is LeanplumMessage -> leanplumHelper.deleteMessage(message.id)
            is BrazeInboxMessage -> brazeWrapper.logDismiss(message.id)
        }
        Unit
    }

    override suspend fun deleteAllMessages() = withContext(dispatchers.io) {
        takeawayInboxDataSource.deleteAllMessages()
        leanplumHelper.deleteAllMessages()
    }

    override suspend fun setUserId(userId: String) {
        leanplumHelper.setUserId(userId)
    }

    override suspend fun listenToInbox(callback: InboxUnreadUpdate) {
        // The listener receives a count at once. The handler below then recounts on each Leanplum
        // inbox change, using whichever channel is selected at that moment.
        callback.callbackUnreadMessages(unreadCount())
        leanplumHelper.addInboxChangedHandler(object : LeanplumUnreadUpdate {
            override suspend fun callbackLeanplumUnreadMessages() {
                callback.callbackUnreadMessages(unreadCount())
            }
        })
    }

    private suspend fun unreadCount(): Int = withContext(dispatchers.io) {
        val takeawayUnread = takeawayInboxDataSource.messages.orEmpty().count { !it.isRead }
        // Braze is counted from cached cards, so no fetch happens here. For example, 2 unread
        // stored messages plus 3 unread cached cards give 5.
        val channelUnread = if (isBrazeInbox()) {
            brazeWrapper.getCachedCards(CustomCardType.INBOX_MESSAGE).filterIsInstance<InboxCard>().count { !it.isRead }
        } else {
            leanplumHelper.getLeanplumInboxMessagesCount()
        }
        takeawayUnread + channelUnread
    }

    override suspend fun deleteAllInboxHandlers() {
        leanplumHelper.deleteAllInboxHandlers()
    }

    override fun forceInboxReload() {
        leanplumHelper.forceContentUpdate()
    }
}
