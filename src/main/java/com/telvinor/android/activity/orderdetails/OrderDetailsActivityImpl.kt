/*
 * Implements the order details screen by supplying the fragments, navigation targets and dialogs
 * that the base OrderDetailsActivity requests through overrides. The referral screen in which the
 * order was opened decides most behaviour: checkout and notification referrals get their own up
 * and back targets and their own support tracking label. Only for a checkout referral does the
 * screen, while resumed, listen to NotificationHelper and to an in-app food tracker broadcast. It
 * also replays a food tracker message cached in Prefs if that message is under thirty minutes old.
 * Parsed messages come back through postParseNotification as a dialog. Results from that dialog
 * and from the create-account dialog return through onDialogResult, keyed by the companion's
 * callback codes.
 */
package com.telvinor.android.activity.orderdetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.LoyaltyPointsActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource
import com.telvinor.android.activity.fragment.BrazeAfterOrderFragmentImpl
import com.telvinor.android.activity.orderdetails.revamp.TipDriverInfoFragmentImpl
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.android.activity.sidebar.CreateAccountActivity
import com.telvinor.android.activity.support.OrderDetailsContactSupportFragment
import com.telvinor.android.analytics.AnalyticsBrazeCampaignBanner
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.DialogActionTracking
import com.telvinor.android.analytics.DialogButtonTextTracking
import com.telvinor.android.analytics.DialogComponentNameTracking
import com.telvinor.android.analytics.DialogComponentTypeTracking
import com.telvinor.android.analytics.DialogTypeTracking
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.apprating.usecase.OnAppReviewCompletion
import com.telvinor.android.domain.experiments.model.optimizely.Variation
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.personaldetails.model.PersonalDetails
import com.telvinor.android.notification.NotificationHelper
import com.telvinor.android.orderdetails.presentation.OrderDetailsActivity
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.util.showInAppReview
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the notification listener that receives parsed food tracker messages and as the dialog
 * callback for every TakeawayAlertDialog it opens, so both roles must stay registered against this
 * instance.
 */
class OrderDetailsActivityImpl : OrderDetailsActivity(), NotificationHelper.NotificationListener, DialogCallback {

    /**
     * Overrides the base class property, so it must be injected before the base class reads it;
     * onCreate injects before calling super for this reason.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dataset: Dataset

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    /**
     * Holds the receiver built on each checkout-referral resume so that onPause can unregister the
     * same instance; it stays null for other referral screens.
     */
    private var foodTrackerReceiver: BroadcastReceiver? = null

    override fun createTipDriverInfoFragment(): TipDriverInfoFragmentImpl {
        return TipDriverInfoFragmentImpl()
    }

    override fun createTipPaymentSelectionFragment(): TipPaymentSelectionFragmentImpl {
        return TipPaymentSelectionFragmentImpl()
    }

    override fun createCustomerSupportButtonFragment(
        orderNumber: String?,
        orderIdentifier: String?,
        userFullName: String?,
        userEmail: String?,
        restaurantId: String?,
        orderMode: String?
    ): OrderDetailsContactSupportFragment {
        // A checkout referral is reported as the confirmation screen, and every other referral,
        // including notification, is reported as order detail.
        val screen = when (referralScreen) {
            OrderDetailsReferralScreen.CHECKOUT -> AnalyticsClickedSupportLink.ReferralScreen.CONFIRMATION
            else -> AnalyticsClickedSupportLink.ReferralScreen.ORDER_DETAIL
        }
        return OrderDetailsContactSupportFragment.newInstance(
            orderNumber,
            orderIdentifier,
            userFullName,
            userEmail,
            restaurantId,
            orderMode,
            screen
        )
    }

    override fun createAgeVerificationFragment(): AgeVerificationFragmentImpl {
        return AgeVerificationFragmentImpl()
    }

    override fun createReceiptFragment(): ReceiptFragmentImpl {
        return ReceiptFragmentImpl()
    }

    override fun createLoyaltyFragment(): LoyaltyFragmentImpl {
        return LoyaltyFragmentImpl()
    }

    override fun getTippingPaymentReturnUrl(): String {
        return getString(R.string.tipping_scheme_orderdetails) + "://"
    }

    /**
     * Unlike openRestaurant, this passes the order mode and product list, so the restaurant list
     * receives a full reorder request rather than only a location.
     */
    override fun reorder(data: ReorderData) {
        openRestaurantPage(
            data.restaurantId,
            data.customerLocation,
            data.postcode,
            data.orderMode,
            data.products
        )
    }

    override fun openRestaurant(data: ReorderData) {
        openRestaurantPage(data.restaurantId, data.customerLocation, data.postcode)
    }

    /**
     * With the defaulted arguments, the order list and order mode extras are put as null.
     */
    private fun openRestaurantPage(
        restaurantId: String,
        customerLocation: RestaurantListLocation,
        postcode: String,
        orderMode: OrderMode? = null,
        products: String? = null
    ) {
        val intent = Intent(this, RestaurantListActivity::class.java)

        // The location extra uses a literal key rather than a companion constant, so the receiving
        // screen must read exactly this string.
        intent.putExtra("restaurantlist_location", customerLocation)
        intent.putExtra(INTENT_ARG_RESTAURANT_ID, restaurantId)
        intent.putExtra(INTENT_ARG_POSTCODE, postcode)
        intent.putExtra(INTENT_ARG_ORDER_LIST, products)
        intent.putExtra(INTENT_ARG_ORDER_MODE, orderMode)
        // CLEAR_TOP removes any activities above an existing RestaurantListActivity in the task
        // instead of stacking a new copy on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivity(intent)
    }

    /**
     * The up action leads to the restaurant list from checkout, to order history from a
     * notification, and otherwise only closes the screen; finish runs in every case.
     */
    override fun navigateUp() {
        when (referralScreen) {
            OrderDetailsReferralScreen.CHECKOUT -> openRestaurantList()
            OrderDetailsReferralScreen.NOTIFICATION -> openOrderHistory()
            else -> {
                // No specific logic if screen is neither checkout or notification
            }
        }
        finish()
    }

    /**
     * Back differs from up: a notification referral just finishes here, without opening order
     * history.
     */
    override fun backPressed() {
        if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) openRestaurantList()
        finish()
    }

    override fun showReviewDialog(onCompletion: OnAppReviewCompletion) {
        this.showInAppReview(onCompletion)
    }

    override fun openLoyaltyShop() {
        val intent = Intent(this, LoyaltyPointsActivity::class.java)
        intent.putExtra(
            "EXPERIMENT_TRACKING_PARAMETER",
            AnalyticsCampaignBanner.Variation.CONTROL.value
        )
        startActivity(intent)
    }

    /**
     * The email and full name are stored in the dialog bundle because onDialogResult receives only
     * the callback code and this bundle, and it needs both values to start account creation.
     */
    override fun showCreateAccountDialog(personalDetails: PersonalDetails) {
        val takeawayAlertDialog = TakeawayAlertDialog(this)
        val dialogData = Bundle()
        dialogData.putString(
            DIALOG_DATA_EMAIL_ID,
            personalDetails.emailAddress.text
        )
        dialogData.putString(
            DIALOG_DATA_FULL_NAME,
            personalDetails.fullName.text
        )

        takeawayAlertDialog.setTitle(TextProviderImpl.get(T.takeaway.aoaccountcreation.aoaccountcreation_header))
        takeawayAlertDialog.setMessage(TextProviderImpl.get(T.takeaway.aoaccountcreation.aoaccountcreation_body))
        takeawayAlertDialog.setPositiveButton(
            TextProviderImpl.get(T.takeaway.aoaccountcreation.aoaccountcreation_continue),
            DIALOG_CALLBACK_CREATE_ACCOUNT,
            dialogData
        )
        takeawayAlertDialog.setNegativeButton(
            TextProviderImpl.get(T.takeaway.aoaccountcreation.aoaccountcreation_cancel),
            DIALOG_CALLBACK_CREATE_ACCOUNT_CANCEL
        )
        // Making the dialog non-cancelable forces a choice between the two buttons, so one of the
        // two create-account callbacks is the intended result path.
        takeawayAlertDialog.isCancelable = false
        takeawayAlertDialog.show()

        // The view event is tracked right after show, before the user has chosen either button.
        viewModel.trackDialogView(
            analyticsTitleManager.dialogView,
            DialogComponentNameTracking.CREATE_ACCOUNT,
            DialogComponentTypeTracking.DIALOG,
            DialogTypeTracking.ACTION
        )
    }

    override fun openTippingHelpCenterPage() {
        startActivity(
            LegalInfoActivity.starterIntent(
                this,
                LegalInfoType.HOW_TO_TIP_COURIER.type,
                null,
                null,
                null
            )
        )
    }

    override fun createBrazeAfterOrderTopFragment(): BrazeAfterOrderFragmentImpl {
        return BrazeAfterOrderFragmentImpl.newInstance(
            AnalyticsScreenName.CONFIRMATION,
            AnalyticsBrazeCampaignBanner.ContentType.BANNER
        )
    }

    override fun createBrazeAfterOrderBottomFragment(): BrazeAfterOrderFragmentImpl {
        return BrazeAfterOrderFragmentImpl.newInstance(
            AnalyticsScreenName.CONFIRMATION,
            AnalyticsBrazeCampaignBanner.ContentType.BOTTOM
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set when the base class
        // starts using them; if the component is null, injection is skipped and the first read of
        // any lateinit field throws UninitializedPropertyAccessException.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Registration happens on every resume and is undone on every pause, so listener and
        // receiver are active only while the screen is in the foreground.
        if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
            notificationHelper.subscribeListener(this)

            foodTrackerReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Broadcasts without extras are ignored; otherwise the content text is
                    // re-keyed as foodtrackerMessage, and a missing messageId becomes 0.
                    if (intent.extras != null) {

                        val data = Bundle().apply {
                            putString("foodtrackerMessage", intent.getStringExtra("contentText"))
                            putLong("messageId", intent.getLongExtra("messageId", 0))
                            putString("orderid", intent.getStringExtra("orderid"))
                        }

                        notificationHelper.parseFCMNotification(data)
                    }
                }
            }

            val packageName = getPackageName() ?: ""
            val intentFilter = IntentFilter("$packageName.foodtracker")
            // From Android 13 the export flag is passed to the platform call directly; on older
            // versions ContextCompat applies the same flag. RECEIVER_NOT_EXPORTED keeps other apps
            // from delivering this action to the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(foodTrackerReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                ContextCompat.registerReceiver(this, foodTrackerReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
            }

            // A message cached in Prefs, for example one stored while this screen was not
            // listening, is replayed on resume through the same age check.
            if (Prefs.FoodTracker.message.get().isNotEmpty()) onDatasetLoaded()
        }
    }

    override fun onPause() {
        super.onPause()
        if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
            try {
                // If the receiver is not registered, unregisterReceiver throws
                // IllegalArgumentException; it is logged so that pausing the screen does not
                // crash.
                unregisterReceiver(foodTrackerReceiver)
            } catch (e: IllegalArgumentException) {
                TakeawayLog.log(e)
            }

            notificationHelper.unsubscribeListener(this)
        }
    }

    override fun postRegistration() {
        // not needed
    }

    /**
     * Called by NotificationHelper after a message is parsed; it shows the message as a dialog
     * unless the create-account experiment variation equals VARIANT_1.
     */
    override fun postParseNotification(messageId: Long, message: String, orderId: String) {
        val isExcludedFromFoodTracker =
            viewModel.createAccountDialog?.variation?.value == Variation.VARIANT_1.value

        // A dialog is not shown once the activity is finishing or destroyed, since there is no
        // live window left to attach it to.
        if (!isFinishing && !isDestroyed && !isExcludedFromFoodTracker) {
            TakeawayLog.log("SuccessPageActivityImpl - show Foodtracker popup")

            // The message id and text ride in the dismiss bundle so the VIEWED_NOTIFICATION branch
            // can mark that inbox entry read and compare it with the cache.
            val dialogData = Bundle().apply {
                putLong(DIALOG_DATA_MESSAGE_ID, messageId)
                putString(DIALOG_DATA_MESSAGE, message)
            }

            TakeawayAlertDialog(this).apply {
                setTitle(
                    TextProviderImpl.get(T.takeaway.dialog.foodtracker_message)
                )
                setMessage(message)
                setOkButtonAsPositive()
                setDismissCallback(DIALOG_CALLBACK_VIEWED_NOTIFICATION, dialogData)
            }.show()
        }
    }

    /**
     * Dispatches on the companion callback codes; any other code falls through the when and does
     * nothing.
     */
    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        when (callbackCode) {
            DIALOG_CALLBACK_CREATE_ACCOUNT -> {
                val email = data?.getString(DIALOG_DATA_EMAIL_ID)
                val fullName = data?.getString(DIALOG_DATA_FULL_NAME)

                // If either value is missing, the method returns before starting account creation,
                // asking for a review or tracking the selection.
                if (email == null || fullName == null) {
                    return
                }

                startActivity(
                    CreateAccountActivity.starterIntent(
                        this,
                        email,
                        fullName,
                        AnalyticsScreenName.CHECKOUT.screenName,
                        AnalyticsLoginVerificationLinkType.CHECKOUT
                    )
                )

                // Continue and cancel both lead to the in-app review check, so the review prompt
                // follows the create-account dialog whichever button is chosen.
                viewModel.checkAskForReview()
                viewModel.trackDialogSelect(
                    analyticsTitleManager.dialogAction,
                    DialogComponentNameTracking.CREATE_ACCOUNT,
                    DialogComponentTypeTracking.DIALOG,
                    DialogActionTracking.SELECT,
                    DialogTypeTracking.ACTION,
                    DialogButtonTextTracking.CONTINUE
                )
            }
            DIALOG_CALLBACK_CREATE_ACCOUNT_CANCEL -> {
                viewModel.checkAskForReview()
                viewModel.trackDialogCancel(
                    analyticsTitleManager.dialogCancel,
                    DialogComponentNameTracking.CREATE_ACCOUNT,
                    DialogComponentTypeTracking.DIALOG,
                    DialogActionTracking.CANCEL,
                    DialogTypeTracking.ACTION,
                    DialogButtonTextTracking.CANCEL
                )
            }
            DIALOG_CALLBACK_VIEWED_NOTIFICATION -> {
                // Bundle.getLong returns 0 for a missing key, so messageId is null only when the
                // whole bundle is null.
                val messageId = data?.getLong(DIALOG_DATA_MESSAGE_ID)
                val message = data?.getString(DIALOG_DATA_MESSAGE)

                if (messageId == null || message == null) {
                    return
                }

                val dataSource = TakeawayInboxDataSource(this)
                // The inbox entry is marked read only if the data source finds it; an unknown id
                // is skipped silently.
                dataSource.getMessageById(messageId)?.let { messageToDismiss ->
                    dataSource.markRead(messageToDismiss)
                }

                // The cache is cleared only when it still holds this exact text, so a newer cached
                // message survives the dismissal of an older one.
                if (Prefs.FoodTracker.message.get() == message) clearFoodTrackerMessageCache()
            }
        }
    }

    /**
     * Replays the cached message only if it is fresh. If it was saved at time T, the cutoff is T
     * plus 30 minutes: at T plus 20 it is sent to parseFCMNotification, and at T plus 31 the whole
     * cache is cleared.
     */
    private fun onDatasetLoaded() {
        TakeawayLog.log("BaseActivity - Dataset loaded")

        val messageId = Prefs.FoodTracker.messageId.get()
        val message = Prefs.FoodTracker.message.get()
        if (message.isNotEmpty()) {
            val messageTimeStamp = Prefs.FoodTracker.messageTime.get()
            val messageOrderId = Prefs.FoodTracker.messageOrderId.get()

            val cal = Calendar.getInstance()
            try {
                // The timestamp is parsed in the yyyy-MM-dd HH:mm:ss pattern with the English
                // locale. An empty timestamp throws ParseException, which is caught, and the
                // emptiness check below then routes it to the clearing branch.
                cal.time =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(
                        messageTimeStamp
                    )
            } catch (_: ParseException) {
            }

            cal.add(Calendar.MINUTE, FOODTRACKER_TIME_MINUTES)
            // Show the message only while it is younger than FOODTRACKER_TIME_MINUTES
            val now = Calendar.getInstance()
            if (messageTimeStamp.isNotEmpty() && now.time.before(cal.time)) {
                val data = Bundle().apply {
                    putString("foodtrackerMessage", message)
                    putLong("messageId", messageId)
                    putString("orderid", messageOrderId)
                    // After the add, cal holds the expiry moment, so foodtrackerTime carries the
                    // cutoff in epoch milliseconds rather than the time the message was saved.
                    putLong("foodtrackerTime", cal.time.time)
                }

                notificationHelper.parseFCMNotification(data)
            } else {
                clearFoodTrackerMessageCache()
            }
        }
    }

    /**
     * Resets all four food tracker prefs together; the message id uses -1 and the others use empty
     * strings, so the isNotEmpty checks on the message treat the cache as absent.
     */
    private fun clearFoodTrackerMessageCache() {
        Prefs.FoodTracker.message.save("")
        Prefs.FoodTracker.messageTime.save("")
        Prefs.FoodTracker.messageId.save(-1L)
        Prefs.FoodTracker.messageOrderId.save("")
    }

    private fun openRestaurantList() {
        // Product remarks held in the shared Dataset are cleared before leaving the order, so they
        // do not carry over into the next restaurant visit.
        dataset.productRemarkMap.clear()
        val intent = Intent(applicationContext, RestaurantListActivity::class.java)
        // Assigning flags replaces any others, so CLEAR_TOP is the only flag set on this intent.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        transitionExitSlideDownEnterFromScrim()
    }

    private fun openOrderHistory() {
        val intent = Intent(applicationContext, OrderHistoryActivityImpl::class.java)
        startActivity(intent)
    }

    companion object {

        /**
         * These codes tell dialog results apart in onDialogResult and must stay distinct from one
         * another.
         */
        private const val DIALOG_CALLBACK_CREATE_ACCOUNT = 371
        private const val DIALOG_CALLBACK_CREATE_ACCOUNT_CANCEL = 372
        private const val DIALOG_CALLBACK_VIEWED_NOTIFICATION = 455

        /**
         * Bundle keys shared between the dialogs this screen builds and onDialogResult, which
         * reads them back.
         */
        private const val DIALOG_DATA_EMAIL_ID = "email_id"
        private const val DIALOG_DATA_FULL_NAME = "full_name"
        private const val DIALOG_DATA_MESSAGE_ID = "dialog_message_id"
        private const val DIALOG_DATA_MESSAGE = "dialog_message"

        private const val INTENT_ARG_ORDER_LIST = "order_list"
        private const val INTENT_ARG_ORDER_MODE = "order_mode"
        private const val INTENT_ARG_RESTAURANT_ID = "restaurant_id"
        private const val INTENT_ARG_POSTCODE = "postcode"
        /**
         * The freshness window, in minutes, that onDatasetLoaded adds to the cached message
         * timestamp.
         */
        private const val FOODTRACKER_TIME_MINUTES = 30

        /**
         * Order number and referral screen are required, while reorder and recurring payment
         * default to false; the extras use literal keys that any reader must match exactly.
         */
        fun newIntent(
            context: Context,
            orderNumber: String,
            referralScreen: OrderDetailsReferralScreen,
            isReorder: Boolean = false,
            isRecurringPayment: Boolean = false
        ): Intent {
            return Intent(
                context,
                OrderDetailsActivityImpl::class.java
            )
                .putExtra("ORDER_NUMBER_KEY", orderNumber)
                .putExtra("REFERRAL_SCREEN_KEY", referralScreen)
                .putExtra("IS_REORDER_KEY", isReorder)
                .putExtra("used_saved_payment_method", isRecurringPayment)
        }
    }
}
