/*
 * Declares the analytics contract that screens and view models call to report user actions, page
 * views, errors and user-level values such as country, app name or login method. Every method
 * returns Unit, so a caller gets no result or failure back and cannot tell whether anything was
 * recorded. Most event methods take an AnalyticsEventTitle first, followed by typed enums such as
 * payment method, checkout type or screen name, plus raw strings and numbers. This means the
 * caller, not the implementation, chooses the title a call is reported under. The interface holds
 * no state and requires no call order, and trackEvent accepts a prebuilt Event when no dedicated
 * method fits.
 */
package com.telvinor.android.analytics

import com.telvinor.android.common.analytics.models.Event
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.model.FallbackReason
import com.telvinor.android.model.FallbackType
import java.math.BigDecimal
import java.util.Currency

/**
 * Adding a method without a body, or a parameter without a default, forces every implementation
 * and test double to change. Default values declared here apply to all implementations, because
 * Kotlin does not let an override re-declare them. Changing a default therefore changes what every
 * caller that omits that argument reports.
 */
interface TrackingManager {
    /**
     * Tracks set screen name process
     *
     * @param screenName screen name from Firebase Analytics
     */
    fun trackFirebaseScreenName(screenName: String)

    /**
     * Tracks the customer returning status by order
     *
     * @param isReturning is customer returning
     * @param orderNumber order number
     */
    fun trackCustomerReturningStatusByOrder(isReturning: Boolean, orderNumber: String)

    /**
     * Tracks Braze content card
     */
    fun trackBrazeContentCard(
        referralScreen: String,
        contentId: String,
        contentType: String,
        campaignName: String,
        contentTitle: String,
        contentAction: AnalyticsBrazeCampaignBanner.ContentAction,
        campaignStartDate: String,
        campaignEndDate: String,
        campaignId: String? = null,
        customVoucherCode: String? = null,
        variantName: String? = null,
        canvasName: String? = null,
        contentDeepLink: String? = null,
        contentCTA: String? = null
    )

    /**
     * Tracks set appname value
     *
     * @param appName app name
     */
    fun setAppName(appName: String)
    /**
     * partnerType is non-null here, unlike most methods in this interface, so the caller must
     * resolve a partner type before calling. The same holds for trackItemDetailsDismiss,
     * trackApiError, trackStepperSelected and trackHasSeenAllergensAndAdditives.
     */
    fun trackImageSelected(partnerType: String)
    /**
     * Has exactly the same parameter list as trackEditProductRemarks. productId and productName
     * are both Strings, so passing them by name is the only guard against swapping them unnoticed.
     */
    fun trackAddProductRemarks(
        analyticsEventTitle: AnalyticsEventTitle,
        productId: String,
        productName: String,
        partnerType: String?
    )

    fun trackEditProductRemarks(
        analyticsEventTitle: AnalyticsEventTitle,
        productId: String,
        productName: String,
        partnerType: String?
    )

    /**
     * Tracks Deeplink error
     * @param deeplinkType - internal/external
     * @param deeplinkDestination deeplink destination
     */
    fun trackDeeplinkError(deeplinkType: String?, deeplinkDestination: String)

    /**
     * Tracks Deeplink success
     * @param deeplinkType - internal/external
     * @param deeplinkDestination deeplink destination
     */
    fun trackDeeplinkSuccess(deeplinkType: String?, deeplinkDestination: String)

    /**
     * Tracks deliveryType info
     * @param deliveryType deliveryType info to be tracked
     */
    fun setDeliveryType(deliveryType: String)
    fun trackItemDetailsDismiss(partnerType: String)
    /**
     * currency is a plain String here and in the other tip methods, whereas trackTransaction takes
     * java.util.Currency. Code that moves data between the two must convert, for example with
     * currencyCode.
     */
    fun trackHasAddedTip(
        analyticsEventTitle: AnalyticsEventTitle,
        percentage: Int,
        transactionId: String,
        amount: BigDecimal,
        currency: String,
        paymentMethod: AnalyticsPaymentMethod,
        paymentStatus: AnalyticsPaymentStatus,
        partnerType: String?
    )

    /**
     * Takes four Strings in a row, so the compiler cannot catch componentName and componentType
     * being passed in the wrong order. Use named arguments when calling it.
     */
    fun trackApiError(partnerType: String, componentName: String, componentType: String, errorMessage: String)
    /**
     * Only stepperStatus may be null; stepperValue is required even when no status applies.
     */
    fun trackStepperSelected(partnerType: String, stepperValue: String, stepperStatus: String?)
    /**
     * errorValue has a default of null, but partnerType after it has none. A caller that leaves
     * out errorValue must therefore pass partnerType by name, because a fifth positional argument
     * always binds to errorValue.
     */
    fun trackHasClickedCustomerSupportLink(
        analyticsEventTitle: AnalyticsEventTitle,
        orderId: String?,
        referralScreen: AnalyticsClickedSupportLink.ReferralScreen,
        supportType: AnalyticsClickedSupportLink.SupportType,
        errorValue: String? = null,
        partnerType: String?
    )

    fun trackSuccessPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        partnerType: String?
    )

    /**
     * Same parameter list as trackCheckoutPage. Within this contract, only the method chosen and
     * the title passed in tell the two pages apart.
     */
    fun trackBasketPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?,
        isScooberRestaurant: Boolean
    )

    /**
     * tapStatus is a free-form String rather than an enum, as it is in trackTapAllowanceView.
     * Callers must agree on its values among themselves.
     */
    fun trackHasClickedTakeawayPay(
        referralScreen: String,
        tapStatus: String
    )

    fun trackHasClickedTakeawayPayForBusiness()

    fun trackHasClickedFeedbackSurvey(referralScreen: String)

    fun trackHasViewFeedbackSurvey(referralScreen: String)

    /**
     * Every parameter after referralScreen defaults to null, so a survey shown outside an order
     * can be reported with referralScreen alone. trackHasDismissFeedbackSurvey takes the same
     * shape.
     */
    fun trackHasSubmittedFeedbackSurvey(
        referralScreen: String,
        orderId: String? = null,
        restaurantId: String? = null,
        deliveryType: String? = null
    )

    fun trackHasDismissFeedbackSurvey(
        referralScreen: String,
        orderId: String? = null,
        restaurantId: String? = null,
        deliveryType: String? = null
    )

    fun trackGiftCardView()
    /**
     * tapAllowanceType defaults to null, so a call with just tapStatus reports no allowance type.
     */
    fun trackTapAllowanceView(tapStatus: String, tapAllowanceType: String? = null)
    /**
     * Unlike its checkout neighbours, this method takes no partnerType. allowanceAmount is the
     * only money value and is passed as a BigDecimal.
     */
    fun trackUsedTakeawayPay(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        allowanceAmount: BigDecimal,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackCheckoutPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?,
        isScooberRestaurant: Boolean
    )

    fun trackPaymentError(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        paymentStatus: AnalyticsPaymentStatus,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    )

    /**
     * Has no event title parameter, unlike most methods here. restaurantId and itemStatus may be
     * null, while itemMov is a required Boolean.
     */
    fun trackHasLoadedProductDetail(
        restaurantId: String?,
        productId: String,
        partnerType: String?,
        itemStatus: String?,
        itemMov: Boolean
    )

    /**
     * trackSignInCTA, trackHasValidSignIn, trackTermsOfUse and trackPrivacyStatement share one
     * shape. In these four, deliveryType may be null but checkoutType may not.
     */
    fun trackSignInCTA(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasValidSignIn(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackTermsOfUse(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackPrivacyStatement(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasClickedAddressCard(
        analyticsEventTitle: AnalyticsEventTitle,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    )

    fun trackHasClickedAddVoucher(
        analyticsEventTitle: AnalyticsEventTitle,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    )

    /**
     * voucherAmount is a required BigDecimal, and the voucher kind comes from the
     * AnalyticsVoucherType enum rather than a string.
     */
    fun trackSubmittedVoucher(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        voucherType: AnalyticsVoucherType,
        voucherAmount: BigDecimal,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasSavedPaymentMethod(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        partnerType: String?
    )

    fun trackHasClickedNewOrder(
        analyticsEventTitle: AnalyticsEventTitle,
        designType: AnalyticsOrderDetailsType,
        partnerType: String?
    )

    /**
     * Pairs with trackHasClickedSubmitVerificationCode and with the trackHasSeen variants further
     * down. All of them take only a title and an AnalyticsLoginVerificationLinkType.
     */
    fun trackHasClickedResendCode(
        analyticsEventTitle: AnalyticsEventTitle,
        linkType: AnalyticsLoginVerificationLinkType
    )

    fun trackHasClickedSubmitVerificationCode(
        analyticsEventTitle: AnalyticsEventTitle,
        linkType: AnalyticsLoginVerificationLinkType
    )

    fun trackHasClickedDineInRestaurant(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantName: String,
        restaurantId: String,
        restaurantCount: Int
    )

    fun trackHasClickedNeedHelp()
    fun trackHasClickedTippingInfo(
        analyticsEventTitle: AnalyticsEventTitle,
        orderId: String,
        partnerType: String?
    )

    /**
     * followingPage is last and defaults to null, so it can be left out positionally.
     * trackHasClosedBanner works the same way with closeAction, while trackHasSeenBanner has
     * neither.
     */
    fun trackHasClickedBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsCampaignBanner.BannerReferralScreen,
        type: AnalyticsCampaignBanner.BannerType,
        message: String,
        followingPage: AnalyticsCampaignBanner.FollowingPage? = null
    )

    /**
     * trackHasClickedViewReceipt and trackHasClickedOpenMaps share one signature.
     * trackHasClickedReorder drops only transactionId.
     */
    fun trackHasClickedViewReceipt(
        analyticsEventTitle: AnalyticsEventTitle,
        designType: AnalyticsOrderDetailsType,
        orderType: AnalyticsOrderType,
        deliveryType: String,
        transactionId: String,
        partnerType: String?
    )

    fun trackHasClickedOpenMaps(
        analyticsEventTitle: AnalyticsEventTitle,
        designType: AnalyticsOrderDetailsType,
        orderType: AnalyticsOrderType,
        deliveryType: String,
        transactionId: String,
        partnerType: String?
    )

    fun trackHasClickedReorder(
        analyticsEventTitle: AnalyticsEventTitle,
        designType: AnalyticsOrderDetailsType,
        orderType: AnalyticsOrderType,
        deliveryType: String,
        partnerType: String?
    )

    fun trackHasClosedBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsCampaignBanner.BannerReferralScreen,
        type: AnalyticsCampaignBanner.BannerType,
        message: String,
        closeAction: AnalyticsCampaignBanner.CloseAction? = null
    )

    /**
     * declineType defaults to CANCEL but comes before oldValue and newValue, which have no
     * defaults. To keep CANCEL, a caller must pass the later two by name, for example
     * trackHasClosedErrorPopup(action, message, oldValue = a, newValue = b). Both values may be
     * null when there is nothing to compare.
     */
    fun trackHasClosedErrorPopup(
        action: AnalyticsDeliveryAreaAction,
        errorMessage: AnalyticsDeliveryAreaErrorMessage,
        declineType: AnalyticsDeliveryAreaDeclineType = AnalyticsDeliveryAreaDeclineType.CANCEL,
        oldValue: BigDecimal?,
        newValue: BigDecimal?
    )

    /**
     * Takes the same parameters and the same CANCEL default as trackHasClosedErrorPopup. An
     * acceptance reported without an explicit declineType therefore still carries CANCEL.
     */
    fun trackHasAcceptedErrorPopup(
        action: AnalyticsDeliveryAreaAction,
        errorMessage: AnalyticsDeliveryAreaErrorMessage,
        declineType: AnalyticsDeliveryAreaDeclineType = AnalyticsDeliveryAreaDeclineType.CANCEL,
        oldValue: BigDecimal?,
        newValue: BigDecimal?
    )

    /**
     * trackHasClosedBasket and trackHasOpenedBasket have identical parameter lists.
     */
    fun trackHasClosedBasket(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    )

    fun trackHasOpenedBasket(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    )

    fun trackHasEditedFieldInForm(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        fieldName: AnalyticsCheckoutFieldName,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    )

    fun trackHasExpandedCard(
        analyticsEventTitle: AnalyticsEventTitle,
        cardName: AnalyticsCheckoutCardName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    )

    /**
     * isOptIn is a nullable String rather than a Boolean, so the caller decides how a choice is
     * written. consentMessage may also be null.
     */
    fun trackHasUpdatedMarketingSubscription(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        isOptIn: String?,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType,
        consentMessage: String?
    )

    fun trackHasSelectedSavedAddress(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        position: Int,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasPickupOnlyItems(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    )

    fun trackHasFormError(
        analyticsEventTitle: AnalyticsEventTitle,
        formErrorType: String,
        formType: AnalyticsFormType,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    )

    fun trackHasSeenCardError(
        analyticsEventTitle: AnalyticsEventTitle,
        errorMessage: String,
        cardName: AnalyticsCheckoutCardName,
        checkoutType: AnalyticsCheckoutType,
        deliveryType: String,
        partnerType: String?
    )

    fun trackHasSeenErrorMessage(
        analyticsEventTitle: AnalyticsEventTitle,
        errorMessage: String,
        checkoutType: AnalyticsCheckoutType,
        deliveryType: String,
        partnerType: String?
    )

    /**
     * The widest error method in this interface. action and declineType are plain Strings here
     * instead of the delivery-area enums used by the close and accept popup methods. checkoutType
     * is nullable only in this signature, so it can be called with no checkout context.
     */
    fun trackHasSeenErrorPopup(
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
    )

    /**
     * orderType is a String here, while the receipt, maps and reorder methods take
     * AnalyticsOrderType. A value from one cannot be passed to the other without converting it.
     */
    fun trackHasSelectedOrder(
        analyticsEventTitle: AnalyticsEventTitle,
        orderType: String,
        deliveryType: String,
        transactionId: String,
        partnerType: String?
    )

    fun trackHasSeenClosedRestaurant(analyticsEventTitle: AnalyticsEventTitle, deliveryType: String)

    /**
     * All five dialog descriptors are nullable enums, so a dialog can be reported with any subset
     * of them filled in.
     */
    fun trackDialog(
        analyticsEventTitle: AnalyticsEventTitle,
        componentName: DialogComponentNameTracking?,
        componentType: DialogComponentTypeTracking?,
        dialogAction: DialogActionTracking?,
        dialogType: DialogTypeTracking?,
        dialogButtonText: DialogButtonTextTracking?
    )

    /**
     * This method and the two below it take only an event title and carry no further data.
     */
    fun trackSidebarFavorites(analyticsEventTitle: AnalyticsEventTitle)
    fun trackSidebarInfo(analyticsEventTitle: AnalyticsEventTitle)
    fun trackOrderHistory(analyticsEventTitle: AnalyticsEventTitle)

    fun trackHasSeenDineInSection(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int)

    fun trackHasSeenBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsCampaignBanner.BannerReferralScreen,
        type: AnalyticsCampaignBanner.BannerType,
        message: String
    )

    fun trackHasScrolledDineInSection(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int)
    fun trackHasClickedMoreKitchenTypes(analyticsEventTitle: AnalyticsEventTitle)
    /**
     * enabled is a String rather than a Boolean. restaurantCount and openRestaurantCount are both
     * Ints, so pass them by name to keep them apart.
     */
    fun trackHasFilteredByStampCard(
        analyticsEventTitle: AnalyticsEventTitle,
        enabled: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    fun trackHasStartedKitchenTypeSearch(analyticsEventTitle: AnalyticsEventTitle)
    fun trackHasNoKitchenTypeSearchResults(analyticsEventTitle: AnalyticsEventTitle)
    /**
     * filterKitchenID and filterKitchenName may each be null. position and the two restaurant
     * counts are required Ints that sit next to each other.
     */
    fun trackHasFilteredKitchenType(
        analyticsEventTitle: AnalyticsEventTitle,
        filterKitchenID: Int?,
        filterKitchenName: String?,
        position: Int,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    fun trackAdditivesAllergens(analyticsEventTitle: AnalyticsEventTitle, itemId: String, itemName: String)

    fun trackHasSeenAllergensAndAdditives(partnerType: String, availability: String)

    fun trackRestrictionPopup(analyticsEventTitle: AnalyticsEventTitle, restaurantId: String, productId: String)

    fun trackOneAppViewMenuCategory(restaurantId: String, viewType: String)

    /**
     * Takes the domain OrderMode type, whereas trackOrderModeSwitch and trackHasScrolledService
     * take the order mode as a String.
     */
    fun trackServiceViewTypeChanged(analyticsEventTitle: AnalyticsEventTitle, viewType: String, orderMode: OrderMode)

    /**
     * Has no event title and takes twelve parameters. The three money values may be null, and
     * contentPosition, categoriesCount and menuItemListCounts are all Ints, so named arguments
     * prevent silent mix-ups. menuCategoryId may be null while menuCategoryName may not.
     */
    fun trackMenuCategorySelected(
        componentType: AnalyticsComponentType,
        componentName: AnalyticsComponentName,
        contentPosition: Int,
        categoriesCount: Int,
        restaurantId: String,
        orderMode: OrderMode,
        orderMov: BigDecimal?,
        orderDeliveryFee: BigDecimal?,
        orderTotal: BigDecimal?,
        menuCategoryId: String? ,
        menuCategoryName:  String,
        menuItemListCounts: Int
    )

    fun trackOrderModeSwitch(
        analyticsEventTitle: AnalyticsEventTitle,
        orderMode: String,
        analyticsScreenName: AnalyticsScreenName
    )

    /**
     * trackFilterRestaurantByMov, ByDiscount, ByRating and ByDeliveryCost share one signature.
     * value carries the chosen filter setting as a String.
     */
    fun trackFilterRestaurantByMov(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    fun trackFilterRestaurantByDiscount(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    /**
     * page and itemsPerPage are both Ints, so swapping them would still compile.
     */
    fun trackHasScrolledOrders(analyticsEventTitle: AnalyticsEventTitle, page: Int, itemsPerPage: Int)
    fun trackHasScrolledService(
        analyticsEventTitle: AnalyticsEventTitle,
        screenDepth: Int,
        numberOfRestaurants: Int,
        orderMode: String
    )

    fun trackFilterRestaurantByRating(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    fun trackAbTestParticipated(analyticsEventTitle: AnalyticsEventTitle, experimentId: String, variation: String)
    fun trackProductKeywordSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String)
    fun trackKitchenSelectorSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String)
    fun trackFilterRestaurantByDeliveryCost(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    /**
     * reason is the last parameter and defaults to ACTIVE_CUSTOMER_CHANGE. A call that passes only
     * the first three arguments therefore reports that reason.
     */
    fun trackHasChangedDeliveryAddress(
        analyticsEventTitle: AnalyticsEventTitle,
        isDeliveryAddressChangeProcessed: Boolean,
        screenName: AnalyticsScreenName,
        reason: AnalyticsDeliveryAddressChangeReason = AnalyticsDeliveryAddressChangeReason.ACTIVE_CUSTOMER_CHANGE
    )

    fun trackLocationChanged(analyticsEventTitle: AnalyticsEventTitle)
    fun trackSortingRestaurantList(
        analyticsEventTitle: AnalyticsEventTitle,
        sortType: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    /**
     * Unlike the other restaurant filters, this one takes no openRestaurantCount or deliveryType.
     * enabled is again a String.
     */
    fun trackHasFilteredBySodexo(
        analyticsEventTitle: AnalyticsEventTitle,
        enabled: String,
        restaurantCount: Int
    )

    fun trackLoyaltyShop(analyticsEventTitle: AnalyticsEventTitle)
    fun trackStampCardOverview()
    fun trackRestaurantReviewTab(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?)
    fun trackHasSelectedRestaurantClearFilter(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    fun trackHasSelectedRestaurant(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantListType: AnalyticsRestaurantListType
    )

    /**
     * The two counts default to 0 and deliveryType defaults to the literal "Delivery". A call with
     * only a title and a list type therefore reports zero restaurants in Delivery mode, for any
     * implementation.
     */
    fun trackRestaurantListPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantListType: AnalyticsRestaurantListType,
        restaurantCount: Int = 0,
        openRestaurantCount: Int = 0,
        deliveryType: String = "Delivery"
    )

    /**
     * Takes nine parameters, with hasStampCard and isScooberRestaurant as adjacent Booleans.
     * Passing them by name keeps them from being swapped.
     */
    fun trackMenuPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        restaurantListType: AnalyticsRestaurantListType,
        hasStampCard: Boolean,
        partnerType: String?,
        isScooberRestaurant: Boolean,
        menuCategoryCount: Int,
        viewType: String
    )

    /**
     * trackUnfavoriteRestaurant and trackFavoriteRestaurant take only a title and a partner type.
     * The trackHasAddedToFavorites and trackHasRemovedFromFavorites pair takes a screen name
     * instead.
     */
    fun trackUnfavoriteRestaurant(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?)
    fun trackFavoriteRestaurant(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?)
    fun trackRestaurantInfoTab(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?)
    fun trackRestaurantDiscountTab(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?)
    fun trackCountrySwitch(analyticsEventTitle: AnalyticsEventTitle)
    fun trackLanguageSwitch(analyticsEventTitle: AnalyticsEventTitle, isoLanguageCode: String)
    /**
     * swipe is a Boolean that the caller sets according to how the sidebar was opened.
     */
    fun trackOpenSidebar(analyticsEventTitle: AnalyticsEventTitle, swipe: Boolean)
    fun trackVoucherError(
        analyticsEventTitle: AnalyticsEventTitle,
        voucherError: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * totalBasketPrice is a String here, while prices elsewhere are BigDecimal, so the caller
     * formats it. dishNames is a list, but productsCount is passed separately and nothing in this
     * signature ties the two together.
     */
    fun trackSubmittedOrder(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        paymentMethod: AnalyticsPaymentMethod,
        referenceNumber: AnalyticsTakeawayPayReferenceNumber,
        deliveryType: String,
        totalBasketPrice: String,
        dishNames: List<String>,
        productsCount: Int,
        savedPaymentMethod: Boolean,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    )

    fun trackDeliveryNoteAdded(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?)
    fun trackDeliveryNoteSaved(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?)
    fun trackClearCart(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?)
    /**
     * price is a BigDecimal but totalBasketPrice is a String, so the two are passed in different
     * forms within one call.
     */
    fun trackRemoveFromCart(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        productId: String,
        productName: String,
        price: BigDecimal,
        quantity: Int,
        categoryName: String,
        totalBasketPrice: String,
        productsCount: Int,
        partnerType: String?
    )

    fun trackBeginCheckout(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?)
    /**
     * Reports a completed order in one call of twenty-three parameters. Money values are
     * BigDecimal with a java.util.Currency, productIds is a single String rather than a list, and
     * coordinates is a String. There are five Boolean flags, so named arguments keep them apart.
     * voucherAmount is required even when voucherName is null. Returning status is also reported
     * on its own through trackCustomerReturningStatusByOrder.
     */
    fun trackTransaction(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        orderNumber: String,
        orderInformation: String,
        cid: String,
        voucherName: String?,
        orderValue: BigDecimal,
        voucherAmount: BigDecimal,
        productQuantity: Int,
        deliveryCosts: BigDecimal,
        transactionCosts: BigDecimal,
        productIds: String,
        currency: Currency,
        isReorder: Boolean,
        paymentMethod: AnalyticsPaymentMethod,
        deliveryType: String,
        savedPaymentMethod: Boolean,
        itemAgeRestricted: Boolean,
        coordinates: String,
        partnerType: String?,
        deliveryTime: String?,
        isScooberTransaction: Boolean,
        customerIsReturning: Boolean,
    )

    /**
     * Takes two event titles, named for phone and tablet, and no other data.
     */
    fun trackPickupOrder(analyticsPhoneEvent: AnalyticsEventTitle, analyticsTabletEvent: AnalyticsEventTitle)
    fun trackHasAddedToFavorites(analyticsEventTitle: AnalyticsEventTitle, screenName: String)
    fun trackHasRemovedFromFavorites(analyticsEventTitle: AnalyticsEventTitle, screenName: String)
    fun trackHasOpenedAddressBar()
    fun trackHasCanceledAddressBar()
    fun trackHasClearedAddressBar()
    /**
     * This method and trackHasClickedOnAddressBar take only an AnalyticsAddressType.
     */
    fun trackHasSearchedAddress(addressType: AnalyticsAddressType)
    fun trackHasClickedOnAddressBar(addressType: AnalyticsAddressType)
    fun setCountry(isoCode: String)
    /**
     * The login method arrives as an AnalyticsAuthMethod enum. trackLogin below takes the same
     * enum along with a title and a screen.
     */
    fun setLoginStatus(authMethod: AnalyticsAuthMethod)
    fun trackLogin(analyticsEventTitle: AnalyticsEventTitle, authMethod: AnalyticsAuthMethod, screenName: AnalyticsScreenName)
    fun setSharedId(sharedId: String)
    /**
     * userId may be null, unlike setSharedId, which requires a value.
     */
    fun trackUserId(userId: String?)
    /**
     * Loyalty points and the saved-address count are passed as Strings, so the caller formats the
     * number itself; for example, three saved addresses is passed as "3".
     */
    fun setLoyaltyPoints(loyaltyPoints: String)
    fun setNumberOfSavedAddresses(numberOfSavedAddresses: String)
    fun trackFeatureToggleAccessed(analyticsEventTitle: AnalyticsEventTitle, featureKey: String, featureEnabled: Boolean)
    fun trackHasSwitchedFreeDeliveryToggle(analyticsEventTitle: AnalyticsEventTitle, value: String)
    /**
     * The tip-selection methods below take no event title. The money fields in
     * trackHasConfirmAddTip match those of trackHasAddedTip, minus the title, the payment status
     * and partnerType.
     */
    fun trackHasSelectedTipPercentage(percentage: Int, amount: BigDecimal, currency: String)
    fun trackHasSelectedTippingBank(bankName: String)
    fun trackHasSelectedTippingPaymentMethod(paymentMethod: AnalyticsPaymentMethod)
    fun trackHasConfirmAddTip(
        percentage: Int,
        transactionId: String,
        amount: BigDecimal,
        currency: String,
        paymentMethod: AnalyticsPaymentMethod
    )

    /**
     * linkType is a free-form String here, whereas the verification methods use
     * AnalyticsLoginVerificationLinkType.
     */
    fun trackHasClickedAddTip(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        percentage: Int,
        amount: BigDecimal,
        currency: String,
        paymentMethod: AnalyticsPaymentMethod,
        linkType: String,
        partnerType: String?
    )

    fun trackCourierLinkView()
    /**
     * This method, trackHasClosedTooltip and trackHasSeenTooltip share one signature: a title, a
     * restaurant count and a String link type.
     */
    fun trackHasClickedOnInformation(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int, linkType: String)
    fun trackHasClosedTooltip(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int, linkType: String)
    fun trackHasSeenTooltip(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int, linkType: String)
    /**
     * Neither connection-error method takes any parameters.
     */
    fun trackCostPerClickInternetConnectionError()
    fun trackCostPerClickInternalServerError()
    /**
     * The parameter is named paymentTrackingName, but its type is the same AnalyticsPaymentMethod
     * that trackHasClosedPayment takes.
     */
    fun trackHasSeenOnlinePaymentScreen(paymentTrackingName: AnalyticsPaymentMethod)
    fun trackHasClosedPayment(paymentMethod: AnalyticsPaymentMethod)
    fun trackHasSeenResendCode(
        analyticsEventTitle: AnalyticsEventTitle,
        linkType: AnalyticsLoginVerificationLinkType
    )

    fun trackHasSeenVerificationCode(
        analyticsEventTitle: AnalyticsEventTitle,
        linkType: AnalyticsLoginVerificationLinkType
    )

    /**
     * isSuccess is a Boolean, while fallbackType and reason come from the model package's enums or
     * types. coordinates and emptyCoordinatesMethod are both Strings, so pass them by name.
     */
    fun trackHasUsedGeolocationFallback(
        fallbackType: FallbackType,
        isSuccess: Boolean,
        reason: FallbackReason,
        screenName: AnalyticsScreenName,
        coordinates: String,
        emptyCoordinatesMethod: String,
        partnerType: String?,
    )

    /**
     * Tracks on-demand firebase screen name event
     */
    fun trackScreenName(screenName: Int)

    /**
     * Tracks when user has submitted two factor auth
     */
    fun trackHasSubmitted2FA(analyticsEventTitle: AnalyticsEventTitle, status: AnalyticsTwoFactorStatus, linkType: AnalyticsLoginVerificationLinkType)

    /**
     * Tracks that the user has scrolled through items on a categories page.
     */
    fun trackHasScrolledMenu(screenDepth: Int, numberOfItems: Int, partnerType: String?)

    /**
     * Tracks a generic analytics event
     */
    fun trackEvent(event: Event)
}
