package com.telvinor.android.analytics

import com.telvinor.android.analytics.AnalyticsSolutions.FIREBASE_ANALYTICS
import com.telvinor.android.analytics.mapper.SelectItemMapper
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters
import com.telvinor.android.domain.analytics.model.search.SearchItemTracking
import com.telvinor.android.domain.analytics.model.search.SearchTypeTracking
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.MenuAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.user.model.User
import com.telvinor.android.domain.user.repository.UserRepository

// Excerpt: this file shows part of the class TrackingManagerImpl. This part holds the
// methods that build and send analytics events for tracking calls.
// Members used here but declared elsewhere in the class:
//   private fun getTrackingAddress(): TrackingAddress
//   private fun Boolean.toAnalyticsString(): String
class TrackingManagerImpl internal constructor(
    private val analytics: AnalyticsProxy,
    private val appConfig: TakeawayConfiguration,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val selectItemMapper: SelectItemMapper,
    private val analyticsTitleManager: AnalyticsTitleManager
) :
    TrackingManager,
    CommonAnalyticsRepository,
    SearchAnalyticsRepository,
    AssistantAnalyticsRepository,
    SelectItemAnalyticsRepository,
    MenuAnalyticsRepository,
    CheckoutAnalyticsRepository,
    OneAppAnalyticsRepository {

    // Common parameters: user id (empty when logged out), app/device info, address and country
    private fun createAnalyticsWithDefaultParams(): AnalyticsParams {
        // Only the parameterless screen and tap events use this builder. Events that take their
        // own arguments start from an empty AnalyticsParams and send none of these fields.
        val params = AnalyticsParams()
        val country: Country? = countryRepository.country
        val user: User = userRepository.user
        // A logged-out user, or a logged-in user with no id, is sent as an empty string, so userId
        // is never null.
        params.userId = if (user.isLoggedIn) user.id ?: "" else ""
        params.appVersion = appConfig.appVersion
        params.deviceType = if (appConfig.isTablet) "tablet" else "phone"
        // getTrackingAddress() is called once for city and again for postcode. If the address
        // changes between the two calls, the pair may not match.
        params.city = getTrackingAddress().city
        params.zipCode = getTrackingAddress().postcode
        // With no country, toString() on the null sitecode yields the text "null", while
        // countryCode below stays null.
        params.siteCode = country?.sitecode.toString()
        params.countryCode = country?.countryInternalCode
        return params
    }

    /**
     * Deeplink success and error share this body and differ only in the event title. No default
     * parameters are attached.
     */
    private fun trackDeeplink(
        analyticsEventTitle: AnalyticsEventTitle,
        deeplinkType: String?,
        deeplinkDestination: String
    ) {
        val params = AnalyticsParams()
        params.deeplinkType = deeplinkType
        params.deeplinkDestination = deeplinkDestination
        analytics.trackEvent(analyticsEventTitle, params).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasSearchedAddress(addressType: AnalyticsAddressType) {
        val params = AnalyticsParams()
        params.addressType = addressType.value

        analytics.trackEvent(
            analyticsTitleManager.hasSearchedAddress,
            params
        ).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasCanceledAddressBar() {
        analytics.trackEvent(
            analyticsTitleManager.hasCanceledAddressBar,
            createAnalyticsWithDefaultParams()
        ).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasOpenedAddressBar() {
        analytics.trackEvent(
            analyticsTitleManager.hasOpenedAddressBar,
            createAnalyticsWithDefaultParams()
        ).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedOnAddressBar(addressType: AnalyticsAddressType) {
        val params = AnalyticsParams()
        params.addressType = addressType.value

        analytics.trackEvent(
            analyticsTitleManager.hasClickedOnAddressBar,
            params
        ).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasClearedAddressBar() {
        analytics.trackEvent(
            analyticsTitleManager.hasClearedAddressBar,
            createAnalyticsWithDefaultParams()
        ).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedNeedHelp() {
        analytics.trackEvent(
            analyticsTitleManager.hasClickedNeedHelp,
            createAnalyticsWithDefaultParams()
        ).with(FIREBASE_ANALYTICS)
    }

    /**
     * Every dialog field is optional. A null argument leaves the matching parameter unset instead
     * of sending an empty value.
     */
    override fun trackDialog(
        analyticsEventTitle: AnalyticsEventTitle,
        componentName: DialogComponentNameTracking?,
        componentType: DialogComponentTypeTracking?,
        dialogAction: DialogActionTracking?,
        dialogType: DialogTypeTracking?,
        dialogButtonText: DialogButtonTextTracking?
    ) {
        val params = AnalyticsParams()
        params.componentName = componentName?.value
        params.componentType = componentType?.value
        params.dialogAction = dialogAction?.value
        params.dialogType = dialogType?.value
        params.dialogButtonText = dialogButtonText?.value
        analytics.trackEvent(analyticsEventTitle, params).with(FIREBASE_ANALYTICS)
    }

    /**
     * deeplinkType may be null and is passed through as is. The destination is always required.
     */
    override fun trackDeeplinkSuccess(deeplinkType: String?, deeplinkDestination: String) {
        trackDeeplink(
            analyticsTitleManager.deeplinkSuccess,
            deeplinkType,
            deeplinkDestination
        )
    }

    override fun trackDeeplinkError(deeplinkType: String?, deeplinkDestination: String) {
        trackDeeplink(
            analyticsTitleManager.deeplinkError,
            deeplinkType,
            deeplinkDestination
        )
    }

    override fun trackSearchViewItemList(
        searchString: String,
        countsAvailable: Int,
        countsUnavailable: Int,
        countsTotal: Int,
        objectType: SearchTypeTracking,
        eventId: String,
        items: List<SearchItemTracking>,
        orderMode: OrderMode,
        zipCode: String
    ) {
        val title = analyticsTitleManager.hasViewedSearchItemList
        // Any OrderMode other than DELIVERY, PICKUP or DINE_IN is reported as "unknown" rather
        // than failing, so new order modes still send an event.
        val deliveryType = when (orderMode) {
            OrderMode.DELIVERY -> "delivery"
            OrderMode.PICKUP -> "pickup"
            OrderMode.DINE_IN -> "dinein"
            else -> "unknown"
        }
        // Both this and the two whens below have no else branch, so adding a SearchTypeTracking
        // value fails compilation here until each mapping gets a string.
        val object_type = when (objectType) {
            SearchTypeTracking.DISHES -> "dishes"
            SearchTypeTracking.RESTAURANTS -> "restaurants"
        }
        val listCategory = when (objectType) {
            SearchTypeTracking.DISHES -> "dish"
            SearchTypeTracking.RESTAURANTS -> "restaurant"
        }
        val listName = when (objectType) {
            SearchTypeTracking.DISHES -> "dish results"
            SearchTypeTracking.RESTAURANTS -> "restaurant results"
        }
        // Each search result becomes one item map whose "item_category" is the same list-wide
        // value ("dish" or "restaurant"). Order follows the input list and an empty list yields an
        // empty array.
        val transformedEvents = items.map {
            mapOf(
                "item_id" to it.id,
                "item_name" to it.name,
                "item_category" to listCategory,
                "index" to it.index,
                "affiliation" to it.affiliation
            )
        }.toTypedArray()

        val params = AnalyticsParams()
        params.itemListName = listName
        // The same eventId fills both itemListId and eventId, so the list id and the event id of
        // this event always match.
        params.itemListId = eventId
        params.countsAvailable = countsAvailable
        params.countsUnavailable = countsUnavailable
        params.countsTotal = countsTotal
        params.objectType = object_type
        params.deliveryType = deliveryType
        params.items = transformedEvents
        params.searchString = searchString
        // The zipCode comes from the caller, not from getTrackingAddress(), because this event is
        // built without the default parameters.
        params.zipCode = zipCode
        params.eventId = eventId

        analytics.trackEvent(title, params).with(FIREBASE_ANALYTICS)
    }

    override fun trackGiftCardView() {
        analytics.trackEvent(
            analyticsTitleManager.giftCardView,
            createAnalyticsWithDefaultParams()
        ).with(FIREBASE_ANALYTICS)
    }

    override fun trackCourierLinkView() {
        analytics.trackEvent(
            analyticsTitleManager.courierLinkView,
            createAnalyticsWithDefaultParams()
        ).with(FIREBASE_ANALYTICS)
    }

    override fun trackStampCardOverview() {
        analytics.trackEvent(
            analyticsTitleManager.stampCardsOverview,
            createAnalyticsWithDefaultParams()
        ).with(FIREBASE_ANALYTICS)
    }

    /**
     * This is recorded as a screen view named by the payment method value, not as an event with
     * parameters.
     */
    override fun trackHasSeenOnlinePaymentScreen(paymentTrackingName: AnalyticsPaymentMethod) {
        analytics.trackFirebaseScreenView(paymentTrackingName.value)
    }

    override fun trackApiError(
        partnerType: String,
        componentName: String,
        componentType: String,
        errorMessage: String
    ) {
        val params = AnalyticsParams()
        params.partnerType = partnerType
        params.componentName = componentName
        params.componentType = componentType
        params.apiErrorMessage = errorMessage

        analytics.trackEvent(analyticsTitleManager.apiError, params).with(FIREBASE_ANALYTICS)
    }

    override fun trackImageSelected(partnerType: String) {
        val params = AnalyticsParams()
        params.partnerType = partnerType

        analytics.trackEvent(analyticsTitleManager.groceryImageSelect, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackStepperSelected(
        partnerType: String,
        stepperValue: String,
        stepperStatus: String?
    ) {
        val params = AnalyticsParams()
        params.partnerType = partnerType
        params.stepperValue = stepperValue
        // stepperStatus may be null, while partnerType and stepperValue are always set.
        params.stepperStatus = stepperStatus

        analytics.trackEvent(analyticsTitleManager.stepperSelect, params).with(FIREBASE_ANALYTICS)
    }

    override fun trackItemDetailsDismiss(partnerType: String) {
        val params = AnalyticsParams()
        params.partnerType = partnerType

        analytics.trackEvent(analyticsTitleManager.itemDetailsDismiss, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenAllergensAndAdditives(partnerType: String, availability: String) {
        val params = AnalyticsParams()
        params.partnerType = partnerType
        params.aanAvailability = availability

        analytics.trackEvent(analyticsTitleManager.hasSeenAllergensAndAdditives, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasClosedPayment(paymentMethod: AnalyticsPaymentMethod) {
        val params = AnalyticsParams()
        // The enum itself is stored, not its value string, unlike addressType and the dialog
        // fields elsewhere in this class.
        params.paymentMethod = paymentMethod

        analytics.trackEvent(analyticsTitleManager.hasClosedPayment, params).with(FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedTakeawayPay(referralScreen: String, tapStatus: String) {
        val params = AnalyticsParams()
        params.referralScreen = referralScreen
        params.tapStatus = tapStatus

        analytics.trackEvent(analyticsTitleManager.hasClickedTakeawayPay, params)
            .with(FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedTakeawayPayForBusiness() {
        analytics.trackEvent(
            analyticsTitleManager.hasClickedTakeawayPayForBusiness,
            createAnalyticsWithDefaultParams()
        ).with(FIREBASE_ANALYTICS)
    }

    override fun trackSelectItem(parameters: SelectItemEventParameters) {
        val params = AnalyticsParams()
        // Rating, partner type, filters, opening status, category and promotion go through
        // selectItemMapper before sending. The other fields are copied unchanged from the
        // parameters.
        params.itemListName = selectItemMapper.mapItemListName(parameters.itemListName)
        params.itemListId = parameters.itemListId
        params.restaurantPromoted = parameters.restaurantPromoted
        params.restaurantStampcard = parameters.restaurantStampcard
        params.restaurantDeliveryTime = parameters.restaurantDeliveryTime
        params.restaurantDeliveryCost = parameters.restaurantDeliveryCost
        params.restaurantIsFavorite = parameters.restaurantIsFavorite
        params.restaurantIsNew = parameters.restaurantIsNew
        params.restaurantRating = selectItemMapper.mapRestaurantRating(parameters.restaurantRating)
        params.restaurantPartnerType = selectItemMapper.mapPartnerType(parameters.restaurantPartnerType)
        // toString() turns the minimum order value into text. If restaurantMov is nullable, a null
        // becomes the string "null" rather than an absent parameter.
        params.restaurantMov = parameters.restaurantMov.toString()
        params.listCountsTotal = parameters.countsTotal
        params.listCountsOpen = parameters.countsOpen
        params.listFiltersCuisine = parameters.listFiltersCuisine
        params.listFiltersSearch = parameters.listFiltersSearch
        params.listSortedBy = parameters.listSortedBy
        params.listFilters = selectItemMapper.mapListFilters(parameters.listFilters)
        params.listDeliveryType = parameters.listDeliveryType
        params.restaurantOpeningStatus = selectItemMapper.mapOpeningStatus(parameters.restaurantOpeningStatus)
        // select_item always carries exactly one item. "index" is sent as a string here, unlike
        // the search list, where "index" keeps the type of SearchItemTracking.index.
        params.items = arrayOf(mapOf(
            "item_id" to parameters.itemId,
            "item_name" to parameters.itemName,
            "location_id" to parameters.itemLocationId,
            "item_category" to selectItemMapper.mapItemCategory(parameters.itemCategory),
            "item_affiliation" to parameters.itemAffiliate,
            "index" to parameters.itemIndex.toString(),
            "promotion_name" to selectItemMapper.mapPromotionName(parameters.itemPromotionName)
        ))

        analytics.trackEvent(analyticsTitleManager.selectItem, params).with(FIREBASE_ANALYTICS)
    }

    /**
     * The caller chooses the event title, so one method serves several address-change events.
     */
    override fun trackHasChangedDeliveryAddress(
        analyticsEventTitle: AnalyticsEventTitle,
        isDeliveryAddressChangeProcessed: Boolean,
        screenName: AnalyticsScreenName,
        reason: AnalyticsDeliveryAddressChangeReason
    ) {
        val params = AnalyticsParams()
        params.screenName = screenName.screenName
        // The success flag goes out as text through toAnalyticsString() instead of as a Boolean
        // parameter.
        params.success = isDeliveryAddressChangeProcessed.toAnalyticsString()
        params.reason = reason.value
        analytics.trackEvent(analyticsEventTitle, params).with(FIREBASE_ANALYTICS)
    }
}
