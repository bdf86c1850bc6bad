package com.telvinor.android.analytics

import com.telvinor.android.analytics.AnalyticsSolutions.FIREBASE_ANALYTICS
import com.telvinor.android.analytics.AnalyticsSolutions.GOOGLE_ANALYTICS
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.MenuAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import com.telvinor.android.domain.ordermode.OrderMode

/**
 * Adapter from the analytics repository interfaces to a single AnalyticsProxy; each method builds
 * a fresh params object per call, so no state is shared between events.
 */
class TrackingManagerImpl(
    private val analytics: AnalyticsProxy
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
     * The ISO code is passed through unchanged; no normalisation or validation happens here.
     */
    override fun trackLanguageSwitch(analyticsEventTitle: AnalyticsEventTitle, isoLanguageCode: String) {
        val params = createAnalyticsWithDefaultParams()
        params.platformLanguage = isoLanguageCode
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    override fun trackOpenSidebar(analyticsEventTitle: AnalyticsEventTitle, swipe: Boolean) {
        val params = createAnalyticsWithDefaultParams()
        // The open method is reduced to two values, so any non-swipe gesture is reported as
        // "click".
        params.openMethod = if (swipe) "swipe" else "click"
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    /**
     * Login records both how the user authenticated and the screen that led there, via the enum's
     * value and screenName.
     */
    override fun trackLogin(analyticsEventTitle: AnalyticsEventTitle, authMethod: AnalyticsAuthMethod, screenName: AnalyticsScreenName) {
        val params = createAnalyticsWithDefaultParams()
        params.authMethod = authMethod.value
        params.referralScreen = screenName.screenName
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    override fun trackSignInCTA(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    ) {
        // Starts from an empty AnalyticsParams rather than createAnalyticsWithDefaultParams(), so
        // this event carries only the fields set below and none of the defaults the other events
        // get.
        val params = AnalyticsParams()
        params.referralScreen = screenName.screenName

        // Delivery type is attached only for the checkout screen; on any other screen it is
        // dropped even when non-null, and a null value leaves the field unset.
        if (screenName == AnalyticsScreenName.CHECKOUT) {
            deliveryType?.let { params.deliveryType = it }
        }

        params.checkoutType = checkoutType.type
        analytics
            .trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    /**
     * partnerType may be null and is assigned as is, so the field can end up null on the event.
     */
    override fun trackDeliveryNoteAdded(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?) {
        val params = createAnalyticsWithDefaultParams()
        params.partnerType = partnerType
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    override fun trackDeliveryNoteSaved(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?) {
        val params = createAnalyticsWithDefaultParams()
        params.partnerType = partnerType
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    override fun trackTermsOfUse(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    ) {
        // Unlike trackSignInCTA, the screen goes into screenName, not referralScreen, although the
        // parameter is named referralScreen; changing the field would change the reported event
        // shape.
        val params = AnalyticsParams()
        params.screenName = referralScreen.screenName

        // Same rule as sign-in: delivery type only on the checkout screen, and only when non-null.
        if (referralScreen == AnalyticsScreenName.CHECKOUT) {
            deliveryType?.let { params.deliveryType = it }
        }
        params.checkoutType = checkoutType.type
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    override fun trackPrivacyStatement(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    ) {
        // Mirrors trackTermsOfUse field for field; keep the two in step if either changes.
        val params = AnalyticsParams()
        params.screenName = referralScreen.screenName
        if (referralScreen == AnalyticsScreenName.CHECKOUT) {
            deliveryType?.let { params.deliveryType = it }
        }
        params.checkoutType = checkoutType.type
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    /**
     * Events with no extra fields reuse the default params unchanged and go to both backends.
     */
    override fun trackLocationChanged(analyticsEventTitle: AnalyticsEventTitle) {
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams()).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    override fun trackLoyaltyShop(analyticsEventTitle: AnalyticsEventTitle) {
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams()).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    override fun trackOrderHistory(analyticsEventTitle: AnalyticsEventTitle) {
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams()).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    override fun trackSidebarInfo(analyticsEventTitle: AnalyticsEventTitle) {
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams()).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    override fun trackRestaurantInfoTab(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?) {
        val params = createAnalyticsWithDefaultParams()
        params.partnerType = partnerType
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    override fun trackSidebarFavorites(analyticsEventTitle: AnalyticsEventTitle) {
        // Sent to Firebase only; every other sidebar event also goes to Google Analytics.
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams()).with(FIREBASE_ANALYTICS)
    }

    override fun trackRestaurantReviewTab(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?) {
        val params = createAnalyticsWithDefaultParams()
        params.partnerType = partnerType
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    override fun trackRestaurantDiscountTab(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?) {
        val params = createAnalyticsWithDefaultParams()
        params.partnerType = partnerType
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    /**
     * Both id and name are required non-null strings and are copied straight into the event.
     */
    override fun trackAdditivesAllergens(analyticsEventTitle: AnalyticsEventTitle, itemId: String, itemName: String) {
        val params = createAnalyticsWithDefaultParams()
        params.itemId = itemId
        params.itemName = itemName
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    override fun trackServiceViewTypeChanged(analyticsEventTitle: AnalyticsEventTitle, viewType: String, orderMode: OrderMode) {
        val params = createAnalyticsWithDefaultParams()
        params.searchViewType = viewType
        // Any order mode other than DELIVERY is reported as "Pickup", so a new OrderMode value
        // would be counted as pickup unless handled here.
        params.deliveryType = if (orderMode == OrderMode.DELIVERY) "Delivery" else "Pickup"
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    override fun trackProductKeywordSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String) {
        val params = createAnalyticsWithDefaultParams()
        params.keywordSearch = keyword
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    override fun trackHasSwitchedFreeDeliveryToggle(analyticsEventTitle: AnalyticsEventTitle, value: String) {
        // The filter and toggle events below use empty params without defaults and go to Firebase
        // only, so they carry just the fields set in each method.
        val params = AnalyticsParams()
        params.value = value
        analytics.trackEvent(analyticsEventTitle, params).with(FIREBASE_ANALYTICS)
    }

    /**
     * The four filter-by methods send identical fields and differ only in the event title the
     * caller passes in.
     */
    override fun trackFilterRestaurantByDeliveryCost(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        val params = AnalyticsParams()
        params.value = value
        params.restaurantCount = restaurantCount
        params.openRestaurantCount = openRestaurantCount
        params.deliveryType = deliveryType
        analytics.trackEvent(analyticsEventTitle, params).with(FIREBASE_ANALYTICS)
    }

    override fun trackFilterRestaurantByDiscount(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        val params = AnalyticsParams()
        params.value = value
        params.restaurantCount = restaurantCount
        params.openRestaurantCount = openRestaurantCount
        params.deliveryType = deliveryType
        analytics.trackEvent(analyticsEventTitle, params).with(FIREBASE_ANALYTICS)
    }

    override fun trackFilterRestaurantByMov(analyticsEventTitle: AnalyticsEventTitle, value: String, restaurantCount: Int, openRestaurantCount: Int, deliveryType: String) {
        val params = AnalyticsParams()
        params.value = value
        params.restaurantCount = restaurantCount
        params.openRestaurantCount = openRestaurantCount
        params.deliveryType = deliveryType
        analytics.trackEvent(analyticsEventTitle, params).with(FIREBASE_ANALYTICS)
    }

    override fun trackFilterRestaurantByRating(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        val params = AnalyticsParams()
        params.value = value
        params.restaurantCount = restaurantCount
        params.openRestaurantCount = openRestaurantCount
        params.deliveryType = deliveryType
        analytics.trackEvent(analyticsEventTitle, params).with(FIREBASE_ANALYTICS)
    }

    /**
     * Unlike the other filters, this one reports no open restaurant count and no delivery type.
     */
    override fun trackHasFilteredBySodexo(analyticsEventTitle: AnalyticsEventTitle, enabled: String, restaurantCount: Int) {
        val params = AnalyticsParams()
        params.enabled = enabled
        params.restaurantCount = restaurantCount

        analytics.trackEvent(analyticsEventTitle, params).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasFilteredByStampCard(
        analyticsEventTitle: AnalyticsEventTitle,
        enabled: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        val params = AnalyticsParams()
        params.enabled = enabled
        params.restaurantCount = restaurantCount
        params.openRestaurantCount = openRestaurantCount
        params.deliveryType = deliveryType
        analytics.trackEvent(analyticsEventTitle, params).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasFilteredKitchenType(
        analyticsEventTitle: AnalyticsEventTitle,
        filterKitchenID: Int?,
        filterKitchenName: String?,
        position: Int,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        val params = AnalyticsParams()
        // Kitchen id and name are set only when non-null, so a missing value leaves the field at
        // whatever AnalyticsParams holds by default instead of assigning null.
        filterKitchenID?.let { params.filterKitchenID = it }
        filterKitchenName?.let { params.filterKitchenName = it }
        params.position = position
        params.restaurantCount = restaurantCount
        params.openRestaurantCount = openRestaurantCount
        params.deliveryType = deliveryType
        analytics.trackEvent(analyticsEventTitle, params).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasStartedKitchenTypeSearch(analyticsEventTitle: AnalyticsEventTitle) {
        // Default params, Firebase only; the only kitchen-type event that uses the defaults.
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams()).with(FIREBASE_ANALYTICS) 
    }

}
