package com.telvinor.android.analytics

import android.content.Context
import android.util.Log
import com.telvinor.android.commonkotlin.util.roundAmount
import com.telvinor.android.domain.analytics.model.deliveryarea.DeliveryAreaValidationTypeTracking
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.MenuAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal

class TrackingManagerImpl(
    private val context: Context,
    private val analytics: AnalyticsProxy,
    private val analyticsTitleManager: AnalyticsTitleManager,
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper,
    private val analyticsRestaurantOpeningStatusMapper: AnalyticsRestaurantOpeningStatusMapper,
) : TrackingManager,
    CommonAnalyticsRepository,
    SearchAnalyticsRepository,
    AssistantAnalyticsRepository,
    SelectItemAnalyticsRepository,
    MenuAnalyticsRepository,
    CheckoutAnalyticsRepository,
    OneAppAnalyticsRepository {
    /**
     * Used on the checkout page when an address change led to a delivery area validation.
     * The active validation actions are sent as one comma separated string.
     *
     * @param activeValidationActions List of active validation actions
     * @param isRestaurantDeliveryInfoSuccess Indicates if the restaurant delivery info call was successful
     * @param restaurantDeliveryInfoErrorCode The error code of the restaurant delivery info call,
     *        null if there was no error
     */
    override fun trackHasUsedDeliveryAreaValidation(
        activeValidationActions: List<DeliveryAreaValidationTypeTracking>,
        isRestaurantDeliveryInfoSuccess: Boolean,
        restaurantDeliveryInfoErrorCode: String?,
    ) {
        analytics.trackEvent(
            analyticsTitleManager.hasUsedDeliveryAreaValidation,
            AnalyticsParams().apply {
                // Joins the actions with a bare comma and no spaces, for example two actions give
                // "a,b". An empty list gives an empty string, not null.
                this.activeValidationActions = activeValidationActions.joinToString(",") {
                    it.trackHasUsedDeliveryAreaValidationParam()
                }
                // The boolean goes through toAnalyticsString so success is sent as text, not as a
                // raw boolean.
                this.success = isRestaurantDeliveryInfoSuccess.toAnalyticsString()
                // The reason is always ACTIVE_CUSTOMER_CHANGE here, whatever triggered the
                // validation.
                this.reason = AnalyticsDeliveryAddressChangeReason.ACTIVE_CUSTOMER_CHANGE.value
                this.screenName = AnalyticsScreenName.CHECKOUT.screenName
                // Coordinates are always reported as "Available" on this path. It is a fixed
                // label, not a real position.
                this.coordinates = "Available"
                // Null when the delivery info call succeeded, so the error code param is then left
                // unset.
                this.errorCode = restaurantDeliveryInfoErrorCode
            },
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Used when the user closed the popup to inform the user about the criticality of a changed area.
     * @param action Action which can happen in a menu area declined popup
     * @param errorMessage The error message which is shown in the menu area declined popup
     * @param declineType The delivery option is not available in all area
     * @param oldValue The previous value of a delivery area validation
     * @param newValue The current value of a delivery area validation
     */
    override fun trackHasClosedErrorPopup(
        action: AnalyticsDeliveryAreaAction,
        errorMessage: AnalyticsDeliveryAreaErrorMessage,
        declineType: AnalyticsDeliveryAreaDeclineType,
        oldValue: BigDecimal?,
        newValue: BigDecimal?,
    ) {
        // Closing and accepting the popup send the same params and differ only in the event title.
        analytics.trackEvent(
            analyticsTitleManager.hasClosedErrorPopup,
            AnalyticsParams().apply {
                this.actionValue = action.value
                this.errorMessage = errorMessage.value
                this.screenName = AnalyticsScreenName.CHECKOUT.screenName
                this.declineType = declineType.value
                // Either value may be null when the validation had no previous or current amount.
                // Both are passed through unrounded.
                this.oldValue = oldValue
                this.newValue = newValue
            },
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Used when the user accepted the popup to confirm the address change despite the
     * criticality of the area changed.
     * @param action Action which can happen in a menu area declined popup
     * @param errorMessage The error message which is shown in the menu area declined popup
     * @param declineType The delivery option is not available in all area
     * @param oldValue The previous value of a delivery area validation
     * @param newValue The current value of a delivery area validation
     */
    override fun trackHasAcceptedErrorPopup(
        action: AnalyticsDeliveryAreaAction,
        errorMessage: AnalyticsDeliveryAreaErrorMessage,
        declineType: AnalyticsDeliveryAreaDeclineType,
        oldValue: BigDecimal?,
        newValue: BigDecimal?,
    ) {
        analytics.trackEvent(
            analyticsTitleManager.hasAcceptedErrorPopup,
            AnalyticsParams().apply {
                this.actionValue = action.value
                this.errorMessage = errorMessage.value
                this.screenName = AnalyticsScreenName.CHECKOUT.screenName
                this.declineType = declineType.value
                this.oldValue = oldValue
                this.newValue = newValue
            },
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Used to track that the assistant was seen.
     *
     * @param totalSupportCategories The amount of support categories available
     * @param orderStatus is order tracking or past order detail
     */
    override fun trackHasSeenAssistant(totalSupportCategories: Int?, orderStatus: String?) {
        // Both params may be null, and then they are left unset in the event.
        analytics.trackEvent(
            analyticsTitleManager.hasSeenAssistant,
            AnalyticsParams().apply {
                this.orderStatus = orderStatus
                this.totalSupportCategories = totalSupportCategories
            },
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Tracks the tip percentage the user picked, with the amount it comes to and the currency, to
     * Firebase only.
     */
    override fun trackHasSelectedTipPercentage(
        percentage: Int,
        amount: BigDecimal,
        currency: String,
    ) {
        // The tip amount is sent as given, without roundAmount.
        analytics.trackEvent(
            analyticsTitleManager.hasSelectedTipPercentage,
            AnalyticsParams().apply {
                this.tippingPercentage = percentage
                this.tippingAmount = amount
                this.transactionCurrency = currency
            },
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSelectedTippingPaymentMethod(
        paymentMethod: AnalyticsPaymentMethod,
    ) {
        analytics.trackEvent(
            analyticsTitleManager.hasSelectedTippingPaymentMethod,
            AnalyticsParams().apply {
                this.paymentMethod = paymentMethod
            },
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Tracks the confirmed tip with its transaction id, and repeats the percentage, amount,
     * currency and payment method from the selection events.
     */
    override fun trackHasConfirmAddTip(
        percentage: Int,
        transactionId: String,
        amount: BigDecimal,
        currency: String,
        paymentMethod: AnalyticsPaymentMethod,
    ) {
        analytics.trackEvent(
            analyticsTitleManager.hasConfirmAddTip,
            AnalyticsParams().apply {
                this.tippingPercentage = percentage
                this.transactionId = transactionId
                this.tippingAmount = amount
                this.transactionCurrency = currency
                this.paymentMethod = paymentMethod
            },
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSelectedTippingBank(
        bankName: String,
    ) {
        analytics.trackEvent(
            analyticsTitleManager.hasSelectedBank,
            AnalyticsParams().apply {
                this.bankName = bankName
            },
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Used to track a click on a category menu item.
     *
     * @param componentType The type of choice - Menu Item, Featured Carousel Tile
     * @param componentName The name of the item - Menu Item
     * @param contentPosition The position of the item in the list.
     * @param categoriesCount The number of categories in that collection
     * @param restaurantId The restaurant's unique id.
     * @param orderMode Indicate if the category was delivery, collection or dine in.
     * @param orderMov The order's minimum order value.
     * @param orderDeliveryFee The order's delivery fee cost.
     * @param orderTotal The order's current total price.
     * @param menuCategoryId The category's unique id.
     * @param menuCategoryName The category's name.
     * @param menuItemListCounts Number of menu items in this category
     */
    override fun trackMenuCategorySelected(
        componentType: AnalyticsComponentType,
        componentName: AnalyticsComponentName,
        contentPosition: Int,
        categoriesCount: Int,
        restaurantId: String,
        orderMode: OrderMode,
        orderMov: BigDecimal?,
        orderDeliveryFee: BigDecimal?,
        orderTotal: BigDecimal?,
        menuCategoryId: String?,
        menuCategoryName: String,
        menuItemListCounts: Int,
    ) {
        // The lookup can return null. Then all restaurant fields below end up null, and the event
        // is still sent.
        val trackingRestaurant = getRestaurant(restaurantId)

        analytics.trackEvent(
            analyticsTitleManager.menuCategorySelect,
            AnalyticsParams().apply {
                this.componentName = componentName.value
                this.componentType = componentType.value
                this.menuCategoryId = menuCategoryId
                this.menuCategoryName = menuCategoryName
                this.menuCategoryCount = categoriesCount
                this.contentPosition = contentPosition
                // Cuisines are comma joined with no spaces. A restaurant with no cuisines gives an
                // empty string, and an unknown restaurant gives null.
                this.restaurantCuisines =
                    trackingRestaurant?.cuisines?.joinToString(separator = ",")
                this.restaurantNameSnakeCase = trackingRestaurant?.name
                this.restaurantRatingAverage = trackingRestaurant?.ratingStars
                this.restaurantRatingCount = trackingRestaurant?.ratingCount
                this.restaurantStatus =
                    trackingRestaurant?.openingStatus?.let {
                        analyticsRestaurantOpeningStatusMapper.map(it)
                    }
                this.orderMinimumOrderValue = orderMov
                this.orderDeliveryFee = orderDeliveryFee
                this.orderTotal = orderTotal
                // The order mode is mapped with mapWithCollection, the same mapping the OneApp
                // events use, so menuType values stay comparable across events.
                this.menuType = analyticsOrderModeMapper.mapWithCollection(orderMode)
                this.menuItemListCountsTotal = menuItemListCounts
            },
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Tracks whether the customer of an order is new or returning, to Firebase and Adjust.
     *
     * @param isReturning Indicate if the user is new or returning
     * @param orderNumber The order's unique identifier
     */
    override fun trackCustomerReturningStatusByOrder(isReturning: Boolean, orderNumber: String) {
        trackCustomerReturningStatusToFirebase(isReturning, orderNumber)
        // Sends the same event name twice, once per solution, with different id keys: Firebase
        // gets the order number as orderId, Adjust gets it as transactionId. Both calls always
        // run, Firebase first.
        trackCustomerReturningStatusToAdjust(isReturning, orderNumber)
    }

    private fun trackCustomerReturningStatusToFirebase(isReturning: Boolean, orderNumber: String) {
        val eventName = if (isReturning) {
            // A returning customer maps to orderReturnCustomer. Every other case, including a
            // first order, maps to orderNewCustomer.
            analyticsTitleManager.orderReturnCustomer
        } else {
            analyticsTitleManager.orderNewCustomer
        }

        analytics.trackEvent(
            eventName,
            AnalyticsParams().apply {
                this.orderId = orderNumber
            },
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Picks the event name the same way as the Firebase variant. Keep the two in step so both
     * solutions report a given order under matching names.
     */
    private fun trackCustomerReturningStatusToAdjust(isReturning: Boolean, orderNumber: String) {
        val eventName = if (isReturning) {
            analyticsTitleManager.orderReturnCustomer
        } else {
            analyticsTitleManager.orderNewCustomer
        }

        analytics.trackEvent(
            eventName,
            AnalyticsParams().apply {
                // Adjust reads the order number from transactionId, not orderId.
                this.transactionId = orderNumber
            },
        ).with(AnalyticsSolutions.ADJUST)
    }

    /**
     * Sends the event with empty params, so only the event name reaches Firebase.
     */
    override fun trackCostPerClickInternalServerError() {
        analytics.trackEvent(analyticsTitleManager.costPerClickInternalServerError, AnalyticsParams())
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackCostPerClickInternetConnectionError() {
        analytics.trackEvent(analyticsTitleManager.costPerClickInternetConnectionError, AnalyticsParams())
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Called when the user reaches the checkout screen
     *
     * @param restaurantId The restaurant's unique identifier
     * @param orderMode The order's order modes
     * @param orderTotal The order's current total cost
     * @param minimumOrderValue The order's minimum order value
     * @param deliveryCost The order's delivery cost
     */
    override fun trackOneAppViewCheckout(
        restaurantId: String,
        orderMode: OrderMode,
        orderTotal: BigDecimal,
        minimumOrderValue: BigDecimal?,
        deliveryCost: BigDecimal?,
    ) {
        // This debug log includes the restaurant id and the order amounts. It is separate from the
        // tracked event and runs before the restaurant lookup.
        Log.d(
            "OneAppTracking",
            "ViewCheckout: $restaurantId, $orderMode, $orderTotal, $minimumOrderValue, $deliveryCost",
        )

        val oneAppEventName = analyticsTitleManager.oneAppViewCheckout
        val restaurant = getRestaurant(restaurantId)

        analytics.trackEvent(
            oneAppEventName,
            AnalyticsParams().apply {
                // The event name is also put into the params, resolved from its Firebase string
                // resource through the context, so the readable name travels inside the payload.
                this.oneAppEventName = context.getString(oneAppEventName.firebase)
                // getTrackingAddress is called once per field, so each field is read from a fresh
                // call. Nothing here guarantees that all four come from one snapshot.
                this.oneAppLocationPostcode = getTrackingAddress().postcode
                this.oneAppLocationCity = getTrackingAddress().city
                // Latitude and longitude are sent as strings. A null value in a nullable type
                // would become the text "null", not an absent param.
                this.oneAppLocationLatitude = getTrackingAddress().latitude.toString()
                this.oneAppLocationLongitude = getTrackingAddress().longitude.toString()
                this.oneAppRestaurantId = restaurant?.id
                this.restaurantNameSnakeCase = restaurant?.name
                this.menuType = analyticsOrderModeMapper.mapWithCollection(orderMode)
                // Amounts are rounded with roundAmount before sending, and the nullable ones only
                // when present. trackMenuCategorySelected sends its amounts unrounded, so the same
                // order can report different precision across events.
                this.orderTotal = orderTotal.roundAmount()
                this.orderMinimumOrderValue = minimumOrderValue?.roundAmount()
                this.orderDeliveryFee = deliveryCost?.roundAmount()
            },
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Called when the menu is viewed.
     *
     * @param restaurantId The restaurant's unique identifier
     * @param orderMode The order's order modes
     * @param orderTotal The order's current total cost
     * @param minimumOrderValue The order's minimum order value
     * @param deliveryCost The order's delivery cost
     * @param menuItemCount The total number of menu items
     * @param viewType The type of the view
     */
    override fun trackOneAppViewMenu(
        restaurantId: String,
        orderMode: OrderMode,
        orderTotal: BigDecimal,
        minimumOrderValue: BigDecimal?,
        deliveryCost: BigDecimal?,
        menuItemCount: Int,
        viewType: String,
    ) {
        Log.d(
            "OneAppTracking",
            "ViewMenu: $restaurantId, $orderMode, $orderTotal, $minimumOrderValue, $deliveryCost, $menuItemCount, $viewType",
        )

        // The title object is used twice: as the event passed to trackEvent, and through its
        // firebase resource as a param value.
        val oneAppEventName = analyticsTitleManager.oneAppViewMenu
        val restaurant = getRestaurant(restaurantId)

        analytics.trackEvent(
            oneAppEventName,
            AnalyticsParams().apply {
                this.oneAppEventName = context.getString(oneAppEventName.firebase)
                this.oneAppLocationPostcode = getTrackingAddress().postcode
                this.oneAppLocationCity = getTrackingAddress().city
                this.oneAppLocationLatitude = getTrackingAddress().latitude.toString()
                this.oneAppLocationLongitude = getTrackingAddress().longitude.toString()
                this.oneAppRestaurantId = restaurant?.id
                this.restaurantNameSnakeCase = restaurant?.name
                this.restaurantCuisines =
                    restaurant?.cuisines?.joinToString(separator = ",")
                this.restaurantRatingAverage = restaurant?.ratingStars
                this.restaurantRatingCount = restaurant?.ratingCount
                // The extra parentheses change nothing. The result is null when the restaurant or
                // its status is missing.
                this.restaurantStatus = (
                    restaurant?.openingStatus?.let {
                        analyticsRestaurantOpeningStatusMapper.map(it)
                    }
                    )
                this.menuType = analyticsOrderModeMapper.mapWithCollection(orderMode)
                this.orderTotal = orderTotal.roundAmount()
                this.orderMinimumOrderValue = minimumOrderValue?.roundAmount()
                this.orderDeliveryFee = deliveryCost?.roundAmount()
                this.oneAppMenuItemCount = menuItemCount
                this.oneAppViewType = viewType
            },
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Called when the menu categories are viewed. Nothing is tracked if the restaurant is unknown.
     *
     * @param restaurantId The restaurant's unique identifier
     * @param viewType The type of the view
     */
    override fun trackOneAppViewMenuCategory(
        restaurantId: String,
        viewType: String,
    ) {
        // Returns before logging or tracking when getRestaurant finds nothing, so an unknown
        // restaurant yields no log line and no event. The other view methods send the event anyway
        // with null restaurant fields.
        val trackingRestaurant = getRestaurant(restaurantId) ?: return

        Log.d(
            "OneAppTracking",
            "ViewMenuCategory: $restaurantId, $viewType",
        )

        val oneAppEventName = analyticsTitleManager.oneAppViewMenuCategory

        analytics.trackEvent(
            oneAppEventName,
            AnalyticsParams().apply {
                this.oneAppEventName = context.getString(oneAppEventName.firebase)
                this.oneAppLocationPostcode = getTrackingAddress().postcode
                this.oneAppLocationCity = getTrackingAddress().city
                this.oneAppLocationLatitude = getTrackingAddress().latitude.toString()
                this.oneAppLocationLongitude = getTrackingAddress().longitude.toString()
                this.oneAppRestaurantId = trackingRestaurant.id
                this.restaurantNameSnakeCase = trackingRestaurant.name
                this.oneAppViewType = viewType
            },
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

}
