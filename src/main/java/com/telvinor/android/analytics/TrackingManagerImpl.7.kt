package com.telvinor.android.analytics

import com.telvinor.android.domain.analytics.model.assistant.AssistantContactTypeTracking
import com.telvinor.android.domain.analytics.model.common.ScreenTracking
import com.telvinor.android.domain.analytics.model.search.SearchTabTracking
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.MenuAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import com.telvinor.android.model.FallbackReason
import com.telvinor.android.model.FallbackType

// This file shows one part of the TrackingManagerImpl class: the tracking functions for
// restaurant, order, search, assistant, menu, checkout and voucher events. It uses these members
// declared elsewhere in the class:
//   private fun getRestaurant(restaurantId: String): TrackingRestaurant?
//   private fun createAnalyticsWithDefaultParams(): AnalyticsParams
//   private fun Boolean.toAnalyticsString(): String
class TrackingManagerImpl constructor(
    private val analytics: AnalyticsProxy,
    private val analyticsTitleManager: AnalyticsTitleManager
) : TrackingManager, CommonAnalyticsRepository,
    SearchAnalyticsRepository, AssistantAnalyticsRepository, SelectItemAnalyticsRepository,
    MenuAnalyticsRepository, CheckoutAnalyticsRepository, OneAppAnalyticsRepository {

    /**
     * Sends the event under the title the caller picks, tagged with restaurant id, name and
     * product id.
     */
    override fun trackRestrictionPopup(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        productId: String
    ) {
        // Nothing is tracked for an unknown restaurant
        val restaurant = getRestaurant(restaurantId) ?: return
        // Every event in this file is sent only to Firebase Analytics.
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.restaurantId = restaurantId
                this.restaurantName = restaurant.name
                this.productId = productId
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Order-details events: the design and order type enums are tracked by their value strings,
     * and partnerType may be null.
     */
    override fun trackHasClickedReorder(
        analyticsEventTitle: AnalyticsEventTitle,
        designType: AnalyticsOrderDetailsType,
        orderType: AnalyticsOrderType,
        deliveryType: String,
        partnerType: String?
    ) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.designType = designType.value
                this.orderType = orderType.value
                this.deliveryType = deliveryType
                this.partnerType = partnerType
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Like the reorder event, plus the transaction id of the receipt being opened.
     */
    override fun trackHasClickedViewReceipt(
        analyticsEventTitle: AnalyticsEventTitle,
        designType: AnalyticsOrderDetailsType,
        orderType: AnalyticsOrderType,
        deliveryType: String,
        transactionId: String,
        partnerType: String?
    ) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.designType = designType.value
                this.orderType = orderType.value
                this.deliveryType = deliveryType
                this.transactionId = transactionId
                this.partnerType = partnerType
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedNewOrder(
        analyticsEventTitle: AnalyticsEventTitle,
        designType: AnalyticsOrderDetailsType,
        partnerType: String?
    ) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.designType = designType.value
                this.partnerType = partnerType
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Carries the same fields as the view-receipt event, under the caller's title.
     */
    override fun trackHasClickedOpenMaps(
        analyticsEventTitle: AnalyticsEventTitle,
        designType: AnalyticsOrderDetailsType,
        orderType: AnalyticsOrderType,
        deliveryType: String,
        transactionId: String,
        partnerType: String?
    ) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.designType = designType.value
                this.orderType = orderType.value
                this.deliveryType = deliveryType
                this.transactionId = transactionId
                this.partnerType = partnerType
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Favourite events record only the screen name, under the camel-case screen-name key.
     */
    override fun trackHasAddedToFavorites(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: String
    ) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.screenNameCamelCase = screenName
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasRemovedFromFavorites(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: String
    ) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.screenNameCamelCase = screenName
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasUsedGeolocationFallback(
        fallbackType: FallbackType,
        isSuccess: Boolean,
        reason: FallbackReason,
        screenName: AnalyticsScreenName,
        coordinates: String,
        emptyCoordinatesMethod: String,
        partnerType: String?
    ) {
        analytics.trackEvent(
            analyticsTitleManager.hasUsedGeolocationFallback,
            AnalyticsParams().apply {
                // Fallback type and reason are recorded through toString, so renaming those values
                // changes the tracked strings.
                this.fallbackType = fallbackType.toString()
                // Booleans go through toAnalyticsString so success uses the same encoding as
                // restaurantAvailable elsewhere.
                this.success = isSuccess.toAnalyticsString()
                this.reason = reason.toString()
                this.screenName = screenName.screenName
                this.coordinates = coordinates
                this.emptyCoordinatesMethod = emptyCoordinatesMethod
                this.partnerType = partnerType
                // The geocoder name is fixed for every fallback event, whatever the fallback type
                // or result.
                this.geocoderApi = "Google"
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSwitchedSearchTab(
        searchTab: SearchTabTracking,
        searchString: String
    ) {
        analytics.trackEvent(
            analyticsTitleManager.hasSwitchedSearchTab,
            AnalyticsParams().apply {
                // Exhaustive when: a new SearchTabTracking value must be given its own tracked
                // string before this compiles.
                this.objectType = when (searchTab) {
                    SearchTabTracking.RESTAURANTS -> "restaurants"
                    SearchTabTracking.DISHES -> "dishes"
                }
                this.searchString = searchString
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedRecentSearch(searchString: String, position: Int) {
        analytics.trackEvent(
            analyticsTitleManager.hasClickedRecentSearch,
            AnalyticsParams().apply {
                this.searchString = searchString
                // Stored position is one-based: a caller passing index 0 for the first recent
                // search records position 1.
                this.position = position + 1
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasDeletedRecentSearchKeyword(position: Int) {
        analytics.trackEvent(
            analyticsTitleManager.hasDeletedRecentSearchKeyword,
            AnalyticsParams().apply {
                // Same one-based shift as a clicked recent search, so index 0 is recorded as
                // position 1.
                this.position = position + 1
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClearedAllSearchKeywords() {
        // No event-specific fields here, so the default params are sent as they are.
        analytics.trackEvent(
            analyticsTitleManager.hasClearedAllSearchKeywords,
            createAnalyticsWithDefaultParams()
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasStartedSearching(deliveryType: String) {
        analytics.trackEvent(
            analyticsTitleManager.hasStartedSearching,
            AnalyticsParams().apply {
                this.deliveryType = deliveryType
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasResetSearching(searchString: String, deliveryType: String) {
        analytics.trackEvent(
            analyticsTitleManager.hasResetSearching,
            AnalyticsParams().apply {
                this.searchString = searchString
                this.deliveryType = deliveryType
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * The screen name given here is tracked alongside the fixed assistant screen-name resource.
     */
    override fun trackAssistantScreenView(
        screenName: String,
        isRestaurantAvailable: Boolean?,
        orderNumber: String?
    ) {
        // With neither availability nor order number known, the screen view is sent with null
        // params rather than an empty AnalyticsParams, so no extra keys are attached.
        val params = if (isRestaurantAvailable == null && orderNumber == null) {
            null
        } else {
            AnalyticsParams().apply {
                // A null availability leaves restaurantAvailable unset; only a known value is
                // turned into its analytics string.
                this.restaurantAvailable = isRestaurantAvailable?.let { it.toAnalyticsString() }
                this.eCommerceTransactionId = orderNumber
            }
        }
        // Unlike the other functions here, this records a screen view rather than an event, under
        // the assistant screen-name resource.
        analytics.trackScreenView(
            R.string.firebase_assistant_screen_name,
            screenName,
            params
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedCallRestaurant(
        screenName: ScreenTracking,
        selectedContactReason: String,
        orderNumber: String?
    ) {
        analytics.trackEvent(
            analyticsTitleManager.hasClickedCallRestaurant,
            AnalyticsParams().apply {
                // Only the assistant screen has a tracked name; every other ScreenTracking value
                // leaves screenName null.
                this.screenName = when (screenName) {
                    ScreenTracking.ASSISTANT -> "assistant"
                    else -> null
                }
                this.selectedContactReason = selectedContactReason
                // Calling the restaurant implies it is available, so the flag is always recorded
                // as true instead of being taken from the caller.
                this.restaurantAvailable = true.toAnalyticsString()

                this.eCommerceTransactionId = orderNumber
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedContactUs(
        screenName: ScreenTracking,
        selectedContactReason: String,
        selectedContactType: AssistantContactTypeTracking,
        isRestaurantAvailable: Boolean?,
        orderNumber: String?
    ) {
        analytics.trackEvent(
            analyticsTitleManager.hasClickedContactUs,
            AnalyticsParams().apply {
                this.screenName = when (screenName) {
                    ScreenTracking.ASSISTANT -> "assistant"
                    else -> null
                }
                this.selectedContactReason = selectedContactReason
                // Exhaustive when over the contact types: adding a new
                // AssistantContactTypeTracking value fails compilation here until it gets a
                // tracked string.
                this.selectedContactType = when (selectedContactType) {
                    AssistantContactTypeTracking.CHAT -> "chat"
                    AssistantContactTypeTracking.EMAIL -> "email"
                    AssistantContactTypeTracking.CONTACT_FORM -> "contactForm"
                }
                // Null availability leaves the field unset rather than recording false.
                this.restaurantAvailable = isRestaurantAvailable?.toAnalyticsString()
                this.eCommerceTransactionId = orderNumber
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedVisitHelpCenter(
        screenName: ScreenTracking,
        selectedContactReason: String,
        orderNumber: String?
    ) {
        analytics.trackEvent(
            analyticsTitleManager.hasClickedVisitHelpCenter,
            AnalyticsParams().apply {
                this.screenName = when (screenName) {
                    ScreenTracking.ASSISTANT -> "assistant"
                    else -> null
                }
                this.selectedContactReason = selectedContactReason
                this.eCommerceTransactionId = orderNumber
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenErrorMessage(
        screenName: ScreenTracking,
        selectedContactReason: String,
        orderNumber: String?
    ) {
        analytics.trackEvent(
            analyticsTitleManager.hasSeenErrorMessage,
            AnalyticsParams().apply {
                this.screenName = when (screenName) {
                    ScreenTracking.ASSISTANT -> "assistant"
                    else -> null
                }
                this.selectedContactReason = selectedContactReason
                this.eCommerceTransactionId = orderNumber
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSelectedContactReason(
        screenName: ScreenTracking,
        selectedContactReason: String,
        orderNumber: String?
    ) {
        analytics.trackEvent(
            analyticsTitleManager.hasSelectedAssistantContactReason,
            AnalyticsParams().apply {
                this.screenName = when (screenName) {
                    ScreenTracking.ASSISTANT -> "assistant"
                    else -> null
                }
                this.selectedContactReason = selectedContactReason
                this.eCommerceTransactionId = orderNumber
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Screen depth and item count are passed through unchanged, with no range checks.
     */
    override fun trackHasScrolledMenu(screenDepth: Int, numberOfItems: Int, partnerType: String?) {
        analytics.trackEvent(
            analyticsTitleManager.hasScrolledMenu,
            AnalyticsParams().apply {
                this.screenDepth = screenDepth
                this.numberOfItems = numberOfItems
                this.partnerType = partnerType
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * The checkout type is tracked by its type string.
     */
    override fun trackHasClickedAddVoucher(
        analyticsEventTitle: AnalyticsEventTitle,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    ) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.checkoutType = checkoutType.type
                this.partnerType = partnerType
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackTapAllowanceView(tapStatus: String, tapAllowanceType: String?) {
        analytics.trackEvent(
            analyticsTitleManager.tapAllowanceView,
            AnalyticsParams().apply {
                this.tapStatus = tapStatus
                // A null allowance type leaves the field untouched instead of writing null into
                // it.
                tapAllowanceType?.let {
                    this.tapAllowanceType = it
                }
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

}
