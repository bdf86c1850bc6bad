/*
 * Receives push messages and the registration token, sends each message to the Leanplum, Braze or
 * the app's own order-update handling, and turns order updates into grouped system notifications.
 * For an order update, processTakeawayMessage may store it in the inbox, saves it to shared
 * preferences, calls sendNotification, then broadcasts it inside the app. sendNotification keeps a
 * running text per order in the "orderMessages" preferences. It then posts a new child
 * notification and one summary per order, both built by getGenericNotificationBuilder. Tapping
 * opens order details through a placeholder current order, or the restaurant list when no order ID
 * is present.
 */
package com.telvinor.android.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.adjust.sdk.Adjust
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.leanplum.LeanplumPushFirebaseMessagingService
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.leanplum.model.OrderMessageEventType
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.usecase.SetCurrentOrder
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

/**
 * Extends the Leanplum push service, and both overridden handlers call the base class first, so it
 * sees every token and every message before this class does.
 */
class FirebaseCloudMessagingService : LeanplumPushFirebaseMessagingService() {
    @Inject protected lateinit var notificationHelper: NotificationHelper

    @Inject protected lateinit var setCurrentOrder: SetCurrentOrder

    /**
     * Android reads the pattern as alternating off and on durations: wait 500 ms, vibrate 500 ms,
     * wait, vibrate again, then a final 500 ms pause. The same array is set on the channel and on
     * each builder.
     */
    private val vibration = longArrayOf(500, 500, 500, 500, 500)
    private lateinit var notificationChannelName: String
    private lateinit var notificationChannelDescription: String

    companion object {
        private const val TAKEAWAY_NOTIFICATION_GROUP = "TAKEAWAY_NOTIFICATIONS"
        /**
         * Saved to preferences and sent in the broadcast as the message ID when a message is not
         * kept in the inbox.
         */
        private const val UNSAVED_NOTIFICATION_ID = -1L
    }

    override fun onCreate() {
        super.onCreate()
        // The component may be absent, and then the injected fields stay unset; onNewToken reads
        // one of them and getOrderIntent reads the other.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        notificationChannelName = getString(R.string.takeaway_channel_name)
        notificationChannelDescription = ""
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        try {
            // Only a missing-package error from registration is caught and logged; any other
            // exception leaves this method.
            notificationHelper.registerFCM(token)
            TakeawayLog.log("Token has been refreshed")
        } catch (e: PackageManager.NameNotFoundException) {
            TakeawayLog.log(e)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // A message with lp_version goes to the Leanplum branch only while that channel is not
        // turned off; otherwise it falls through to Braze, which returns true when it took the
        // message. Anything left needs non-blank contentText and an enabled takeaway channel. A
        // message with blank or missing contentText is logged as invalid.
        if (remoteMessage.data.containsKey("lp_version") && isNotificationEnabled("LEANPLUM_NOTIFICATIONS_CHANNEL")) {
            parseLeanplumMessage(remoteMessage)
        } else if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            return
        } else if (!remoteMessage.data["contentText"].isNullOrBlank()) {
            if (isNotificationEnabled("TAKEAWAY_NOTIFICATIONS_CHANNEL")) {
                processTakeawayMessage(remoteMessage)
            }
        } else {
            TakeawayLog.log(IllegalStateException("Invalid push notification received"))
        }
    }

    private fun isNotificationEnabled(notificationChannelId: String): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Elvis binds tighter than !=, so a channel that does not exist yields -1 and counts
            // as enabled. Only a channel set to IMPORTANCE_NONE (0) returns false. Below Android O
            // the app-wide notification switch decides instead.
            notificationManager.getNotificationChannel(notificationChannelId)?.importance ?: -1 != NotificationManager.IMPORTANCE_NONE
        } else {
            NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
        }
    }

    private fun parseLeanplumMessage(remoteMessage: RemoteMessage) {
        val text = remoteMessage.data["lp_message"]
        val deeplink = remoteMessage.data["adjustDeeplinkURL"]
        // The deeplink goes to the Adjust SDK only when the key is present; the message is just
        // logged, and no notification is posted here.
        deeplink?.let { adjustUrl -> Adjust.appWillOpenUrl(Uri.parse(adjustUrl), applicationContext) }
        TakeawayLog.log("Leanplum Push - Message = $text")
    }

    private fun processTakeawayMessage(remoteMessage: RemoteMessage) {
        val message = remoteMessage.data["contentText"] ?: ""
        val orderId = remoteMessage.data["orderid"] ?: ""
        // Messages of an order event type are not kept in the inbox and get
        // UNSAVED_NOTIFICATION_ID; all other messages get the ID returned by the inbox store.
        val messageId = if (shouldStoreMessage(remoteMessage)) {
            storeNotification(remoteMessage.data)
        } else {
            UNSAVED_NOTIFICATION_ID
        }

        // These keys hold only the latest message, and each new message overwrites the previous
        // text, ID and order ID.
        Prefs.FoodTracker.message.save(message)
        Prefs.FoodTracker.messageId.save(messageId)
        Prefs.FoodTracker.messageOrderId.save(orderId)

        val sentTime = remoteMessage.sentTime
        // sentTime is in epoch milliseconds and is formatted as year-month-day
        // hours:minutes:seconds in the device's default time zone.
        Prefs.FoodTracker.messageTime.save(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(sentTime))
        sendNotification(remoteMessage.data)

        val packageName = this.packageName ?: ""
        // The broadcast is limited to this package, so only this app's receivers for the food
        // tracker action pick it up.
        val intent = Intent("$packageName.foodtracker")
            .setPackage(this.packageName)
            .putExtra("contentText", message)
            .putExtra("messageId", messageId)
            .putExtra("orderid", orderId)
            .putExtra("foodtrackerTime", sentTime)
        sendBroadcast(intent)
    }

    /**
     * A missing eventType is compared as an empty string. The message is stored only when its
     * eventType matches none of the OrderMessageEventType type values.
     */
    private fun shouldStoreMessage(remoteMessage: RemoteMessage) =
        !OrderMessageEventType.values().map { it.type }.contains(remoteMessage.data["eventType"] ?: "")

    private fun storeNotification(data: Map<String, String>): Long {
        val message = parseTakeawayMessage(data)
        return TakeawayInboxDataSource(this).storeMessage(message)
    }

    private fun parseTakeawayMessage(data: Map<String, String>): TakeawayMessage {
        val receivedTime = Calendar.getInstance()
        val messageText =
            data["contentText"] ?: ""
        // The title falls back to tickerText when title is missing or empty, and to an empty
        // string when both are absent.
        val title =
            if (TextUtils.isEmpty(data["title"])) data["tickerText"] ?: ""
        else data["title"] ?: ""
        // The content text is passed twice. The time given is the device clock at parsing, not the
        // message's sentTime.
        return TakeawayMessage(
            -1,
            receivedTime,
            false,
            messageText,
            title,
            messageText)
    }


    private fun sendNotification(extras: Map<String, String>) {
        val messageText = extras["contentText"]
        if (messageText == null) {
            TakeawayLog.log(IllegalStateException("Push notification with no content text received"))
            return
        }
        val color = ContextCompat.getColor(this, R.color.primary_color)
        val notificationManager: NotificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val prefs = getSharedPreferences("orderMessages", Context.MODE_PRIVATE)
        val orderKey = "order_" + extras["orderid"]
        val previousNotifications = prefs.getString(orderKey, null)
        // The newest text goes first. With "Order accepted" already stored, a new "On its way"
        // saves "On its way\nOrder accepted". Without an orderid the key becomes "order_null", so
        // all such messages share one history.
        val newNotifications = if (previousNotifications == null) extras["contentText"] else "" + extras["contentText"] + "\n" + previousNotifications

        prefs.edit().putString(orderKey, newNotifications).apply()

        // This runs for every message on Android O and later; creating a channel whose ID already
        // exists does not reset the importance the user chose.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "TAKEAWAY_NOTIFICATIONS_CHANNEL",
                notificationChannelName,
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.description = notificationChannelDescription
            notificationChannel.lightColor = color
            notificationChannel.vibrationPattern = vibration
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The summary shows the whole history for the order from newNotifications, while the
        // single notification below shows only this message.
        val summaryNotification = getGenericNotificationBuilder(extras)
            .setStyle(NotificationCompat.BigTextStyle()
                .setSummaryText(extras["order"] ?: TextProviderImpl.get(T.foodtracker.popup.your_order))
                .setBigContentTitle(extras["title"])
                .bigText(newNotifications))
            .setGroupSummary(true)
            .build()

        val singleNotification = getGenericNotificationBuilder(extras)
            .setStyle(NotificationCompat.BigTextStyle()
                .bigText(extras["contentText"])
                .setBigContentTitle(extras["title"]))
            .setGroupSummary(false)
            .build()

        with(NotificationManagerCompat.from(this)) {
            // A random ID from 0 up to Int.MAX_VALUE makes each message its own child notification
            // instead of replacing the last one.
            val newNotificationId = (Math.random() * Int.MAX_VALUE).toInt()
            this.notify(newNotificationId, singleNotification)
            // The summary ID is the hash of the same key used as the group in
            // getGenericNotificationBuilder, so each order has one summary, and every update
            // replaces it.
            val summaryNotificationId = getSummaryNotificationId((extras["orderid"] ?: TAKEAWAY_NOTIFICATION_GROUP))
            this.notify(summaryNotificationId, summaryNotification)
        }
    }

    private fun getSummaryNotificationId(orderId: String): Int {
        return orderId.hashCode()
    }

    private fun getContentIntent(): PendingIntent {
        val intent = Intent(this, RestaurantListActivity::class.java)
        intent.putExtra("open_foodtracker", true)
        // Reuses an existing RestaurantListActivity by clearing the activities above it, instead
        // of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The request code is the current time in whole seconds, cut to an Int.
        return PendingIntent.getActivity(
            this, (System.currentTimeMillis() / 1000).toInt(),
            intent,
            getImmutablePendingIntentFlags()
        )
    }

    private fun getOrderIntent(orderId: String): PendingIntent {
        val orderNumber = UUID.randomUUID().toString()

        // runBlocking holds this thread until the placeholder order is saved as the current order.
        // That order carries the pushed order ID and a fresh random order number, and the details
        // screen is then opened with that same number.
        runBlocking {
            val emptyOrder = Order(
                orderId,
                "",
                orderNumber,
                "",
                "",
                "",
                "",
                "",
                "",
                "0",
                false,
                null,
                null
            )
            setCurrentOrder.execute(SetCurrentOrder.Parameters(emptyOrder))
        }

        val intent = OrderDetailsActivityImpl.newIntent(
            this,
            orderNumber,
            OrderDetailsReferralScreen.NOTIFICATION
        )
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        return PendingIntent.getActivity(
            this,
            (System.currentTimeMillis() / 1000).toInt(),
            intent,
            getImmutablePendingIntentFlags()
        )
    }

    /**
     * When an orderid is present, tapping opens order details; otherwise it opens the restaurant
     * list with the food tracker flag set.
     */
    private fun createIntent(orderId: String?) =
        orderId?.let { getOrderIntent(it) } ?: getContentIntent()

    private fun getGenericNotificationBuilder(extras: Map<String, String>): NotificationCompat.Builder {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val color = ContextCompat.getColor(this, R.color.primary_color)

        // This is called for both the summary and the single notification. Each call builds a new
        // content intent through createIntent, and for an order message also saves a new
        // placeholder order.
        return NotificationCompat.Builder(this, "TAKEAWAY_NOTIFICATIONS_CHANNEL")
            .setSmallIcon(R.drawable.ta_notificationicon)
            .setLargeIcon(getLargeIcon())
            .setContentTitle(extras["title"])
            .setContentText(extras["contentText"])
            .setGroup(extras["orderid"] ?: TAKEAWAY_NOTIFICATION_GROUP)
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
            .setContentIntent(createIntent(extras["orderid"]))
            .setColor(color)
            .setLights(color, 500, 500)
            .setWhen(extras["tk-timestamp"]?.toLongOrNull()?.let { it * 1000 }
                ?: System.currentTimeMillis())
            .setShowWhen(true)
            .setTicker(extras["tickerText"])
            .setVibrate(vibration)
            .setSound(defaultSoundUri)
            .setChannelId("TAKEAWAY_NOTIFICATIONS_CHANNEL")
            .setAutoCancel(true)
    }

    private fun getLargeIcon(): Bitmap? {
        var bitmap: Bitmap? = null
        // Draws the push drawable onto a square bitmap sized to the system large-icon width. A
        // null drawable returns null, and no large icon is shown.
        val largeIconWidthHeight = resources.getDimension(android.R.dimen.notification_large_icon_width).toInt()
        var drawable = ContextCompat.getDrawable(this, R.drawable.ic_ta_ordering_push)
        if (drawable != null) {
            if (Build.VERSION.SDK_INT < 21) {
                drawable = DrawableCompat.wrap(drawable).mutate()
            }
            val image = Bitmap.createBitmap(largeIconWidthHeight, largeIconWidthHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(image)
            drawable.setBounds(0, 0, largeIconWidthHeight, largeIconWidthHeight)
            drawable.draw(canvas)
            bitmap = Bitmap.createScaledBitmap(image, largeIconWidthHeight, largeIconWidthHeight, false)
        }
        return bitmap
    }

    // Pending intents are immutable and replace any earlier one with the same request code
    private fun getImmutablePendingIntentFlags(): Int {
        return PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
    }
}
