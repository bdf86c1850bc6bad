package com.telvinor.android.analytics

import android.content.Context
import android.util.Log
import com.telvinor.android.analytics.AnalyticsSolutions.FIREBASE_ANALYTICS
import com.telvinor.android.common.analytics.models.Event
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.commonkotlin.util.roundAmount
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.MenuAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.PaymentMethod
import java.math.BigDecimal

/**
 * Single implementation behind the general TrackingManager and every analytics repository
 * interface; each tracked event is sent only to Firebase Analytics via with(FIREBASE_ANALYTICS).
 */
class TrackingManagerImpl(
    private val context: Context,
    private val analytics: AnalyticsProxy,
    private val appConfig: TakeawayConfiguration,
    private val analyticsTitleManager: AnalyticsTitleManager,
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper
) :
    TrackingManager,
    CommonAnalyticsRepository,
    SearchAnalyticsRepository,
    AssistantAnalyticsRepository,
    SelectItemAnalyticsRepository,
    MenuAnalyticsRepository,
    CheckoutAnalyticsRepository,
    OneAppAnalyticsRepository {

    /**
     * Sends the order submission event with location, restaurant, order mode, rounded money
     * amounts, payment method and voucher.
     */
    override fun trackOneAppSubmitOrder(
        restaurantId: String,
        orderMode: OrderMode,
        deliveryCost: BigDecimal?,
        paymentMethod: PaymentMethod?,
        orderTotal: BigDecimal,
        voucherCode: String?
    ) {
        // Logs every argument, including the voucher code, under the "OneAppTracking" tag before
        // the event is built.
        Log.d(
            "OneAppTracking",
            "SubmitOrder: $restaurantId, $orderMode, $deliveryCost, ${paymentMethod?.slug}, $orderTotal, $voucherCode"
        )
        val event = analyticsTitleManager.oneAppSubmitOrder
        // The restaurant is looked up from the id; when the lookup yields null, the restaurant id
        // and name parameters are sent as null rather than falling back to the id passed in.
        val trackedRestaurant = getRestaurant(restaurantId = restaurantId)
        analytics.trackEvent(
            event,
            AnalyticsParams().apply {
                oneAppEventName = context.getString(event.firebase)
                // getTrackingAddress() is called once per field, so postcode, city and coordinates
                // each come from a separate call; if the address can change between calls the
                // fields could disagree.
                oneAppLocationPostcode = getTrackingAddress().postcode
                oneAppLocationCity = getTrackingAddress().city
                // Latitude and longitude are sent as strings via toString(), so the raw number
                // format reaches analytics unchanged.
                oneAppLocationLatitude = getTrackingAddress().latitude.toString()
                oneAppLocationLongitude = getTrackingAddress().longitude.toString()
                oneAppRestaurantId = trackedRestaurant?.id
                restaurantNameSnakeCase = trackedRestaurant?.name
                menuType = analyticsOrderModeMapper.mapWithCollection(orderMode)
                // this.orderTotal is needed because the parameter of the same name would otherwise
                // shadow the AnalyticsParams property inside apply.
                this.orderTotal = orderTotal.roundAmount()
                // Delivery fee is optional; null stays null instead of being rounded to zero.
                orderDeliveryFee = deliveryCost?.roundAmount()
                // The payment method is mapped only when present, so a missing method leaves the
                // parameter null.
                oneAppPaymentMethodName = paymentMethod?.let { analyticsPaymentMethodMapper.mapForOneApp(it) }
                // Submitting always reports the status as "processing", whatever happens to the
                // order afterwards.
                oneAppOrderStatus = "processing"
                oneAppVoucherCode = voucherCode
            }
        ).with(FIREBASE_ANALYTICS)
    }

    /**
     * Sends the basket view event; component name and type are both fixed to "basket" and the
     * action is "view".
     */
    override fun trackOneAppViewBasket(
        restaurantId: String,
        orderMode: OrderMode,
        orderTotal: BigDecimal,
        minimumOrderValue: BigDecimal?,
        deliveryCost: BigDecimal?
    ) {
        Log.d(
            "OneAppTracking",
            "ViewBasket: $restaurantId, $orderMode, $orderTotal, $minimumOrderValue, $deliveryCost"
        )
        val event = analyticsTitleManager.oneAppViewBasket
        val trackedRestaurant = getRestaurant(restaurantId = restaurantId)
        analytics.trackEvent(
            event,
            AnalyticsParams().apply {
                oneAppEventName = context.getString(event.firebase)
                oneAppRestaurantId = trackedRestaurant?.id
                restaurantNameSnakeCase = trackedRestaurant?.name
                menuType = analyticsOrderModeMapper.mapWithCollection(orderMode)
                this.orderTotal = orderTotal.roundAmount()
                orderDeliveryFee = deliveryCost?.roundAmount()
                orderMinimumOrderValue = minimumOrderValue?.roundAmount()
                oneAppComponentName = "basket"
                oneAppComponentType = "basket"
                oneAppBasketAction = "view"
            }
        ).with(FIREBASE_ANALYTICS)
    }

    /**
     * Sends the add to basket event with the same basket fields as the view event plus the added
     * product; the action is "add".
     */
    override fun trackOneAppAddToBasket(
        restaurantId: String,
        orderMode: OrderMode,
        orderTotal: BigDecimal,
        minimumOrderValue: BigDecimal?,
        deliveryCost: BigDecimal?,
        productName: String,
        productId: String,
        productPrice: BigDecimal,
        productQuantity: Int
    ) {
        Log.d(
            "OneAppTracking",
            "AddToBasket: " +
                "$restaurantId, $orderMode, $orderTotal, $minimumOrderValue, $deliveryCost, " +
                "$productName, $productId, $productPrice, $productQuantity"
        )
        val event = analyticsTitleManager.oneAppAddToBasket
        val trackedRestaurant = getRestaurant(restaurantId = restaurantId)
        analytics.trackEvent(
            event,
            AnalyticsParams().apply {
                oneAppEventName = context.getString(event.firebase)
                oneAppRestaurantId = trackedRestaurant?.id
                restaurantNameSnakeCase = trackedRestaurant?.name
                menuType = analyticsOrderModeMapper.mapWithCollection(orderMode)
                this.orderTotal = orderTotal.roundAmount()
                orderDeliveryFee = deliveryCost?.roundAmount()
                orderMinimumOrderValue = minimumOrderValue?.roundAmount()
                oneAppComponentName = "basket"
                oneAppComponentType = "basket"
                oneAppBasketAction = "add"
                oneAppProductName = productName
                oneAppProductQuantity = productQuantity
                // The product price is rounded like the order amounts, while the quantity is sent
                // as given.
                oneAppProductPrice = productPrice.roundAmount()
                oneAppProductId = productId
            }
        ).with(FIREBASE_ANALYTICS)
    }

    /**
     * Sends restaurant counts per availability state; the conversation id is always an empty
     * string and the API name is fixed.
     */
    override fun trackOneAppRestaurantListView(openCount: Int, preOrderCount: Int, closedCount: Int) {
        analytics.trackEvent(
            analyticsTitleManager.oneAppViewRestaurantList,
            AnalyticsParams().apply {
                oneAppOpenRestaurantCount = openCount
                oneAppPreOrderRestaurantCount = preOrderCount
                oneAppClosedRestaurantCount = closedCount
                oneAppAPIConversationId = ""
                oneAppAPIName = "searchorchestrator"
            }
        ).with(FIREBASE_ANALYTICS)
    }

    /**
     * The address capture events differ only in event title and form action ("view", "start",
     * "submit", "success", "error"); component type is always "form".
     */
    override fun trackOneAppAddressCaptureView(componentName: String) {
        analytics.trackEvent(
            analyticsTitleManager.oneAppViewAddressCaptureView,
            params = AnalyticsParams().apply {
                oneAppFormAction = "view"
                this.componentName = componentName
                componentType = "form"
            }
        ).with(FIREBASE_ANALYTICS)
    }

    override fun trackOneAppAddressCaptureStart(componentName: String) {
        analytics.trackEvent(
            analyticsTitleManager.oneAppViewAddressCaptureStart,
            params = AnalyticsParams().apply {
                oneAppFormAction = "start"
                this.componentName = componentName
                componentType = "form"
            }
        ).with(FIREBASE_ANALYTICS)
    }

    override fun trackOneAppAddressCaptureSubmit(componentName: String) {
        analytics.trackEvent(
            analyticsTitleManager.oneAppViewAddressCaptureSubmit,
            params = AnalyticsParams().apply {
                oneAppFormAction = "submit"
                this.componentName = componentName
                componentType = "form"
            }
        ).with(FIREBASE_ANALYTICS)
    }

    override fun trackOneAppAddressCaptureSuccess(componentName: String) {
        analytics.trackEvent(
            analyticsTitleManager.oneAppViewAddressCaptureSuccess,
            params = AnalyticsParams().apply {
                oneAppFormAction = "success"
                this.componentName = componentName
                componentType = "form"
            }
        ).with(FIREBASE_ANALYTICS)
    }

    /**
     * Only the error step carries an error message.
     */
    override fun trackOneAppAddressCaptureError(componentName: String, errorMessage: String) {
        analytics.trackEvent(
            analyticsTitleManager.oneAppViewAddressCaptureError,
            params = AnalyticsParams().apply {
                oneAppFormAction = "error"
                this.componentName = componentName
                componentType = "form"
                this.errorMessage = errorMessage
            }
        ).with(FIREBASE_ANALYTICS)
    }

    /**
     * The app deprecation dialog events share component id, name and type and differ in title and
     * dialog action; action and cancel also send the button text.
     */
    override fun trackOneAppAppDeprecationView(isSoftMechanism: Boolean) {
        analytics.trackEvent(
            analyticsTitleManager.dialogView,
            params = AnalyticsParams().apply {
                dialogAction = DialogActionTracking.VIEW.value
                // The id joins the mechanism value and the app version with a literal " + " inside
                // the string, so the result reads like "<mechanism> + <version>"; the same layout
                // is built for view, action and cancel, and all three must match for the events to
                // group by id.
                componentId = "${
                when (isSoftMechanism) {
                    true -> DialogMechanismTracking.SOFT.value
                    false -> DialogMechanismTracking.FORCED.value
                }} + ${appConfig.appVersion}"
                componentName = OneAppAppDeprecationComponentType.APP_DEPRECATION.value
                componentType = DialogComponentTypeTracking.DIALOG.value
            }
        ).with(FIREBASE_ANALYTICS)
    }

    override fun trackOneAppAppDeprecationAction(buttonText: String, isSoftMechanism: Boolean) {
        analytics.trackEvent(
            analyticsTitleManager.dialogAction,
            params = AnalyticsParams().apply {
                dialogAction = DialogActionTracking.SELECT.value
                dialogButtonText = buttonText
                componentId = "${
                when (isSoftMechanism) {
                    true -> DialogMechanismTracking.SOFT.value
                    false -> DialogMechanismTracking.FORCED.value
                }} + ${appConfig.appVersion}"
                componentName = OneAppAppDeprecationComponentType.APP_DEPRECATION.value
                componentType = DialogComponentTypeTracking.DIALOG.value
            }
        ).with(FIREBASE_ANALYTICS)
    }

    override fun trackOneAppAppDeprecationCancel(buttonText: String, isSoftMechanism: Boolean) {
        analytics.trackEvent(
            analyticsTitleManager.dialogCancel,
            params = AnalyticsParams().apply {
                dialogAction = DialogActionTracking.CANCEL.value
                dialogButtonText = buttonText
                componentId = "${
                when (isSoftMechanism) {
                    true -> DialogMechanismTracking.SOFT.value
                    false -> DialogMechanismTracking.FORCED.value
                }} + ${appConfig.appVersion}"
                componentName = OneAppAppDeprecationComponentType.APP_DEPRECATION.value
                componentType = DialogComponentTypeTracking.DIALOG.value
            }
        ).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedFeedbackSurvey(referralScreen: String) {
        analytics.trackEvent(
            analyticsTitleManager.hasClickedFeedbackSurvey,
            params = AnalyticsParams().apply {
                this.referralScreen = referralScreen
            }
        ).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasViewFeedbackSurvey(referralScreen: String) {
        analytics.trackEvent(
            analyticsTitleManager.hasViewFeedbackSurvey,
            params = AnalyticsParams().apply {
                this.referralScreen = referralScreen
            }
        ).with(FIREBASE_ANALYTICS)
    }

    /**
     * Order, restaurant and delivery type are optional here and go out as null when absent.
     */
    override fun trackHasDismissFeedbackSurvey(
        referralScreen: String,
        orderId: String?,
        restaurantId: String?,
        deliveryType: String?
    ) {
        analytics.trackEvent(
            analyticsTitleManager.hasDismissFeedbackSurvey,
            params = AnalyticsParams().apply {
                this.referralScreen = referralScreen
                this.orderId = orderId
                this.restaurantId = restaurantId
                this.deliveryType = deliveryType
            }
        ).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasSubmittedFeedbackSurvey(
        referralScreen: String,
        orderId: String?,
        restaurantId: String?,
        deliveryType: String?
    ) {
        analytics.trackEvent(
            analyticsTitleManager.hasSubmittedFeedbackSurvey,
            params = AnalyticsParams().apply {
                this.referralScreen = referralScreen
                this.orderId = orderId
                this.restaurantId = restaurantId
                this.deliveryType = deliveryType
            }
        ).with(FIREBASE_ANALYTICS)
    }

    /**
     * Sends a Braze content card event whose title depends on whether the card was viewed,
     * dismissed or clicked.
     */
    override fun trackBrazeContentCard(
        referralScreen: String,
        contentId: String,
        contentType: String,
        campaignName: String,
        contentTitle: String,
        contentAction: AnalyticsBrazeCampaignBanner.ContentAction,
        campaignStartDate: String,
        campaignEndDate: String,
        campaignId: String?,
        customVoucherCode: String?,
        variantName: String?,
        canvasName: String?,
        contentDeepLink: String?,
        contentCTA: String?
    ) {
        // The when is exhaustive over ContentAction, so a new action will not compile until it is
        // mapped to an event title here.
        when (contentAction) {
            AnalyticsBrazeCampaignBanner.ContentAction.VIEW -> analyticsTitleManager.hasSeenBrazeBanner
            AnalyticsBrazeCampaignBanner.ContentAction.DISMISS -> analyticsTitleManager.hasDismissedBrazeBanner
            AnalyticsBrazeCampaignBanner.ContentAction.CLICK -> analyticsTitleManager.hasClickedBrazeBanner
        }.let { event ->
            analytics.trackEvent(
                event,
                params = AnalyticsParams().apply {
                    this.referralScreen = referralScreen
                    this.brazeContentId = contentId
                    this.brazeContentType = contentType
                    this.brazeCampaignName = campaignName
                    this.brazeContentTitle = contentTitle
                    // The action is sent both as the choice of event and as a parameter, using the
                    // enum's value rather than its name.
                    this.brazeContentAction = contentAction.value
                    this.brazeCampaignStartDate = campaignStartDate
                    this.brazeCampaignEndDate = campaignEndDate
                    this.brazeCampaignId = campaignId
                    this.brazeCustomVoucherCode = customVoucherCode
                    this.brazeVariantName = variantName
                    this.brazeCanvasName = canvasName
                    this.brazeContentDeepLink = contentDeepLink
                    this.brazeContentCTA = contentCTA
                }
            ).with(FIREBASE_ANALYTICS)
        }
    }

    /**
     * Forwards a prebuilt event straight to Firebase by name and properties, without the title
     * manager or AnalyticsParams.
     */
    override fun trackEvent(event: Event) {
        analytics.trackFirebaseEvent(eventName = event.name, eventProperties = event.properties)
    }

    // region Extensions
    private fun Boolean.toAnalyticsString() = if (this) "yes" else "no"
    // endregion
}
