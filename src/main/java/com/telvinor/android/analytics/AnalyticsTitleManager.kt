/*
 * Declares every event title the tracking code can send, each as a read-only AnalyticsEventTitle
 * property. TrackingManagerImpl reads some titles directly and receives the rest from its callers
 * as method arguments. Each title carries a firebase string resource, which the OneApp events
 * resolve through Context.getString to fill their event name field. The interface holds no logic,
 * so every title and its text comes from the implementation.
 */
package com.telvinor.android.analytics

interface AnalyticsTitleManager {

    val showSuccess: AnalyticsEventTitle

    val showMenu: AnalyticsEventTitle
    /**
     * Read directly by trackAddToCart, which sends it to Google Analytics, Firebase and Leanplum
     * and also passes it to FacebookTracker.trackAddToBasket.
     */
    val addToCart: AnalyticsEventTitle
    val transaction: AnalyticsEventTitle
    val beginCheckout: AnalyticsEventTitle
    val showRestaurantList: AnalyticsEventTitle
    val showBasket: AnalyticsEventTitle
    val sortRestaurantList: AnalyticsEventTitle
    val showCheckout: AnalyticsEventTitle
    val switchOrderMode: AnalyticsEventTitle
    val removeFromCart: AnalyticsEventTitle
    val usedTakeawayPay: AnalyticsEventTitle

    val switchCountry: AnalyticsEventTitle
    val voucherError: AnalyticsEventTitle
    val submittedVoucher: AnalyticsEventTitle
    /**
     * Read by trackApiError, which sends the partner type, component fields and the error text in
     * apiErrorMessage.
     */
    val apiError: AnalyticsEventTitle
    /**
     * deeplinkSuccess and deeplinkError both go through the private trackDeeplink, so their
     * payloads match apart from the title.
     */
    val deeplinkSuccess: AnalyticsEventTitle
    val deeplinkError: AnalyticsEventTitle
    /**
     * Read by the two cost-per-click error methods, which send bare params to Firebase.
     */
    val costPerClickInternetConnectionError: AnalyticsEventTitle
    val costPerClickInternalServerError: AnalyticsEventTitle
    val pickupOrderTablet: AnalyticsEventTitle
    val pickupOrderPhone: AnalyticsEventTitle
    /**
     * Read by trackStampCardOverview with the default params, as giftCardView and courierLinkView
     * are by their own methods.
     */
    val stampCardsOverview: AnalyticsEventTitle
    /**
     * Read by trackTapAllowanceView with the status and an optional allowance type.
     */
    val tapAllowanceView: AnalyticsEventTitle

    val switchLanguage: AnalyticsEventTitle
    val submittedOrder: AnalyticsEventTitle
    val paymentError: AnalyticsEventTitle

    val productKeywordSearch: AnalyticsEventTitle

    /**
     * trackCustomerReturningStatusByOrder picks orderReturnCustomer or orderNewCustomer from its
     * boolean and sends the chosen title twice: to Firebase with orderId and to Adjust with
     * transactionId.
     */
    val orderReturnCustomer: AnalyticsEventTitle
    val orderNewCustomer: AnalyticsEventTitle
    val giftCardView: AnalyticsEventTitle
    val courierLinkView: AnalyticsEventTitle
    val featureToggleAccessed: AnalyticsEventTitle

    val login: AnalyticsEventTitle

    val changeServiceViewType: AnalyticsEventTitle
    /**
     * Read by trackSelectItem, which sends the selected item as a one-element array of maps.
     */
    val selectItem: AnalyticsEventTitle
    val showAdditivesAllergens: AnalyticsEventTitle
    /**
     * itemDetailsDismiss and stepperSelect are read by their own methods, each of which sends a
     * partner type.
     */
    val itemDetailsDismiss: AnalyticsEventTitle
    val stepperSelect: AnalyticsEventTitle
    /**
     * oneAppAddToBasket through oneAppViewMenu are each read by one trackOneApp method; all of
     * them except the restaurant list resolve the title's firebase text into oneAppEventName.
     */
    val oneAppAddToBasket: AnalyticsEventTitle
    val oneAppSubmitOrder: AnalyticsEventTitle
    val oneAppViewBasket: AnalyticsEventTitle
    val oneAppViewCheckout: AnalyticsEventTitle
    /**
     * trackOneAppRestaurantListView sends this title with counts only and does not resolve its
     * firebase text.
     */
    val oneAppViewRestaurantList: AnalyticsEventTitle
    val oneAppViewMenuCategory: AnalyticsEventTitle
    val oneAppViewMenu: AnalyticsEventTitle
    /**
     * Read by trackMenuCategorySelected, which still sends it when the restaurant is unknown.
     */
    val menuCategorySelect: AnalyticsEventTitle
    val showSidebar: AnalyticsEventTitle
    val showSidebarFavorites: AnalyticsEventTitle
    val showSidebarInfo: AnalyticsEventTitle
    /**
     * The five address capture titles pair with the form actions view, start, success, error and
     * submit.
     */
    val oneAppViewAddressCaptureView: AnalyticsEventTitle
    val oneAppViewAddressCaptureStart: AnalyticsEventTitle
    val oneAppViewAddressCaptureSuccess: AnalyticsEventTitle
    val oneAppViewAddressCaptureError: AnalyticsEventTitle
    val oneAppViewAddressCaptureSubmit: AnalyticsEventTitle

    val addDeliveryNote: AnalyticsEventTitle
    val addProductRemarks: AnalyticsEventTitle
    val addRestaurantToFavorites: AnalyticsEventTitle
    val clearCart: AnalyticsEventTitle
    val changeLocation: AnalyticsEventTitle
    /**
     * dialogView, dialogAction and dialogCancel are the titles of the app deprecation events, each
     * sent with the matching DialogActionTracking value.
     */
    val dialogAction: AnalyticsEventTitle
    val dialogCancel: AnalyticsEventTitle
    val dialogDismiss: AnalyticsEventTitle
    val dialogView: AnalyticsEventTitle
    val editProductRemarks: AnalyticsEventTitle
    val filterRestaurantListByDiscount: AnalyticsEventTitle
    val filterRestaurantByDeliveryCost: AnalyticsEventTitle
    val filterRestaurantListByMov: AnalyticsEventTitle
    val filterRestaurantListByRating: AnalyticsEventTitle
    /**
     * hasAcceptedErrorPopup and hasClosedErrorPopup are read by the two delivery area popup
     * methods, which build the same checkout payload.
     */
    val hasAcceptedErrorPopup: AnalyticsEventTitle
    val hasAcceptedRestrictionPopup: AnalyticsEventTitle
    val hasAddedTip: AnalyticsEventTitle
    val hasAddedToFavorites: AnalyticsEventTitle
    /**
     * The canceled, cleared, clicked, opened and searched address bar titles are read directly;
     * the clicked and searched events carry an address type, while the others carry the default
     * params.
     */
    val hasCanceledAddressBar: AnalyticsEventTitle
    val hasChangedDeliveryAddress: AnalyticsEventTitle
    val hasClearedAddressBar: AnalyticsEventTitle
    /**
     * The recent search titles for clicking and deleting send a one-based position; clearing all
     * sends the default params.
     */
    val hasClearedAllSearchKeywords: AnalyticsEventTitle
    val hasClickedAddTip: AnalyticsEventTitle
    val hasClickedAddVoucher: AnalyticsEventTitle
    val hasClickedAddressCard: AnalyticsEventTitle
    val hasClickedBanner: AnalyticsEventTitle
    /**
     * hasClickedBrazeBanner, hasDismissedBrazeBanner and hasSeenBrazeBanner are picked by
     * trackBrazeContentCard from the content action.
     */
    val hasClickedBrazeBanner: AnalyticsEventTitle
    /**
     * The assistant titles for calling the restaurant, contacting support, visiting the help
     * center, seeing an error and selecting a reason are read directly; each of those methods
     * gives a screen name only for ASSISTANT.
     */
    val hasClickedCallRestaurant: AnalyticsEventTitle
    val hasClickedContactUs: AnalyticsEventTitle
    /**
     * Read directly only by trackHasClickedCustomerSupportLinkToAssistant; the other support link
     * method takes its title as an argument.
     */
    val hasClickedCustomerSupportLink: AnalyticsEventTitle
    val hasClickedDineInRestaurant: AnalyticsEventTitle
    /**
     * The feedback survey titles for clicked, viewed, dismissed and submitted are each read by
     * their own method with a referral screen.
     */
    val hasClickedFeedbackSurvey: AnalyticsEventTitle
    val hasClickedMoreKitchenType: AnalyticsEventTitle
    val hasClickedNeedHelp: AnalyticsEventTitle
    val hasClickedNewOrder: AnalyticsEventTitle
    val hasClickedOnAddressBar: AnalyticsEventTitle
    val hasClickedOnDineInInfo: AnalyticsEventTitle
    val hasClickedOpenMaps: AnalyticsEventTitle
    val hasClickedPrivacyStatement: AnalyticsEventTitle
    val hasClickedRecentSearch: AnalyticsEventTitle
    val hasClickedReorder: AnalyticsEventTitle
    val hasClickedResendCode: AnalyticsEventTitle
    val hasClickedSubmitVerificationCode: AnalyticsEventTitle
    /**
     * hasClickedTakeawayPay carries a referral screen and a status, while the business variant
     * goes out with the default params.
     */
    val hasClickedTakeawayPay: AnalyticsEventTitle
    val hasClickedTakeawayPayForBusiness: AnalyticsEventTitle
    val hasClickedTerms: AnalyticsEventTitle
    val hasClickedTippingInfo: AnalyticsEventTitle
    val hasClickedTryAgain: AnalyticsEventTitle
    val hasClickedViewReceipt: AnalyticsEventTitle
    val hasClickedVisitHelpCenter: AnalyticsEventTitle
    val hasClosedBanner: AnalyticsEventTitle
    val hasClosedBasket: AnalyticsEventTitle
    val hasClosedDineInTooltip: AnalyticsEventTitle
    val hasClosedErrorPopup: AnalyticsEventTitle
    /**
     * Read by trackHasClosedPayment with only the payment method.
     */
    val hasClosedPayment: AnalyticsEventTitle
    val hasClosedRestrictionPopup: AnalyticsEventTitle
    val hasCompletedKitchenSearch: AnalyticsEventTitle
    /**
     * hasConfirmAddTip, hasSelectedBank, hasSelectedTipPercentage and
     * hasSelectedTippingPaymentMethod are fixed tipping titles, whereas the added-tip and
     * clicked-add-tip methods take their title as an argument.
     */
    val hasConfirmAddTip: AnalyticsEventTitle
    val hasDeletedRecentSearchKeyword: AnalyticsEventTitle
    val hasDismissFeedbackSurvey: AnalyticsEventTitle
    val hasDismissedBrazeBanner: AnalyticsEventTitle
    val hasEditedFieldInForm: AnalyticsEventTitle
    val hasExpandedCard: AnalyticsEventTitle
    val hasFilteredByDeliveryCost: AnalyticsEventTitle
    val hasFilteredByDiscount: AnalyticsEventTitle
    val hasFilteredByMov: AnalyticsEventTitle
    val hasFilteredByRating: AnalyticsEventTitle
    val hasFilteredBySodexo: AnalyticsEventTitle
    val hasFilteredByStampCard: AnalyticsEventTitle
    val hasFilteredKitchenType: AnalyticsEventTitle
    val hasFormError: AnalyticsEventTitle
    /**
     * Read by trackHasLoadedProductDetail, which sends nothing for an unknown restaurant.
     */
    val hasLoadedProductDetail: AnalyticsEventTitle
    val hasNoKitchenTypeSearchResult: AnalyticsEventTitle
    val hasOpenedAddressBar: AnalyticsEventTitle
    val hasOpenedBasket: AnalyticsEventTitle
    val hasParticipatedInAbTest: AnalyticsEventTitle
    val hasPickupOnlyItems: AnalyticsEventTitle
    val hasRemovedFromFavorites: AnalyticsEventTitle
    val hasResetAllFilters: AnalyticsEventTitle
    val hasResetSearching: AnalyticsEventTitle
    val hasSavedPaymentMethod: AnalyticsEventTitle
    val hasScrolledDineInSection: AnalyticsEventTitle
    /**
     * Read by trackHasScrolledMenu with screen depth, item count and partner type.
     */
    val hasScrolledMenu: AnalyticsEventTitle
    val hasScrolledOrders: AnalyticsEventTitle
    val hasScrolledService: AnalyticsEventTitle
    val hasSearchedAddress: AnalyticsEventTitle
    /**
     * Read by trackHasSeenAllergensAndAdditives with the partner type and availability.
     */
    val hasSeenAllergensAndAdditives: AnalyticsEventTitle
    /**
     * Read by trackHasSeenAssistant with an optional order status and category count.
     */
    val hasSeenAssistant: AnalyticsEventTitle
    val hasSeenBanner: AnalyticsEventTitle
    val hasSeenBrazeBanner: AnalyticsEventTitle
    val hasSeenCardError: AnalyticsEventTitle
    val hasSeenClosedRestaurant: AnalyticsEventTitle
    val hasSeenDineInSection: AnalyticsEventTitle
    val hasSeenDineInTooltip: AnalyticsEventTitle
    val hasSeenErrorMessage: AnalyticsEventTitle
    val hasSeenErrorPopup: AnalyticsEventTitle
    val hasSeenResendCode: AnalyticsEventTitle
    val hasSeenRestrictionPopup: AnalyticsEventTitle
    val hasSeenVerificationCode: AnalyticsEventTitle
    val hasSelectedAssistantContactReason: AnalyticsEventTitle
    val hasSelectedBank: AnalyticsEventTitle
    val hasSelectedOrder: AnalyticsEventTitle
    val hasSelectedRestaurant: AnalyticsEventTitle
    val hasSelectedRestaurantClearFilter: AnalyticsEventTitle
    val hasSelectedSavedAddress: AnalyticsEventTitle
    val hasSelectedTipPercentage: AnalyticsEventTitle
    val hasSelectedTippingPaymentMethod: AnalyticsEventTitle
    val hasStartedKitchenTypeSearch: AnalyticsEventTitle
    /**
     * hasStartedSearching, hasResetSearching, hasSwitchedSearchTab and hasViewedSearchItemList are
     * read directly by the search tracking methods.
     */
    val hasStartedSearching: AnalyticsEventTitle
    val hasSubmitted2FA: AnalyticsEventTitle
    val hasSubmittedFeedbackSurvey: AnalyticsEventTitle
    val hasSwitchedFreeDeliveryToggle: AnalyticsEventTitle
    val hasSwitchedSearchTab: AnalyticsEventTitle
    val hasUpdatedMarketingSubscription: AnalyticsEventTitle
    /**
     * Read by trackHasUsedDeliveryAreaValidation, whose reason, screen and coordinates fields are
     * fixed.
     */
    val hasUsedDeliveryAreaValidation: AnalyticsEventTitle
    /**
     * Read by trackHasUsedGeolocationFallback, which always reports Google as the geocoder.
     */
    val hasUsedGeolocationFallback: AnalyticsEventTitle
    val hasValidSignIn: AnalyticsEventTitle
    val hasViewFeedbackSurvey: AnalyticsEventTitle
    val hasViewedSearchItemList: AnalyticsEventTitle
    /**
     * Read by trackReachedMov, which adds the partner type to the default params.
     */
    val reachMov: AnalyticsEventTitle
    val removeRestaurantFromFavorites: AnalyticsEventTitle
    val saveDeliveryNote: AnalyticsEventTitle
    val signInCta: AnalyticsEventTitle
    /**
     * Read by trackImageSelected with only the partner type.
     */
    val groceryImageSelect: AnalyticsEventTitle
    val showLoyaltyShop: AnalyticsEventTitle
    val showOrderHistory: AnalyticsEventTitle
    val showRestaurantDiscounts: AnalyticsEventTitle
    val showRestaurantInfo: AnalyticsEventTitle
    val showRestaurantReview: AnalyticsEventTitle
}
