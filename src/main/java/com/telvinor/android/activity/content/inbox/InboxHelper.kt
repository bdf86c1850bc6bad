package com.telvinor.android.activity.content.inbox

import com.telvinor.android.common.ext.formatDate
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage

/**
 * Prepares inbox messages for display.
 */
class InboxHelper {

    /**
     * Gives every app and Leanplum message its display date (day/month/year, as the Braze cards
     * have theirs); other messages keep what they have. The same list is returned.
     */
    fun appendFormattedDate(messages: List<InboxMessage>): List<InboxMessage> {
        // The list is changed in place: only TakeawayMessage and LeanplumMessage items get
        // formattedDate overwritten, and the same list is returned.
        messages.forEach { message ->
            when (message) {
                is TakeawayMessage -> message.formattedDate = message.receivedTime.time.formatDate(DATE_FORMAT)
                is LeanplumMessage -> message.formattedDate = message.sentDate.formatDate(DATE_FORMAT)
            }
        }
        return messages
    }

    private companion object {
        /**
         * Day, month and two-digit year, each zero-padded to two digits and separated by slashes.
         */
        const val DATE_FORMAT = "dd/MM/yy"
    }
}
