package com.telvinor.android.analytics

import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerReferralScreen
import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerType
import com.telvinor.android.analytics.AnalyticsCampaignBanner.CloseAction
import com.telvinor.android.analytics.AnalyticsCampaignBanner.FollowingPage
import com.telvinor.android.analytics.AnalyticsClickedSupportLink.SupportType
import com.telvinor.android.analytics.AnalyticsSolutions.FIREBASE_ANALYTICS
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.MenuAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import java.math.BigDecimal

/**
 * Implements TrackingManager and the domain analytics repositories in one class. Each method
 * builds a fresh params object, fills it from its arguments, and sends it under the given or
 * managed title.
 */
class TrackingManagerImpl(private val analytics: AnalyticsProxy, private val analyticsTitleManager: AnalyticsTitleManager) : TrackingManager, CommonAnalyticsRepository,
    SearchAnalyticsRepository, AssistantAnalyticsRepository, SelectItemAnalyticsRepository, MenuAnalyticsRepository,
    CheckoutAnalyticsRepository, OneAppAnalyticsRepository {

    override fun trackHasClickedCustomerSupportLink(
        analyticsEventTitle: AnalyticsEventTitle,
        orderId: String?,
        referralScreen: AnalyticsClickedSupportLink.ReferralScreen,
        supportType: AnalyticsClickedSupportLink.SupportType,
        errorValue: String?,
        partnerType: String?
    ) {
        val params = createAnalyticsWithDefaultParams()
        // Order id and error value are set only when present, while partner type below is handed
        // over even when null, so each setter gets its own null handling.
        orderId?.let { params.setLegacyOrderId(it) }
        params.setReferralScreen(referralScreen.value)
        params.setSupportType(supportType.value)
        errorValue?.let { params.setErrorValue(it) }
        params.setPartnerType(partnerType)

        // Each event here goes only to FIREBASE_ANALYTICS, and each method ends in the same
        // trackEvent(...).with(...) chain.
        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedCustomerSupportLinkToAssistant(
        orderId: String,
        referralScreen: String,
        orderType: String?,
        orderStatus: String?,
        etaExceeded: Boolean?,
        errorValue: String?
    ) {
        // Unlike the generic support-link method, the order id is required here and is always set.
        val params = createAnalyticsWithDefaultParams()
        params.setLegacyOrderId(orderId)
        params.setReferralScreen(referralScreen)
        params.setOrderType(orderType)
        params.setOrderStatus(orderStatus)
        // A null etaExceeded is sent as 0, the same as false, so the event cannot tell an unknown
        // ETA state from one that was not exceeded.
        params.setEtaExceeded(if (etaExceeded == true) 1 else 0)
        // The support type is fixed to ASSISTANT here, so callers of this method cannot choose it.
        params.setSupportType(SupportType.ASSISTANT.value)
        errorValue?.let { params.setErrorValue(it) }

        // This always sends under hasClickedCustomerSupportLink, the same title the generic
        // support-link method can be given, and the two are told apart only by the support type.
        analytics.trackEvent(analyticsTitleManager.hasClickedCustomerSupportLink, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasOpenedBasket(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    ) {
        // The basket, form, card and banner events start from an empty AnalyticsParams and carry
        // only the fields set in each method, without the defaults from
        // createAnalyticsWithDefaultParams.
        val params = AnalyticsParams()
        params.setScreenName(screenName.screenName)
        params.setDeliveryType(deliveryType)
        params.setCheckoutType(checkoutType.type)
        params.setPartnerType(partnerType)

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasClosedBasket(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    ) {
        val params = AnalyticsParams()
        params.setScreenName(screenName.screenName)
        params.setDeliveryType(deliveryType)
        params.setCheckoutType(checkoutType.type)
        params.setPartnerType(partnerType)

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasFormError(
        analyticsEventTitle: AnalyticsEventTitle,
        formErrorType: String,
        formType: AnalyticsFormType,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    ) {
        val params = AnalyticsParams()
        params.setFormErrorType(formErrorType)
        params.setFormType(formType.value)
        params.setDeliveryType(deliveryType)
        params.setCheckoutType(checkoutType.type)
        params.setPartnerType(partnerType)

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasExpandedCard(
        analyticsEventTitle: AnalyticsEventTitle,
        cardName: AnalyticsCheckoutCardName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    ) {
        val params = AnalyticsParams()
        params.setCardName(cardName.value)
        params.setDeliveryType(deliveryType)
        params.setCheckoutType(checkoutType.type)
        params.setPartnerType(partnerType)

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedAddressCard(
        analyticsEventTitle: AnalyticsEventTitle,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    ) {
        val params = AnalyticsParams()
        params.setDeliveryType(deliveryType)
        params.setCheckoutType(checkoutType.type)
        params.setPartnerType(partnerType)

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenErrorPopup(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        errorMessage: String,
        action: String,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType?,
        partnerType: String?,
        declineType: String?,
        oldValue: BigDecimal?,
        newValue: BigDecimal?
    ) {
        // Most fields here are optional. Delivery type, checkout type, partner type, decline type
        // and the old and new values are handed to their setters even when null.
        val params = AnalyticsParams()
        params.setScreenName(screenName.screenName)
        params.setErrorMessage(errorMessage)
        params.setActionValue(action)
        params.setDeliveryType(deliveryType)
        // checkoutType may be null here, unlike the other checkout events, so its type is read
        // with a safe call.
        params.setCheckoutType(checkoutType?.type)
        params.setPartnerType(partnerType)
        params.setDeclineType(declineType)
        // The old and new values are passed as BigDecimal without rounding or formatting here.
        params.setOldValue(oldValue)
        params.setNewValue(newValue)

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasPickupOnlyItems(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    ) {
        val params = AnalyticsParams()
        params.setScreenName(screenName.screenName)
        params.setDeliveryType(deliveryType)
        params.setCheckoutType(checkoutType.type)
        params.setPartnerType(partnerType)

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenErrorMessage(
        analyticsEventTitle: AnalyticsEventTitle,
        errorMessage: String,
        checkoutType: AnalyticsCheckoutType,
        deliveryType: String,
        partnerType: String?
    ) {
        val params = AnalyticsParams()
        params.setErrorMessage(errorMessage)
        params.setDeliveryType(deliveryType)
        params.setCheckoutType(checkoutType.type)
        params.setPartnerType(partnerType)

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenCardError(
        analyticsEventTitle: AnalyticsEventTitle,
        errorMessage: String,
        cardName: AnalyticsCheckoutCardName,
        checkoutType: AnalyticsCheckoutType,
        deliveryType: String,
        partnerType: String?
    ) {
        val params = AnalyticsParams()
        params.setErrorMessage(errorMessage)
        params.setCardName(cardName.value)
        params.setDeliveryType(deliveryType)
        params.setCheckoutType(checkoutType.type)
        params.setPartnerType(partnerType)

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }

    /**
     * This event sets no delivery type, unlike the other checkout form events.
     */
    override fun trackHasEditedFieldInForm(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        fieldName: AnalyticsCheckoutFieldName,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    ) {
        val params = AnalyticsParams()
        params.setScreenName(screenName.screenName)
        params.setFieldName(fieldName.value)
        params.setCheckoutType(checkoutType.type)
        params.setPartnerType(partnerType)

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }

    /**
     * This is the only checkout event here that sets no partner type.
     */
    override fun trackHasSelectedSavedAddress(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        position: Int,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        val params = AnalyticsParams()
        params.setScreenName(screenName.screenName)
        // The position is passed as given, with no shift between zero-based and one-based counting
        // in this method.
        params.setPosition(position)
        params.setDeliveryType(deliveryType)
        params.setCheckoutType(checkoutType.type)

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasUpdatedMarketingSubscription(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        isOptIn: String?,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType,
        consentMessage: String?
    ) {
        val params = AnalyticsParams()
        params.setScreenName(screenName.screenName)
        // The opt-in state comes in as a nullable String, not a Boolean, and is passed on
        // unchanged.
        params.setOptIn(isOptIn)
        params.setDeliveryType(deliveryType)
        params.setCheckoutType(checkoutType.type)
        // The consent message is set only when present, so a null leaves the field off instead of
        // handing null to the setter.
        consentMessage?.let { params.setConsentMessage(consentMessage) }

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: BannerReferralScreen,
        type: BannerType,
        message: String
    ) {
        val params = AnalyticsParams()
        params.setReferralScreen(referralScreen.value)
        params.setBannerType(type.value)
        params.setBannerMessage(message)

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: BannerReferralScreen,
        type: BannerType,
        message: String,
        followingPage: FollowingPage?
    ) {
        val params = AnalyticsParams()
        params.setReferralScreen(referralScreen.value)
        params.setBannerType(type.value)
        params.setBannerMessage(message)
        // The following page is optional, and a null FollowingPage passes null through to the
        // setter.
        params.setFollowingPage(followingPage?.value)

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasClosedBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: BannerReferralScreen,
        type: BannerType,
        message: String,
        closeAction: CloseAction?
    ) {
        val params = AnalyticsParams()
        params.setReferralScreen(referralScreen.value)
        params.setBannerType(type.value)
        params.setBannerMessage(message)
        // The close action is optional in the same way, and null is handed through.
        params.setCloseAction(closeAction?.value)

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasSavedPaymentMethod(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        partnerType: String?
    ) {
        val params = AnalyticsParams()
        // The whole AnalyticsPaymentMethod is handed over, not a string value, so its mapping to a
        // field happens in AnalyticsParams.
        params.setPaymentMethod(paymentMethod)
        params.setPartnerType(partnerType)

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasLoadedProductDetail(
        restaurantId: String?,
        productId: String,
        partnerType: String?,
        itemStatus: String?,
        itemMov: Boolean
    ) {
        // The title comes from analyticsTitleManager rather than from the caller, so every caller
        // sends the same event name.
        val title = analyticsTitleManager.hasLoadedProductDetail
        // The event is dropped without any report when getRestaurant finds no restaurant for the
        // id, so a missing restaurant gives no hasLoadedProductDetail event at all.
        val restaurant = getRestaurant(restaurantId!!) ?: return
        // This event starts from the default params, unlike the checkout and banner events below,
        // which start from an empty AnalyticsParams.
        val params = createAnalyticsWithDefaultParams()
        params.setRestaurantId(restaurantId)
        params.setRestaurantName(restaurant.name)
        params.setProductId(productId)
        params.setPartnerType(partnerType)
        params.setItemStatus(itemStatus)
        // The flag is passed through toAnalyticsString instead of being set as a Boolean, so the
        // field is sent as text.
        params.setItemMov(itemMov.toAnalyticsString())

        analytics.trackEvent(title, params)
            .with(FIREBASE_ANALYTICS)
    }

}
