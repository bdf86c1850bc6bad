/*
 * Wraps the Leanplum inbox. It reads all messages and converts each one through LeanplumConverter.
 * Expired messages are removed from the inbox, and the rest are returned as InboxMessage values.
 * The raw list from getLeanplumMessages is kept, so deleteAllMessages and markAllMessagesRead act
 * on the last fetched snapshot and do nothing before the first fetch. Change listeners are wrapped
 * in Leanplum callbacks that launch the suspend update on the IO dispatcher. Each wrapper is
 * recorded so deleteAllInboxHandlers can unregister it.
 */
package com.telvinor.android.repositories.leanplum.helper

import com.leanplum.Leanplum
import com.leanplum.LeanplumInbox
import com.leanplum.LeanplumInboxMessage
import com.leanplum.callbacks.InboxChangedCallback
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumConverter
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LeanplumHelper @Inject constructor(
    private val leanplumConverter: LeanplumConverter,
    private val dispatchers: CoroutineContextProvider
) {
    private val leanplumInbox: LeanplumInbox = Leanplum.getInbox()
    /**
     * Snapshot of raw inbox messages from the latest getLeanplumMessages call; it starts empty.
     */
    private var leanplumMessages: List<LeanplumInboxMessage> = mutableListOf()
    /**
     * Holds the exact wrapper instances given to Leanplum, since removeChangedHandler needs the
     * same object that was added.
     */
    private var leanplumInboxChangedCallbackRegistry = mutableSetOf<InboxChangedCallback>()

    private val scope = object : CoroutineScope {
        // A fresh SupervisorJob is built on each read, so every launch gets its own parent job and
        // one failing update cannot cancel another.
        override val coroutineContext: CoroutineContext
            get() = SupervisorJob() + dispatchers.io
    }

    fun getLeanplumMessages(): List<InboxMessage> {
        leanplumMessages = leanplumInbox.allMessages()
        val listOfConvertedMessages = leanplumMessages.map { leanplumConverter.convert(it) }
        // Expired messages are removed from the inbox by id here, then filtered out of the
        // returned list below.
        listOfConvertedMessages.forEach { leanplumMessage -> deleteExpired(leanplumMessage) }
        return listOfConvertedMessages.filterNot { isExpired(it) }
    }

    private fun deleteExpired(leanplumMessage: LeanplumMessage) {
        if (isExpired(leanplumMessage)) {
            deleteMessage(leanplumMessage.id)
        }
    }

    private fun isExpired(leanplumMessage: LeanplumMessage): Boolean {
        try {
            // Z expects a numeric zone offset such as +0100. Text that does not match throws, is
            // logged below and leaves the message not expired; a null expiration date also counts
            // as not expired.
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
            val expirationDate = leanplumMessage.expirationDate?.let { formatter.parse(it) }
            if (expirationDate != null && expirationDate.before(Date())) {
                return true
            }
        } catch (exception: Exception) {
            TakeawayLog.log(exception)
        }
        return false
    }

    private fun getMessageById(messageId: String): LeanplumInboxMessage? {
        return leanplumInbox.messageForId(messageId)
    }

    fun markMessageAsRead(messageId: String) {
        getMessageById(messageId)?.read()
    }

    fun deleteMessage(messageId: String) {
        getMessageById(messageId)?.remove()
    }

    suspend fun addInboxChangedHandler(callback: LeanplumUnreadUpdate) {

        val inboxChangedCallback = object : InboxChangedCallback() {
            override fun inboxChanged() {
                scope.launch {
                    callback.callbackLeanplumUnreadMessages()
                }
            }
        }
        leanplumInboxChangedCallbackRegistry.add(inboxChangedCallback)
        leanplumInbox.addChangedHandler(inboxChangedCallback)
    }

    fun getLeanplumInboxMessagesCount(): Int {
        return leanplumInbox.unreadCount()
    }

    fun deleteAllInboxHandlers() {
        leanplumInboxChangedCallbackRegistry.forEach {
            leanplumInbox.removeChangedHandler(it)
        }
        leanplumInboxChangedCallbackRegistry.clear()
    }

    fun forceContentUpdate() = Leanplum.forceContentUpdate()

    /**
     * The id is lowercased before it is sent, so "AbC1" becomes "abc1".
     */
    @Suppress("DEPRECATION")
    fun setUserId(userId: String) = Leanplum.setUserId(userId.lowercase())

    fun deleteAllMessages() {
        leanplumMessages.forEach { it.remove() }
    }

    fun markAllMessagesRead() {
        leanplumMessages.forEach { it.read() }
    }
}
