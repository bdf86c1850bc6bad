/*
 * Turns a Leanplum inbox message into the app's LeanplumMessage. It copies the built-in fields and
 * pulls the content URL, content text and expiration date from the message's data extras by key.
 * Arguments are passed positionally, so their order must match the LeanplumMessage constructor.
 */
package com.telvinor.android.repositories.leanplum.model

import com.leanplum.LeanplumInboxMessage
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import javax.inject.Inject

class LeanplumConverter @Inject constructor() {

    /**
     * Any throwable from reading the extra is logged and turned into null, so one bad or missing
     * key does not stop the conversion.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun getExtra(leanplumMessage: LeanplumInboxMessage, key: String): String? {
        return try {
            (leanplumMessage.data)?.getString(key)
        } catch (exception: Throwable) {
            TakeawayLog.log(exception)
            null
        }
    }

    fun convert(leanplumMessage: LeanplumInboxMessage): LeanplumMessage = LeanplumMessage(
        leanplumMessage.messageId,
        leanplumMessage.isRead,
        leanplumMessage.imageFilePath,
        leanplumMessage.title,
        leanplumMessage.subtitle,
        leanplumMessage.deliveryTimestamp,
        getExtra(leanplumMessage, EXTRA_CONTENT_URL),
        getExtra(leanplumMessage, EXTRA_CONTENT_TEXT),
        getExtra(leanplumMessage, PUSH_EXTRA_EXPIRATION_DATE)
    )

    companion object {
        const val PUSH_EXTRA_MESSAGE = "lp_message"

        // The deeplink url for adjust
        const val PUSH_EXTRA_ADJUST_DEEPLINK = "adjustDeeplinkURL"

        // The expiration date of the message
        const val PUSH_EXTRA_EXPIRATION_DATE = "expirationDate"

        // The deeplink url
        const val EXTRA_CONTENT_URL = "contentURL"

        // The inner content text
        const val EXTRA_CONTENT_TEXT = "contentText"
    }
}
