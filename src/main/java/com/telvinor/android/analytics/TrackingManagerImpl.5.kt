package com.telvinor.android.analytics

import androidx.annotation.StringRes
import com.telvinor.android.analytics.AnalyticsSolutions.ADJUST
import com.telvinor.android.analytics.AnalyticsSolutions.FIREBASE_ANALYTICS
import com.telvinor.android.domain.analytics.model.common.ScreenTracking
import com.telvinor.android.domain.analytics.model.common.ScreenTracking.ASSISTANT
import com.telvinor.android.domain.analytics.model.common.ScreenTracking.DISH_SEARCH
import com.telvinor.android.domain.analytics.model.common.ScreenTracking.STAMP_CARDS_OVERVIEW
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.MenuAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import java.math.BigDecimal

/**
 * This one class implements TrackingManager and several domain analytics repositories, so all of
 * them share the same AnalyticsProxy and its state.
 */
class TrackingManagerImpl(private val analytics: AnalyticsProxy) : TrackingManager, CommonAnalyticsRepository, SearchAnalyticsRepository, AssistantAnalyticsRepository,
    SelectItemAnalyticsRepository, MenuAnalyticsRepository, CheckoutAnalyticsRepository, OneAppAnalyticsRepository {

    override fun trackHasClickedAddTip(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        percentage: Int,
        amount: BigDecimal,
        currency: String,
        paymentMethod: AnalyticsPaymentMethod,
        linkType: String,
        partnerType: String?
    ) {
        // Each tracking method builds a new AnalyticsParams, so values set in one event never
        // carry over into the next. with(FIREBASE_ANALYTICS) routes the event to Firebase
        // Analytics.
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            tippingPercentage = percentage
            tippingAmount = amount
            transactionCurrency = currency
            this.paymentMethod = paymentMethod
            this.linkType = linkType
            // Only the screen's screenName string is sent, not the AnalyticsScreenName value
            // itself.
            this.referralScreen = referralScreen.screenName
            // partnerType may be null and is assigned without a check, unlike deliveryType in
            // trackHasValidSignIn.
            this.partnerType = partnerType
        }).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedOnInformation(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int, linkType: String) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.restaurantCount = restaurantCount
            this.linkType = linkType
        }).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenTooltip(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int, linkType: String) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.restaurantCount = restaurantCount
            this.linkType = linkType
        }).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasClosedTooltip(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int, linkType: String) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.restaurantCount = restaurantCount
            this.linkType = linkType
        }).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenDineInSection(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.restaurantCount = restaurantCount
        }).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasScrolledDineInSection(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.restaurantCount = restaurantCount
        }).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedDineInRestaurant(analyticsEventTitle: AnalyticsEventTitle, restaurantName: String, restaurantId: String, restaurantCount: Int) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.restaurantCount = restaurantCount
            this.restaurantName = restaurantName
            this.restaurantId = restaurantId
        }).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasValidSignIn(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    ) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.referralScreen = referralScreen.screenName
            // When referralScreen is CHECKOUT and deliveryType is non-null, deliveryType is
            // written here and then written again below with the same value, so the result matches
            // a plain non-null check. Any change meant to limit deliveryType to the checkout
            // screen has to touch both places.
            if(referralScreen == AnalyticsScreenName.CHECKOUT && deliveryType != null) {
                this.deliveryType = deliveryType
            }
            this.checkoutType = checkoutType.type
            // A null deliveryType leaves the params field unset instead of writing null, so
            // sign-ins without a delivery context send no delivery type.
            if (deliveryType != null) {
                this.deliveryType = deliveryType
            }
        }).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenVerificationCode(analyticsEventTitle: AnalyticsEventTitle, linkType: AnalyticsLoginVerificationLinkType) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.linkType = linkType.value
        }).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedSubmitVerificationCode(analyticsEventTitle: AnalyticsEventTitle, linkType: AnalyticsLoginVerificationLinkType) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.linkType = linkType.value
        }).with(FIREBASE_ANALYTICS)
    }

    /**
     * The 2FA status goes into errorStatus together with the link type's string value.
     */
    override fun trackHasSubmitted2FA(analyticsEventTitle: AnalyticsEventTitle, status: AnalyticsTwoFactorStatus, linkType: AnalyticsLoginVerificationLinkType) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.linkType = linkType.value
            errorStatus = status
        }).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenResendCode(analyticsEventTitle: AnalyticsEventTitle, linkType: AnalyticsLoginVerificationLinkType) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.linkType = linkType.value
        }).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedResendCode(analyticsEventTitle: AnalyticsEventTitle, linkType: AnalyticsLoginVerificationLinkType) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.linkType = linkType.value
        }).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenClosedRestaurant(analyticsEventTitle: AnalyticsEventTitle, deliveryType: String) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply { this.deliveryType = deliveryType }).with(FIREBASE_ANALYTICS)
    }

    override fun trackKitchenSelectorSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply { this.keywordSearch = keyword }).with(FIREBASE_ANALYTICS)
    }

    /**
     * This sends the event with an empty AnalyticsParams, so only the title and any state held by
     * the proxy go out.
     */
    override fun trackHasClickedMoreKitchenTypes(analyticsEventTitle: AnalyticsEventTitle) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams()).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasSelectedOrder(analyticsEventTitle: AnalyticsEventTitle, orderType: String, deliveryType: String, transactionId: String, partnerType: String?) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.orderType = orderType
            this.deliveryType = deliveryType
            this.transactionId = transactionId
            this.partnerType = partnerType
        }).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasNoKitchenTypeSearchResults(analyticsEventTitle: AnalyticsEventTitle) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams()).with(FIREBASE_ANALYTICS)
    }

    /**
     * The setters from here to setLoyaltyPoints write into properties of the proxy rather than
     * into a single event's params. They hold state on the proxy for later sends and send no event
     * themselves.
     */
    override fun setCountry(isoCode: String) {
        analytics.country = isoCode
    }

    override fun setAppName(appName: String) {
        analytics.appName = appName
    }

    override fun setLoginStatus(authMethod: AnalyticsAuthMethod) {
        analytics.loginStatus = authMethod.value
    }

    override fun setDeliveryType(deliveryType: String) {
        analytics.deliveryType = deliveryType
    }

    /**
     * The shared id goes to both Firebase Analytics and Adjust. Every event in this class goes
     * only to Firebase, so this is the one place that feeds Adjust.
     */
    override fun setSharedId(sharedId: String) {
        analytics.setSharedId(sharedId, with = arrayOf(FIREBASE_ANALYTICS, ADJUST))
    }

    /**
     * The count is passed through as a String, so callers format it. No number is checked or
     * converted here.
     */
    override fun setNumberOfSavedAddresses(numberOfSavedAddresses: String) {
        analytics.numberSavedAddresses = numberOfSavedAddresses
    }

    override fun setLoyaltyPoints(loyaltyPoints: String) {
        analytics.loyaltyPoints = loyaltyPoints
    }

    override fun trackHasScrolledOrders(analyticsEventTitle: AnalyticsEventTitle, page: Int, itemsPerPage: Int) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.page = page
            this.itemsPerPage = itemsPerPage
        }).with(FIREBASE_ANALYTICS)
    }

    override fun trackScreenName(@StringRes screenName: Int) {
        analytics.trackScreenView(screenName).with(FIREBASE_ANALYTICS)
    }

    /**
     * Unlike the other screen calls, this takes a raw string and never chains with(), so it uses
     * whatever routing trackFirebaseScreenView applies.
     */
    override fun trackFirebaseScreenName(screenName: String) {
        analytics.trackFirebaseScreenView(screenName)
    }

    /**
     * The when covers every ScreenTracking constant with no else branch, so adding a constant to
     * the enum stops this from compiling until it is mapped to a string resource.
     */
    override fun trackScreenName(screenEnum: ScreenTracking) {
        val screenName = when (screenEnum) {
            DISH_SEARCH -> R.string.firebase_search_screen_name
            ASSISTANT -> R.string.firebase_assistant_screen_name
            STAMP_CARDS_OVERVIEW -> R.string.firebase_stamp_cards_screen_name
        }
        // This passes a string resource id, not text, so the screen label comes from the Firebase
        // screen-name resources picked above.
        analytics.trackScreenView(screenName).with(FIREBASE_ANALYTICS)
    }

    override fun trackFeatureToggleAccessed(analyticsEventTitle: AnalyticsEventTitle, featureKey: String, featureEnabled: Boolean) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.featureKey = featureKey
            // The Boolean is converted with toAnalyticsString, so the event carries that string
            // form rather than a raw true or false.
            this.featureEnabled = featureEnabled.toAnalyticsString()
        }).with(FIREBASE_ANALYTICS)
    }

    override fun trackAbTestParticipated(analyticsEventTitle: AnalyticsEventTitle, experimentId: String, variation: String) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.experimentId = experimentId
            this.variation = variation
        }).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasScrolledService(analyticsEventTitle: AnalyticsEventTitle, screenDepth: Int, numberOfRestaurants: Int, orderMode: String) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            // The caller's orderMode goes into the deliveryType field, so this event reports the
            // order mode under the same key as the other delivery-type events.
            this.deliveryType = orderMode
            this.numberOfRestaurants = numberOfRestaurants
            this.screenDepth = screenDepth
        }).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasSelectedRestaurant(analyticsEventTitle: AnalyticsEventTitle, restaurantListType: AnalyticsRestaurantListType) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.restaurantListType = restaurantListType
        }).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedTippingInfo(analyticsEventTitle: AnalyticsEventTitle, orderId: String, partnerType: String?) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            // The order id is stored in legacyOrderId, not transactionId. trackHasSelectedOrder
            // uses transactionId, so this event and that one report their ids under different
            // params.
            this.legacyOrderId = orderId
            this.partnerType = partnerType
        }).with(FIREBASE_ANALYTICS)
    }

}
