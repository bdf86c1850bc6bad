/*
 * Holds the FCM push token and turns incoming push data bundles into a stored tracker message,
 * passing both events on to subscribed listeners. registerFCM saves the token to preferences,
 * hands it to Adjust and calls postRegistration on each listener. parseFCMNotification runs only
 * once a token has been saved. It writes the message, id, order id and formatted time to
 * Prefs.FoodTracker, then calls postParseNotification. Listeners live in one in-memory list per
 * instance and are notified in subscription order.
 */
package com.telvinor.android.notification

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import java.text.SimpleDateFormat
import java.util.Locale

class NotificationHelper {

    companion object {
        const val LEANPLUM_NOTIFICATION_CHANNEL_ID = "LEANPLUM_NOTIFICATIONS_CHANNEL"
        const val TAKEAWAY_NOTIFICATION_CHANNEL_ID = "TAKEAWAY_NOTIFICATIONS_CHANNEL"

        const val PROPERTY_MESSAGE_ID = "messageId"
        const val PROPERTY_MESSAGE_TEXT = "foodtrackerMessage"
        const val PROPERTY_MESSAGE_TIMESTAMP = "tk-timestamp"
        const val PROPERTY_MESSAGE_TICKER_TEXT = "tickerText"
        const val PROPERTY_MESSAGE_TITLE = "title"
        const val PROPERTY_MESSAGE_CONTENT_TEXT = "contentText"
        const val PROPERTY_MESSAGE_EVENT_TYPE = "eventType"
        const val PROPERTY_MESSAGE_MESSAGE = "message"
        const val PROPERTY_MESSAGE_ORDER_NUMBER = "order"
        const val PROPERTY_MESSAGE_ORDER_ID = "orderid"
        const val PROPERTY_MESSAGE_DATE = "foodtrackerTime"
    }

    /**
     * Kept in insertion order; subscribeListener adds each listener at most once, so no listener
     * is notified twice.
     */
    private val listenerList = arrayListOf<NotificationListener>()

    /**
     * Read from preferences on every access, so it reflects the latest registerFCM call.
     */
    val firebaseToken: String
        get() = Prefs.UserInfo.fcmToken.get()

    fun registerFCM(firebaseToken: String) {
        Prefs.UserInfo.fcmToken.save(firebaseToken)
        postRegisterGCM(firebaseToken)
        TakeawayLog.log("Register and save the new FCM token")
    }

    private fun postRegisterGCM(firebaseToken: String) {
        Adjust.setPushToken(firebaseToken)
        listenerList.forEach { it.postRegistration() }
    }

    fun parseFCMNotification(data: Bundle?) {
        // With no stored token the bundle is ignored entirely: nothing is saved and no listener
        // runs.
        if (!pushNotificationsEnabled()) return
        data?.let {
            // Bundle.getLong yields 0 when the key is missing or not a long, so both id and date
            // fall back to 0.
            val messageId = it.getLong(PROPERTY_MESSAGE_ID)
            val date = it.getLong(PROPERTY_MESSAGE_DATE)
            val message = it.getString(PROPERTY_MESSAGE_TEXT)
            val orderId = it.getString(PROPERTY_MESSAGE_ORDER_ID) ?: ""
            // Because let is inline, this return leaves parseFCMNotification itself; a null or
            // whitespace-only message stores nothing and notifies no one.
            if (message.isNullOrBlank()) return
            Prefs.FoodTracker.run {
                Prefs.FoodTracker.message.save(message)
                Prefs.FoodTracker.messageId.save(messageId)
                Prefs.FoodTracker.messageOrderId.save(orderId)
                // The long is read as epoch milliseconds in the default time zone, e.g. 86400000
                // formats as one day after the epoch.
                Prefs.FoodTracker.messageTime.save(
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date)
                )
            }
            listenerList.forEach { listener ->
                listener.postParseNotification(messageId, message, orderId)
            }
        }
    }

    fun pushNotificationsEnabled(): Boolean =
        firebaseToken.isNotEmpty()

    fun subscribeListener(listener: NotificationListener) {
        if (!listenerList.contains(listener)) {
            listenerList.add(listener)
        }
    }

    fun unsubscribeListener(listener: NotificationListener) {
        listenerList.remove(listener)
    }

    interface NotificationListener {
        fun postRegistration()
        fun postParseNotification(messageId: Long, message: String, orderId: String)
    }
}
