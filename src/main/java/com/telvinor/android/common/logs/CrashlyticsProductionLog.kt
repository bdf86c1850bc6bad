/*
 * Sends messages and exceptions to Crashlytics only after masking e-mail addresses, phone numbers,
 * URLs and whole-message numbers with ***. An exception is rebuilt as a plain Exception whose text
 * holds the original class name and the filtered message, but which keeps the original stack
 * trace.
 */
package com.telvinor.android.common.logs

import android.util.Patterns
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvinor.android.commonkotlin.logs.ITakeawayLog

class CrashlyticsProductionLog : ITakeawayLog {
    companion object {
        const val MASK = "***"
        val EMAIL_REGEX = Patterns.EMAIL_ADDRESS.toRegex()
        val MSISDN_REGEX = Patterns.PHONE.toRegex()
        /**
         * Anchored at both ends, so it matches only when the whole message is one signed decimal
         * such as -12.5; a number inside longer text is left alone.
         */
        val COORDINATE_REGEX = "^(-?\\d+(\\.\\d+)?)$".toRegex()
        val URL_REGEX = Patterns.WEB_URL.toRegex()
    }

    override fun onMessagePublished(msg: String?) {
        msg?.let {
            FirebaseCrashlytics.getInstance().log(filter(it))
        }
    }

    override fun onExceptionPublished(throwable: Throwable) {
        val instance = FirebaseCrashlytics.getInstance()
        // A null message filters to an empty string, so an IOException without a message is
        // reported as java.io.IOException: with nothing after the colon.
        val masked = Exception("${throwable.javaClass.name}: ${filter(throwable.message)}")
        masked.stackTrace = throwable.stackTrace
        instance.recordException(masked)
    }

    // Masks e-mail addresses, phone numbers, coordinates and URLs
    private fun filter(msg: String?): String {
        if (msg == null) {
            return ""
        }

        var filteredMessage: String = msg
        filteredMessage = EMAIL_REGEX.replace(filteredMessage, MASK)
        filteredMessage = MSISDN_REGEX.replace(filteredMessage, MASK)
        filteredMessage = COORDINATE_REGEX.replace(filteredMessage, MASK)
        filteredMessage = URL_REGEX.replace(filteredMessage, MASK)

        return filteredMessage
    }
}
