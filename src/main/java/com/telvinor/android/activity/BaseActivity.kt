/*
 * Shared base for activities that handles three jobs: the app-deprecation dialog,
 * emergency-message dialogs and foodtracker order notifications. In onStart the deprecation use
 * case is asked whether to show an update dialog. In onResume the activity subscribes to
 * notificationHelper and registers a receiver, and onPause undoes both, so the pair must stay
 * balanced. Foodtracker messages arrive by broadcast or are replayed from Prefs.FoodTracker as a
 * Bundle passed to parseFCMNotification. The helper then calls back postParseNotification, which
 * either opens order details or shows a popup. Every dialog button returns through onDialogResult,
 * which picks an action by the callback codes and reads data Bundle keys from the companion
 * object.
 */
package com.telvinor.android.activity

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.appdeprecation.usecase.DeprecationUIAction
import com.telvinor.android.domain.appdeprecation.usecase.GetDeprecationAction
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.notification.NotificationHelper
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.usecase.SetCurrentOrder
import com.telvinor.android.util.EmergencyMessageProcessor
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Several activities have common functionalities that can be implemented here
 */
abstract class BaseActivity : AppCompatActivity(),
                              NotificationHelper.NotificationListener,
                              DialogCallback,
                              DeprecationNotifier {

    /**
     * Subscribed in onResume and unsubscribed in onPause; both foodtracker paths hand it a Bundle
     * through parseFCMNotification. Like every lateinit field here, it must be assigned before
     * onStart/onResume run, or the first read throws.
     */
    @Inject
    protected lateinit var notificationHelper: NotificationHelper

    /**
     * Supplies the current language, which picks the emergency message text and button label by
     * ISO code.
     */
    @Inject
    protected lateinit var languageRepository: LanguageRepository

    /**
     * A null country makes restartApp relaunch the splash screen and makes postParseNotification
     * return without doing anything.
     */
    @Inject
    protected lateinit var countryRepository: CountryRepository

    /**
     * Read only to log the client id in postParseNotification.
     */
    @Inject
    protected lateinit var clientIdsRepository: ClientIdsRepository

    /**
     * Executed in onStart with the brand name to decide whether the deprecation dialog appears.
     */
    @Inject
    protected lateinit var getDeprecationAction: GetDeprecationAction

    /**
     * Records the deprecation dialog view and every deprecation button press, with its label and
     * whether the dialog was dismissible.
     */
    @Inject
    protected lateinit var oneAppAnalyticsRepository: OneAppAnalyticsRepository

    @Inject
    protected lateinit var userRepository: UserRepository

    /**
     * Run before order details are opened from a notification, so that screen has a current order
     * to load.
     */
    @Inject
    protected lateinit var setCurrentOrder: SetCurrentOrder

    /**
     * Remembers the last deprecation dialog shown, so a later onStart whose action is not
     * UpdateOrDeprecateAction can dismiss it.
     */
    private var deprecateDialog: TakeawayAlertDialog? = null

    /**
     * Gates the whole deprecation check in onStart; subclasses override it to opt a screen in or
     * out. This version only defers to the DeprecationNotifier default.
     */
    open override fun shouldShowDeprecateDialog(): Boolean {
        return super.shouldShowDeprecateDialog()
    }

    /**
     * Casts the Application, so it throws ClassCastException if the app's Application class does
     * not implement Dataset.
     */
    val dataset: Dataset
        get() = application as Dataset

    /**
     * Replaced with a new instance on every onResume and unregistered in onPause, so at most one
     * is registered while resumed.
     */
    private var foodtrackerReceiver: BroadcastReceiver? = null

    /**
     * Check if the current country is null and go to the Splash screen if so.
     * @return boolean if application was restarted
     */
    open fun restartApp(): Boolean {
        // Returns true only after starting Splash and finishing every activity in this task, so
        // callers should stop their own setup when it returns true. The log text says onCreate
        // whatever the caller is.
        var restart = false
        if (countryRepository.country == null) {
            TakeawayLog.log(javaClass.simpleName + "::onCreate(), current country is null.")
            startActivity(Intent(applicationContext, Splash::class.java))
            finishAffinity()
            restart = true
        }
        return restart
    }

    override fun onStart() {
        super.onStart()
        if (shouldShowDeprecateDialog()) {
            // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed; any
            // exception from the use case is caught below and only logged.
            lifecycleScope.launch {
                try {
                    val appName = getString(R.string.brand_name)
                    val uiActionResult = getDeprecationAction.execute(appName)
                    val uiActionNullable = uiActionResult.getSuccessValueOrNull()
                    // The safe cast turns a failed result, null or any other type into null, so
                    // all of those take the else branch and clear an earlier dialog.
                    val uiAction = uiActionNullable as? DeprecationUIAction
                    when (uiAction) {
                        is DeprecationUIAction.UpdateOrDeprecateAction -> {
                            // The view is tracked with the dismissible flag before the dialog is
                            // shown, so analytics separate soft and forced prompts.
                            oneAppAnalyticsRepository.trackOneAppAppDeprecationView(uiAction.isDismissible)
                            val dialog = prepareUpdateOrDeprecateDialog(uiAction)
                            dialog.show()
                            deprecateDialog = dialog
                        }

                        else -> {
                            // Removes a dialog left from an earlier onStart once the use case no
                            // longer asks for one.
                            deprecateDialog?.dismiss()
                            deprecateDialog = null
                        }
                    }
                } catch (ex: Exception) {
                    TakeawayLog.log(Exception(String.format("App Deprecation: %s", ex.message)))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        notificationHelper.subscribeListener(this)
        // Maps the broadcast extras contentText, messageId (0 when absent) and orderid to the same
        // Bundle keys onDatasetLoaded uses, so both paths reach parseFCMNotification alike.
        // Broadcasts without extras are ignored.
        foodtrackerReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.extras != null) {
                    val foodtrackerMessage = Bundle()
                    foodtrackerMessage.putString("foodtrackerMessage", intent.getStringExtra("contentText"))
                    foodtrackerMessage.putLong("messageId", intent.getLongExtra("messageId", 0))
                    foodtrackerMessage.putString("orderid", intent.getStringExtra("orderid"))
                    notificationHelper.parseFCMNotification(foodtrackerMessage)
                }
            }
        }
        // The receiver is registered as not exported (through ContextCompat below Android 13),
        // so only broadcasts from inside this app reach it.
        val filterFoodtracker = IntentFilter((packageName ?: "") + ".foodtracker")
        // The broadcast action is the package name plus ".foodtracker", so senders must use
        // exactly that action string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(foodtrackerReceiver, filterFoodtracker, Context.RECEIVER_NOT_EXPORTED)
        }else{
            ContextCompat.registerReceiver(this, foodtrackerReceiver, filterFoodtracker, ContextCompat.RECEIVER_NOT_EXPORTED)
        }

        //restore a stored foodtracker message, if any
        if (Prefs.FoodTracker.message.get().isNotEmpty()) {
            // Replays a stored foodtracker message each time the activity resumes, still limited
            // by the 30-minute window in onDatasetLoaded.
            onDatasetLoaded()
        }
    }

    /**
     * Called when the dataset is loaded.
     */
    protected open fun onDatasetLoaded() {
        // Subclasses overriding this should call super, or stored foodtracker messages are never
        // replayed or cleared.
        TakeawayLog.log("BaseActivity - Dataset loaded")

        //if foodtracker message held in memory restore it now
        val messageId = Prefs.FoodTracker.messageId.get()
        // An empty stored message means there is nothing to replay; onNotificationShown and the
        // else branch below both store an empty message.
        val message = Prefs.FoodTracker.message.get()
        if(message.isNotEmpty()) {
            val messageTimeString = Prefs.FoodTracker.messageTime.get()
            val orderId = Prefs.FoodTracker.messageOrderId.get()
            val messageTime = Calendar.getInstance()
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                // Uses the same pattern and locale that onNotificationShown writes with, in the
                // device's default time zone.
                val date = sdf.parse(messageTimeString)
                messageTime.time = date
            } catch (_e: ParseException) {
            }
            // If parsing fails, messageTime stays at the current time, so a non-empty but
            // unparseable string gets a full 30 minutes from now. Example: a message stored at
            // 12:00:00 gives a deadline of 12:30:00.
            messageTime.add(Calendar.MINUTE, 30)
            val cal = Calendar.getInstance()

            //if 30 minutes or less elapsed since the message was received by the user, open the Foodtracker popup
            if (messageTimeString.isNotEmpty() && cal.time.before(messageTime.time)) {
                val foodtrackerMessage = Bundle()
                foodtrackerMessage.putString("foodtrackerMessage", message)
                foodtrackerMessage.putLong("messageId", messageId)
                foodtrackerMessage.putString("orderid", orderId)
                // This is the deadline (stored time plus 30 minutes) in epoch milliseconds, not
                // the time the message arrived.
                foodtrackerMessage.putLong("foodtrackerTime", messageTime.time.time)
                notificationHelper.parseFCMNotification(foodtrackerMessage)
            } else {
                //remove old foodTracker from preferences
                Prefs.FoodTracker.message.save("")
                Prefs.FoodTracker.messageTime.save("")
                Prefs.FoodTracker.messageId.save(-1)
                Prefs.FoodTracker.messageOrderId.save("")
            }
        }


    }

    override fun onPause() {
        super.onPause()
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that case is caught and only printed, so onPause still unsubscribes the
            // listener.
            unregisterReceiver(foodtrackerReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        notificationHelper.unsubscribeListener(this)
    }

    /**
     * Show Emergency message according to the [EmergencyMessage] rule
     */
    fun showEmergencyMessage(emergencyMessage: EmergencyMessage?) {
        // A null message does nothing. EmergencyMessageProcessor decides whether to show the
        // dialog and supplies the title, but the body comes from the messages map by language ISO
        // code. A missing translation for the current language means no dialog at all.
        emergencyMessage?.let {
            val currentLanguage = languageRepository.getCurrentLanguage()
            val emergencyMessageResult = EmergencyMessageProcessor.process(it, currentLanguage)
            if (emergencyMessageResult.showDialog) {
                val lang = languageRepository.getCurrentLanguage().iso
                val message = it.messages?.getMap()?.get(lang)
                if (message != null) {
                    val takeawayAlertDialog = TakeawayAlertDialog(this)
                            .setTitle(emergencyMessageResult.title)
                            .setMessage(message)

                    //Show the update button
                    it.downloadLink?.let { downloadLink ->
                        val label = TextProviderImpl.get(T.takeaway.dialog.update_download)
                        val args = Bundle()
                        args.putString(DIALOG_DATA_DOWNLOAD_LINK, downloadLink)
                        takeawayAlertDialog.setPositiveButton(label, DIALOG_CALLBACK_UPDATE_APP, args)
                    }

                    val buttons = emergencyMessageResult.message.buttons
                    var buttonTxt = buttons?.getMap()?.get(lang)
                    // Falls back to the generic close label when the buttons map has no text for
                    // this language.
                    if (buttonTxt.isNullOrEmpty()) {
                        buttonTxt = TextProviderImpl.get(T.takeaway.dialog.close_dialog)
                    }

                    // Only an emergency-exit message wires the negative button to a callback that
                    // ends the task; otherwise the button just closes the dialog.
                    if (emergencyMessageResult.message.isEmergencyExit) {
                        takeawayAlertDialog.setNegativeButton(buttonTxt, DIALOG_CALLBACK_EMERGENCY_EXIT)
                    } else {
                        takeawayAlertDialog.setNegativeButton(buttonTxt)
                    }

                    takeawayAlertDialog.show()
                }
            }

        }
    }

    /**
     * Part of NotificationListener; this activity needs nothing after registration.
     */
    override fun postRegistration() {}

    /**
     * Called back as a NotificationListener once a foodtracker Bundle is parsed. Without a country
     * it returns early, so no dialog appears and the inbox message is not marked read.
     */
    override fun postParseNotification(messageId: Long, message: String, orderId: String) {
        val currentCountry = countryRepository.country
        if(currentCountry == null) {
            return
        }

        TakeawayLog.log("BaseActivity - sendHistoryDetailsRequest start")
        TakeawayLog.log("BaseActivity - sendHistoryDetailsRequest clientID param : "+clientIdsRepository.getClientId(currentCountry))
        TakeawayLog.log("BaseActivity - sendHistoryDetailsRequest currentCountry internal code param :"+currentCountry.countryInternalCode)
        TakeawayLog.log("BaseActivity - sendHistoryDetailsRequest currentCountry sitecode param :"+currentCountry.sitecode)

        // Reached when the launching intent carries open_foodtracker and there is an order id.
        // onNotificationShown then resets that extra, so a later replay in this same activity
        // shows the popup instead of opening details again.
        if (intent.getBooleanExtra("open_foodtracker", false) && !TextUtils.isEmpty(orderId)) {
            // if app was opened by clicking on push notification, don't show Foodtracker popup but go directly to order details page
            startOrderDetailsActivity(orderId)
            onNotificationShown(messageId, orderId)
        } else if (!isFinishing && !isDestroyed) {
            TakeawayLog.log("BaseActivity - show Foodtracker popup")
            val foodTrackerOrder = !TextUtils.isEmpty(orderId)
            val args = Bundle()
            args.putString(DIALOG_DATA_ORDER_ID, orderId)
            args.putLong(DIALOG_DATA_MESSAGE_ID, messageId)
            val takeawayAlertDialog = TakeawayAlertDialog(this).apply {
                setTitle(TextProviderImpl.get(T.takeaway.dialog.foodtracker_message))
                setMessage(message)
                setOkButtonAsPositive()
                // The neutral button that opens the food tracker appears only when an order id is
                // present.
                if (foodTrackerOrder) {
                    setNeutralButton(TextProviderImpl.get(T.takeaway.order_history_dialog.food_tracker), DIALOG_CALLBACK_SHOW_FOODTRACKER, args)
                }
                // Closing the popup by any route sends DIALOG_CALLBACK_VIEWED_NOTIFICATION with
                // these args, and that leads to onNotificationShown.
                setDismissCallback(DIALOG_CALLBACK_VIEWED_NOTIFICATION, args)
            }
            takeawayAlertDialog.show()
        }
        // Mark the message as read
        val source = TakeawayInboxDataSource(this)
        // Runs in both branches once a country exists; an id not found in the inbox leaves nothing
        // to mark.
        val takeawayMessage: TakeawayMessage? = source.getMessageById(messageId)
        takeawayMessage?.also { source.markRead(it) }
    }

    /**
     * Called when the foodtracker notification is dismissed (User has got the message).
     * Clears the stored foodtracker message, stores its id, time and order id, and cancels all notifications.
     * @param messageId message id
     * @param orderId order id
     */
    private fun onNotificationShown(messageId: Long, orderId: String) {
        // The emptied message is what stops onResume and onDatasetLoaded from replaying this
        // notification again. The id, time and order id are still saved, and cancelAll removes
        // every notification this app has posted, not only this one.
        intent.putExtra("open_foodtracker", false)
        Prefs.FoodTracker.message.save("")
        Prefs.FoodTracker.messageId.save(messageId)
        Prefs.FoodTracker.messageTime.save(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date()))
        Prefs.FoodTracker.messageOrderId.save(orderId)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    private fun startOrderDetailsActivity(orderId: String) {
        // Launching the OrderDetailsActivity requires a current order, so a minimal one is set first

        lifecycleScope.launch {
            // orderId fills the first and third constructor arguments; the rest are empty strings,
            // "0", false and nulls.
            val order = Order(
                    orderId,
                    "",
                    orderId,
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
            // The current order is set before the intent is built and started; if the activity is
            // destroyed first, lifecycleScope cancels the launch and nothing opens.
            setCurrentOrder.execute(SetCurrentOrder.Parameters(order))

            val orderDetailsIntent = OrderDetailsActivityImpl.newIntent(this@BaseActivity, orderId, OrderDetailsReferralScreen.NOTIFICATION)
            startActivity(orderDetailsIntent)
        }
    }

    /**
     * A dismissible action gets the soft texts and a negative button tracked as a cancel. A forced
     * action gets the force texts, a title with the app name, and a neutral button carrying the
     * action URL. The positive button always carries the app id, and every button Bundle includes
     * its label and soft flag for analytics.
     */
    private fun prepareUpdateOrDeprecateDialog(action: DeprecationUIAction.UpdateOrDeprecateAction): TakeawayAlertDialog {
        val takeawayAlertDialog = TakeawayAlertDialog(this)

        val labelTitle = if (action.isDismissible) {
            TextProviderImpl.get(T.deprecation.dialog.title)
        } else {
            // "$name" is escaped so the literal token in the text is replaced, rather than being
            // read as a Kotlin template.
            TextProviderImpl.get(T.deprecation.force_dialog.title).replace("\$name", action.appName)
        }
        takeawayAlertDialog.setTitle(labelTitle)

        val labelMessage = if (action.isDismissible) {
            TextProviderImpl.get(T.deprecation.dialog.message)
        } else {
            TextProviderImpl.get(T.deprecation.force_dialog.message)
        }
        takeawayAlertDialog.setMessage(labelMessage)

        val labelPositiveButton = if (action.isDismissible) {
            TextProviderImpl.get(T.deprecation.dialog.positive_button)
        } else {
            TextProviderImpl.get(T.deprecation.force_dialog.positive_button)
        }
        val argsPositiveButton = Bundle().apply {
            putString(DIALOG_DATA_APP_DEPRECATION_APP_ID_KEY, action.appId)
            putString(DIALOG_DATA_APP_DEPRECATION_BUTTON_TEXT_KEY, labelPositiveButton)
            putBoolean(DIALOG_DATA_APP_DEPRECATION_BUTTON_IS_SOFT_MECHANISM_KEY, action.isDismissible)
        }
        takeawayAlertDialog.setPositiveButton(labelPositiveButton, DIALOG_CALLBACK_APP_DEPRECATION_POSITIVE_BUTTON, argsPositiveButton)

        if (action.isDismissible) {
            val labelNegativeButton = TextProviderImpl.get(T.deprecation.dialog.negative_button)
            val argsNegativeButton = Bundle().apply {
                putString(DIALOG_DATA_APP_DEPRECATION_BUTTON_TEXT_KEY, labelNegativeButton)
                putBoolean(DIALOG_DATA_APP_DEPRECATION_BUTTON_IS_SOFT_MECHANISM_KEY, true)
            }
            takeawayAlertDialog.setNegativeButton(labelNegativeButton, DIALOG_CALLBACK_APP_DEPRECATION_NEGATIVE_BUTTON, argsNegativeButton)
        } else {
            val labelNeutralButton = TextProviderImpl.get(T.deprecation.force_dialog.neutral_button)
            val argsNeutralButton = Bundle().apply {
                putString(DIALOG_DATA_APP_DEPRECATION_URL_KEY, action.url)
                putString(DIALOG_DATA_APP_DEPRECATION_BUTTON_TEXT_KEY, labelNeutralButton)
                putBoolean(DIALOG_DATA_APP_DEPRECATION_BUTTON_IS_SOFT_MECHANISM_KEY, false)
            }
            takeawayAlertDialog.setNeutralButton(labelNeutralButton, DIALOG_CALLBACK_APP_DEPRECATION_NEUTRAL_BUTTON, argsNeutralButton)
        }

        // Not cancelable, so back or an outside tap cannot close it; the user must press a button,
        // and each button is tracked.
        takeawayAlertDialog.isCancelable = false
        return takeawayAlertDialog
    }

    private fun openAppStore(appId: String) {
        try {
            // Tries the market: scheme first and falls back to the web store page when no app
            // handles it. The finally block ends the task in both cases, even if the fallback
            // throws.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId")))
        } finally {
            finishAffinity()
        }
    }

    private fun openWeb(url: String) {
        try {
            // A missing browser is only logged, and the task is still ended afterwards.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            TakeawayLog.log(e)
        } finally {
            finishAffinity()
        }
    }

    /**
     * Called on callback from Dialog with given code and data to indicate an action item was pressed.
     * @param callbackCode code as defined when dialog was created
     * @param data own data to be included
     */
    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        // Every state except DESTROYED is at least INITIALIZED, so this skips only callbacks that
        // arrive after destruction.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            return
        }
        // Every code is first passed to fragments and their direct child fragments that implement
        // DialogCallback, except those tagged "dialog_fragment". Fragments therefore see codes
        // this activity handles too, and codes not listed below are left to them.
        supportFragmentManager.fragments
                .flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterNot { it.tag == "dialog_fragment" }
                .filterIsInstance<DialogCallback>()
                .forEach { it.onDialogResult(callbackCode, data) }

        when (callbackCode) {
            DIALOG_CALLBACK_VIEWED_NOTIFICATION -> {
                // getLong returns 0 for a missing key, so in practice the check below only fails
                // when data or the order id is null.
                val messageId = data?.getLong(DIALOG_DATA_MESSAGE_ID)
                val orderId = data?.getString(DIALOG_DATA_ORDER_ID)
                if (messageId != null && orderId != null) {
                    onNotificationShown(messageId, orderId)
                }
            }
            DIALOG_CALLBACK_SHOW_FOODTRACKER -> {
                // A missing order id returns from onDialogResult without opening anything.
                val orderId = data?.getString(DIALOG_DATA_ORDER_ID) ?: return
                TakeawayLog.log("BaseActivity - Foodtracker popup open FoodTracker btn clicked with orderId: $orderId")
                startOrderDetailsActivity(orderId)
            }
            DIALOG_CALLBACK_UPDATE_APP -> {
                data?.getString(DIALOG_DATA_DOWNLOAD_LINK)?.let {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    startActivity(intent)
                }
            }
            DIALOG_CALLBACK_EMERGENCY_EXIT -> {
                finishAndRemoveTask()
            }
            DIALOG_CALLBACK_APP_DEPRECATION_POSITIVE_BUTTON -> {
                data?.let {
                    // A missing app id becomes "", so the store is opened with an empty id.
                    // finishAffinity inside openAppStore does not stop this method, so tracking
                    // still runs unless the fallback launch throws.
                    val appId = data.getString(DIALOG_DATA_APP_DEPRECATION_APP_ID_KEY, "")
                    openAppStore(appId)
                    val label = data.getString(DIALOG_DATA_APP_DEPRECATION_BUTTON_TEXT_KEY, "")
                    val isSoftMechanism = data.getBoolean(DIALOG_DATA_APP_DEPRECATION_BUTTON_IS_SOFT_MECHANISM_KEY)
                    oneAppAnalyticsRepository.trackOneAppAppDeprecationAction(label, isSoftMechanism)
                }
            }
            DIALOG_CALLBACK_APP_DEPRECATION_NEGATIVE_BUTTON -> {
                data?.let {
                    val label = data.getString(DIALOG_DATA_APP_DEPRECATION_BUTTON_TEXT_KEY, "")
                    val isSoftMechanism = data.getBoolean(DIALOG_DATA_APP_DEPRECATION_BUTTON_IS_SOFT_MECHANISM_KEY)
                    oneAppAnalyticsRepository.trackOneAppAppDeprecationCancel(label, isSoftMechanism)
                }
            }
            // The forced dialog's web button opens the URL and is tracked as a cancel, with the
            // soft flag stored as false.
            DIALOG_CALLBACK_APP_DEPRECATION_NEUTRAL_BUTTON -> {
                data?.let {
                    val url = data.getString(DIALOG_DATA_APP_DEPRECATION_URL_KEY, "")
                    openWeb(url)
                    val label = data.getString(DIALOG_DATA_APP_DEPRECATION_BUTTON_TEXT_KEY, "")
                    val isSoftMechanism = data.getBoolean(DIALOG_DATA_APP_DEPRECATION_BUTTON_IS_SOFT_MECHANISM_KEY)
                    oneAppAnalyticsRepository.trackOneAppAppDeprecationCancel(label, isSoftMechanism)
                }
            }
        }

    }

    /**
     * Callback codes are forwarded to fragments as well, so they must not clash with each other or
     * with codes fragments use; the string keys name the Bundle fields that dialogs carry back to
     * onDialogResult.
     */
    companion object {
        private const val DIALOG_CALLBACK_VIEWED_NOTIFICATION = 455

        private const val DIALOG_CALLBACK_SHOW_FOODTRACKER = 456

        private const val DIALOG_CALLBACK_UPDATE_APP = 0x6D

        private const val DIALOG_CALLBACK_EMERGENCY_EXIT = 0x6E

        private const val DIALOG_CALLBACK_APP_DEPRECATION_POSITIVE_BUTTON = 457

        private const val DIALOG_CALLBACK_APP_DEPRECATION_NEGATIVE_BUTTON = 458

        private const val DIALOG_CALLBACK_APP_DEPRECATION_NEUTRAL_BUTTON = 459

        private const val DIALOG_DATA_MESSAGE_ID = "message_id"

        private const val DIALOG_DATA_ORDER_ID = "order_id"

        private const val DIALOG_DATA_DOWNLOAD_LINK = "download_link"

        private const val DIALOG_DATA_APP_DEPRECATION_APP_ID_KEY = "app_deprecation_app_id"

        private const val DIALOG_DATA_APP_DEPRECATION_BUTTON_TEXT_KEY = "app_deprecation_button_text"

        private const val DIALOG_DATA_APP_DEPRECATION_BUTTON_IS_SOFT_MECHANISM_KEY = "app_deprecation_is_soft_mechanism"

        private const val DIALOG_DATA_APP_DEPRECATION_URL_KEY = "app_deprecation_url"
    }
}
