/*
 * Turns app events into analytics calls. Each tracking method fills an AnalyticsParams object and
 * hands it to AnalyticsProxy.trackEvent under an AnalyticsEventTitle, then names the target
 * solutions, such as Firebase, Google Analytics, Adjust or Leanplum, with with(...). Methods start
 * either from createAnalyticsWithDefaultParams, which adds user, app version, device, address and
 * country fields, or from bare params that hold only the event's own fields. Restaurant and
 * address details are fetched from their repositories on each call, and the class keeps no mutable
 * state. Some page, cart and transaction events are also passed to FacebookTracker, and the set
 * methods forward single values such as country or login status to the proxy.
 */
package com.telvinor.android.analytics

import android.content.Context
import android.util.Log
import androidx.annotation.StringRes
import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerReferralScreen
import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerType
import com.telvinor.android.analytics.AnalyticsCampaignBanner.CloseAction
import com.telvinor.android.analytics.AnalyticsCampaignBanner.FollowingPage
import com.telvinor.android.analytics.AnalyticsClickedSupportLink.SupportType
import com.telvinor.android.analytics.AnalyticsSolutions.ADJUST
import com.telvinor.android.analytics.AnalyticsSolutions.FIREBASE_ANALYTICS
import com.telvinor.android.analytics.AnalyticsSolutions.GOOGLE_ANALYTICS
import com.telvinor.android.analytics.facebook.FacebookTracker
import com.telvinor.android.analytics.mapper.SelectItemMapper
import com.telvinor.android.common.analytics.models.Event
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.commonkotlin.util.roundAmount
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters
import com.telvinor.android.domain.analytics.model.assistant.AssistantContactTypeTracking
import com.telvinor.android.domain.analytics.model.common.ScreenTracking
import com.telvinor.android.domain.analytics.model.common.ScreenTracking.ASSISTANT
import com.telvinor.android.domain.analytics.model.common.ScreenTracking.DISH_SEARCH
import com.telvinor.android.domain.analytics.model.common.ScreenTracking.STAMP_CARDS_OVERVIEW
import com.telvinor.android.domain.analytics.model.deliveryarea.DeliveryAreaValidationTypeTracking
import com.telvinor.android.domain.analytics.model.search.SearchItemTracking
import com.telvinor.android.domain.analytics.model.search.SearchTabTracking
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
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.user.model.User
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.model.FallbackReason
import com.telvinor.android.model.FallbackType
import com.telvinor.android.repositories.tracking.address.TrackingAddress
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurant
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject

/**
 * These are public texts for a customer's returning or new status; trackTransaction writes the
 * same two words into consumerstatus for Adjust.
 */
const val CUSTOMER_RETURNING_POSITIVE_STATUS = "return"
const val CUSTOMER_RETURNING_NEGATIVE_STATUS = "new"

/**
 * One instance serves TrackingManager and seven domain analytics repository interfaces, so
 * whichever interface a caller holds, its events pass through the same proxy, title manager and
 * lookups. Every dependency is an injected val, and the class has no mutable fields.
 */
class TrackingManagerImpl @Inject constructor(
    private val context: Context,
    private val analytics: AnalyticsProxy,
    private val facebookTracker: FacebookTracker,
    private val appConfig: TakeawayConfiguration,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val trackingAddressRepository: TrackingAddressRepository,
    private val trackingRestaurantRepository: TrackingRestaurantRepository,
    private val selectItemMapper: SelectItemMapper,
    private val analyticsTitleManager: AnalyticsTitleManager,
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper,
    private val analyticsRestaurantOpeningStatusMapper: AnalyticsRestaurantOpeningStatusMapper,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper
) : TrackingManager,
    CommonAnalyticsRepository,
    SearchAnalyticsRepository,
    AssistantAnalyticsRepository,
    SelectItemAnalyticsRepository,
    MenuAnalyticsRepository,
    CheckoutAnalyticsRepository,
    OneAppAnalyticsRepository {

    /**
     * This is a getter, not a stored value. Each access asks TrackingAddressRepository again, so a
     * method that reads several address fields makes several calls.
     */
    private val trackingAddress: TrackingAddress
        get() = trackingAddressRepository.getTrackingAddress()


    /**
     * Returns null when the repository knows no restaurant for the id. The page, transaction,
     * product detail and restriction methods return on null and send nothing. The cart, submitted
     * order, menu category and most OneApp methods still send, with their restaurant fields null.
     */
    private fun getRestaurant(restaurantId: String): TrackingRestaurant? {
        val restaurant = trackingRestaurantRepository.getTrackingRestaurant(restaurantId)
        return restaurant
    }


    /**
     * Sends a single default-params event to Adjust, Google Analytics and Firebase together, then
     * passes the same title to FacebookTracker. The screen name is fixed to Service. The counts
     * and delivery type go through unchanged from the caller, e.g. 40 restaurants of which 25 are
     * open.
     */
    override fun trackRestaurantListPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantListType: AnalyticsRestaurantListType,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        val params = createAnalyticsWithDefaultParams().apply {
            screenName = "Service"
            this.restaurantListType = restaurantListType
            this.restaurantCount = restaurantCount
            this.openRestaurantCount = openRestaurantCount
            this.deliveryType = deliveryType
        }
        analytics.trackEvent(analyticsEventTitle, params)
            .with(
                AnalyticsSolutions.ADJUST,
                AnalyticsSolutions.GOOGLE_ANALYTICS,
                AnalyticsSolutions.FIREBASE_ANALYTICS
            )
        facebookTracker.trackRestaurantListPage(analyticsEventTitle)
    }


    /**
     * Sends two events under one title. Adjust gets a short payload of restaurant id, name,
     * rating, review count and cuisines. Google Analytics and Firebase get the Menu screen event
     * with ranking, counts and menu context. Restaurant details come from the repository rather
     * than the arguments, so an unknown id stops both events and the FacebookTracker call.
     */
    override fun trackMenuPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        restaurantListType: AnalyticsRestaurantListType,
        hasStampCard: Boolean,
        partnerType: String?,
        isScooberRestaurant: Boolean,
        menuCategoryCount: Int,
        viewType: String
    ) {
        val restaurant = getRestaurant(restaurantId) ?: return
        val params = createAnalyticsWithDefaultParams().apply {
            transactionAffiliation = restaurant.id
            this.restaurantName = restaurant.name
            // Rating and review count are sent as text. Cuisines are joined with a comma and a
            // space, e.g. Pizza and Sushi give "Pizza, Sushi".
            averageRestaurantRating = restaurant.ratingStars.toString()
            restaurantReviews = restaurant.ratingCount.toString()
            category = restaurant.cuisines.joinToString(", ")
        }
        analytics.trackEvent(analyticsEventTitle, params).with(AnalyticsSolutions.ADJUST)

        val screenParams = createAnalyticsWithDefaultParams().apply {
            screenName = "Menu"
            this.restaurantId = restaurant.id
            this.restaurantName = restaurant.name
            status = restaurant.openingStatus.name
            this.deliveryType = deliveryType
            this.restaurantListType = restaurantListType
            imageType = restaurant.headerImageType
            this.restaurantRank = restaurant.restaurantRank
            this.restaurantCount = restaurant.restaurantCount
            this.openRestaurantCount = restaurant.openRestaurantCount
            this.restaurantMov = restaurant.minimumOrderValue
            // discountType is written only for stamp card restaurants; otherwise this method
            // leaves it unassigned.
            if (hasStampCard) {
                discountType = "stampcard"
            }
            this.partnerType = partnerType
            // Booleans go through toAnalyticsString at the end of the class, so true becomes yes
            // and false becomes no.
            this.isScooberRestaurant = isScooberRestaurant.toAnalyticsString()
            this.menuCategoryCount = menuCategoryCount
            // The caller's view type goes into the OneApp view type field, even in this classic
            // menu event.
            oneAppViewType = viewType
        }
        analytics.trackEvent(analyticsEventTitle, screenParams)
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
        facebookTracker.trackMenuPage(analyticsEventTitle, restaurant.id)
    }


    /**
     * Follows the trackMenuPage pattern with a smaller payload. Adjust gets id, name and cuisines,
     * then Google Analytics and Firebase get the Basket screen event. Unlike the menu and checkout
     * pages, nothing goes to FacebookTracker. An unknown restaurant id sends nothing at all.
     */
    override fun trackBasketPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?,
        isScooberRestaurant: Boolean
    ) {
        val restaurant = getRestaurant(restaurantId) ?: return
        val params = createAnalyticsWithDefaultParams().apply {
            transactionAffiliation = restaurant.id
            this.restaurantName = restaurant.name
            category = restaurant.cuisines.joinToString(", ")
        }
        analytics.trackEvent(analyticsEventTitle, params).with(AnalyticsSolutions.ADJUST)

        val screenParams = createAnalyticsWithDefaultParams().apply {
            screenName = "Basket"
            this.restaurantId = restaurant.id
            this.restaurantName = restaurant.name
            this.deliveryType = deliveryType
            // The checkout type is sent as its type text, not as the enum.
            this.checkoutType = checkoutType.type
            this.restaurantMov = restaurant.minimumOrderValue
            this.partnerType = partnerType
            this.isScooberRestaurant = isScooberRestaurant.toAnalyticsString()
        }
        analytics.trackEvent(analyticsEventTitle, screenParams)
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    /**
     * Sends the same two events as trackBasketPage, but with the Checkout screen name, and then
     * calls FacebookTracker.trackCheckoutPage. An unknown restaurant id stops all three.
     */
    override fun trackCheckoutPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?,
        isScooberRestaurant: Boolean
    ) {
        val restaurant = getRestaurant(restaurantId) ?: return
        val params = createAnalyticsWithDefaultParams().apply {
            transactionAffiliation = restaurant.id
            this.restaurantName = restaurant.name
            category = restaurant.cuisines.joinToString(", ")
        }
        analytics.trackEvent(analyticsEventTitle, params).with(AnalyticsSolutions.ADJUST)

        val screenParams = createAnalyticsWithDefaultParams().apply {
            screenName = "Checkout"
            this.restaurantId = restaurant.id
            this.restaurantName = restaurant.name
            this.deliveryType = deliveryType
            this.checkoutType = checkoutType.type
            this.restaurantMov = restaurant.minimumOrderValue
            this.partnerType = partnerType
            this.isScooberRestaurant = isScooberRestaurant.toAnalyticsString()
        }
        analytics.trackEvent(analyticsEventTitle, screenParams)
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
        facebookTracker.trackCheckoutPage(analyticsEventTitle)
    }


    /**
     * Only the Success screen event is sent, to Google Analytics and Firebase. Unlike the other
     * page methods, there is no Adjust payload.
     */
    override fun trackSuccessPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        partnerType: String?
    ) {
        val restaurant = getRestaurant(restaurantId) ?: return
        val params = createAnalyticsWithDefaultParams().apply {
            screenName = "Success"
            this.restaurantId = restaurant.id
            this.restaurantName = restaurant.name
            this.partnerType = partnerType
        }
        analytics.trackEvent(analyticsEventTitle, params)
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    /**
     * Builds one purchase payload and sends three variants under the same title: a trimmed copy to
     * Firebase, the full payload to Google Analytics, and an Adjust copy with extra order fields.
     * These are the only trackEvent calls in the class that pass true as a third argument. An
     * unknown restaurant id stops all of it, including the FacebookTracker call at the end.
     */
    override fun trackTransaction(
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
        customerIsReturning: Boolean
    ) {
        val restaurant = getRestaurant(restaurantId) ?: return
        val params = createAnalyticsWithDefaultParams().apply {
            this.restaurantName = restaurant.name
            transactionId = orderNumber
            transactionAffiliation = restaurant.id
            this.restaurantId = restaurant.id
            // The total keeps its BigDecimal type. Shipping, tax and voucher amount are sent as
            // BigDecimal text, e.g. delivery costs of 2.50 give "2.50".
            transactionTotal = orderValue
            transactionShipping = deliveryCosts.toString()
            transactionCurrency = currency.currencyCode
            transactionOID = orderInformation
            transactionTax = transactionCosts.toString()
            this.productCount = productQuantity
            this.voucherName = voucherName
            this.voucherAmount = voucherAmount.toString()
            this.deliveryType = deliveryType
            // uid is the stored client id, separate from the user id that the default params set.
            uid = clientIdsRepository.clientId
            productId = productIds
            this.isReorder = isReorder.toAnalyticsString()
            this.paymentMethod = paymentMethod
            this.savedPaymentMethod = savedPaymentMethod.toAnalyticsString()
            this.itemAgeRestricted = itemAgeRestricted.toAnalyticsString()
            this.restaurantRank = restaurant.restaurantRank
            this.restaurantCount = restaurant.restaurantCount
            this.restaurantMov = restaurant.minimumOrderValue
            this.coordinates = coordinates
            this.partnerType = partnerType
            this.deliveryTime = deliveryTime
            this.isScooberTransaction = isScooberTransaction.toAnalyticsString()
        }
        // Firebase gets a copy without app version, country code and affiliation
        val paramsForFirebase = params.clone().apply {
            appVersion = null
            countryCode = null
            transactionAffiliation = null
            // Besides transactionId, only the Firebase copy carries the order number as
            // eCommerceTransactionId.
            eCommerceTransactionId = orderNumber
        }
        // Firebase is sent before Google Analytics, and the Adjust copy is built only after both.
        analytics.trackEvent(analyticsEventTitle, paramsForFirebase, true)
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
        analytics.trackEvent(analyticsEventTitle, params, true)
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS)

        val adjustParams = params.clone().apply {
            // actionValue joins the order number, order information and cid with a comma and a
            // space, e.g. 123, A and c9 give "123, A, c9". consumerstatus is return for a
            // returning customer and new otherwise.
            actionValue = "$orderNumber, $orderInformation, $cid"
            transactionId = orderNumber
            consumerstatus = if (customerIsReturning) "return" else "new"
        }
        analytics.trackEvent(analyticsEventTitle, adjustParams, true)
            .with(AnalyticsSolutions.ADJUST)
        facebookTracker.trackTransaction(BigDecimal.ZERO, currency, restaurant.id)
    }


    /**
     * Sends only the default params. Their country fields are whatever countryRepository reports
     * at call time.
     */
    override fun trackCountrySwitch(analyticsEventTitle: AnalyticsEventTitle) {
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams())
            .with(
                AnalyticsSolutions.GOOGLE_ANALYTICS,
                AnalyticsSolutions.FIREBASE_ANALYTICS
            )
    }


    override fun trackOrderModeSwitch(
        analyticsEventTitle: AnalyticsEventTitle,
        orderMode: String,
        analyticsScreenName: AnalyticsScreenName
    ) {
        // The screen goes into screenNameCamelCase rather than screenName, and the order mode
        // string is sent as the delivery type.
        val params = createAnalyticsWithDefaultParams().apply {
            this.deliveryType = orderMode
            this.screenNameCamelCase = analyticsScreenName.screenName
        }
        analytics.trackEvent(analyticsEventTitle, params)
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackLanguageSwitch(analyticsEventTitle: AnalyticsEventTitle, isoLanguageCode: String) {
        val params = createAnalyticsWithDefaultParams()
        // The language code is added as platformLanguage on top of the default params.
        params.platformLanguage = isoLanguageCode
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }


    override fun trackOpenSidebar(analyticsEventTitle: AnalyticsEventTitle, swipe: Boolean) {
        val params = createAnalyticsWithDefaultParams()
        // Any opening that is not a swipe is reported as click.
        params.openMethod = if (swipe) "swipe" else "click"
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }


    override fun trackLogin(analyticsEventTitle: AnalyticsEventTitle, authMethod: AnalyticsAuthMethod, screenName: AnalyticsScreenName) {
        val params = createAnalyticsWithDefaultParams()
        // The auth method and the screen are sent by their string values, the screen as
        // referralScreen.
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
        // Starts from bare params, so no user, device or address fields are sent.
        val params = AnalyticsParams()
        params.referralScreen = screenName.screenName

        // The delivery type is added only on the checkout screen, and only when it is non-null. On
        // any other screen it is dropped even if given.
        if (screenName == AnalyticsScreenName.CHECKOUT) {
            deliveryType?.let { params.deliveryType = it }
        }

        params.checkoutType = checkoutType.type
        analytics
            .trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }


    /**
     * Adds a partner type, which may be null, to the default params. trackDeliveryNoteSaved below
     * sends the same payload.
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


    /**
     * Follows the same rule as trackSignInCTA, but writes the screen to screenName instead of
     * referralScreen.
     */
    override fun trackTermsOfUse(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    ) {
        val params = AnalyticsParams()
        params.screenName = referralScreen.screenName

        if (referralScreen == AnalyticsScreenName.CHECKOUT) {
            deliveryType?.let { params.deliveryType = it }
        }
        params.checkoutType = checkoutType.type
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }


    /**
     * Identical in shape to trackTermsOfUse; only the title given by the caller tells them apart.
     */
    override fun trackPrivacyStatement(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    ) {
        val params = AnalyticsParams()
        params.screenName = referralScreen.screenName
        if (referralScreen == AnalyticsScreenName.CHECKOUT) {
            deliveryType?.let { params.deliveryType = it }
        }
        params.checkoutType = checkoutType.type
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }


    /**
     * Sends default params only, to Google Analytics and Firebase. As with the loyalty shop, order
     * history and sidebar info events below, the title alone identifies the event.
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


    /**
     * Adds the partner type to the default params. The review and discount tab methods below send
     * the same payload.
     */
    override fun trackRestaurantInfoTab(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?) {
        val params = createAnalyticsWithDefaultParams()
        params.partnerType = partnerType
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }


    /**
     * Unlike the other sidebar events, this one goes to Firebase only.
     */
    override fun trackSidebarFavorites(analyticsEventTitle: AnalyticsEventTitle) {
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


    override fun trackAdditivesAllergens(analyticsEventTitle: AnalyticsEventTitle, itemId: String, itemName: String) {
        val params = createAnalyticsWithDefaultParams()
        // The item id and name are added to the default params.
        params.itemId = itemId
        params.itemName = itemName
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }


    override fun trackServiceViewTypeChanged(analyticsEventTitle: AnalyticsEventTitle, viewType: String, orderMode: OrderMode) {
        val params = createAnalyticsWithDefaultParams()
        params.searchViewType = viewType
        // Only DELIVERY is reported as Delivery. Every other mode, DINE_IN included, is reported
        // as Pickup, capitalised, unlike the lowercase values in trackSearchViewItemList.
        params.deliveryType = if (orderMode == OrderMode.DELIVERY) "Delivery" else "Pickup"
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }


    override fun trackProductKeywordSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String) {
        val params = createAnalyticsWithDefaultParams()
        params.keywordSearch = keyword
        analytics.trackEvent(analyticsEventTitle, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }


    /**
     * Sends bare params with only the toggle value, to Firebase only.
     */
    override fun trackHasSwitchedFreeDeliveryToggle(analyticsEventTitle: AnalyticsEventTitle, value: String) {
        val params = AnalyticsParams()
        params.value = value
        analytics.trackEvent(analyticsEventTitle, params).with(FIREBASE_ANALYTICS)
    }


    /**
     * The delivery cost, discount, Mov and rating filter methods send the same bare payload of
     * filter value, restaurant counts and delivery type, to Firebase only. Only the title passed
     * in differs.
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
     * Sends only the enabled text and the total restaurant count, without the open count and
     * delivery type that the stamp card filter adds.
     */
    override fun trackHasFilteredBySodexo(analyticsEventTitle: AnalyticsEventTitle, enabled: String, restaurantCount: Int) {
        val params = AnalyticsParams()
        params.enabled = enabled
        params.restaurantCount = restaurantCount

        analytics.trackEvent(analyticsEventTitle, params).with(FIREBASE_ANALYTICS)
    }


    /**
     * enabled arrives as text, not as a Boolean, so no yes or no conversion happens.
     */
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
        // The kitchen id and name are assigned only when non-null, so a filter without them still
        // sends the position, counts and delivery type.
        filterKitchenID?.let { params.filterKitchenID = it }
        filterKitchenName?.let { params.filterKitchenName = it }
        params.position = position
        params.restaurantCount = restaurantCount
        params.openRestaurantCount = openRestaurantCount
        params.deliveryType = deliveryType
        analytics.trackEvent(analyticsEventTitle, params).with(FIREBASE_ANALYTICS)
    }


    /**
     * Sends default params only, to Firebase only.
     */
    override fun trackHasStartedKitchenTypeSearch(analyticsEventTitle: AnalyticsEventTitle) {
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams()).with(FIREBASE_ANALYTICS) 
    }


    override fun trackHasSelectedRestaurantClearFilter(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        // Sends bare params with counts and delivery type from the also block, once apply has
        // filled them.
        AnalyticsParams().apply {
            this.restaurantCount = restaurantCount
            this.openRestaurantCount = openRestaurantCount
            this.deliveryType = deliveryType
        }.also {
            analytics.trackEvent(analyticsEventTitle, it)
                .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
        }
    }


    override fun trackSortingRestaurantList(
        analyticsEventTitle: AnalyticsEventTitle,
        sortType: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        // Adds the sort type and counts to the default params, for Google Analytics and Firebase.
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams().apply {
            this.sortType = sortType
            this.restaurantCount = restaurantCount
            this.openRestaurantCount = openRestaurantCount
            this.deliveryType = deliveryType
        }).with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    /**
     * Adds the partner type to the default params. trackUnfavoriteRestaurant sends the same
     * payload under its own title.
     */
    override fun trackFavoriteRestaurant(
        analyticsEventTitle: AnalyticsEventTitle,
        partnerType: String?
    ) {
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams().apply {
            this.partnerType = partnerType
        }).with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackUnfavoriteRestaurant(
        analyticsEventTitle: AnalyticsEventTitle,
        partnerType: String?
    ) {
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams().apply {
            this.partnerType = partnerType
        }).with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackPickupOrder(
        analyticsPhoneEvent: AnalyticsEventTitle,
        analyticsTabletEvent: AnalyticsEventTitle
    ) {
        // The caller passes both titles. appConfig.isTablet picks the tablet one, otherwise the
        // phone one, and bare params go to Adjust only.
        analytics.trackEvent(
            if (appConfig.isTablet) analyticsTabletEvent else analyticsPhoneEvent,
            AnalyticsParams()
        ).with(AnalyticsSolutions.ADJUST)
    }


    override fun trackAddToCart(
        restaurantId: String,
        productId: String,
        productName: String,
        price: BigDecimal,
        quantity: Int,
        categoryName: String,
        totalBasketPrice: String,
        productsCount: Int,
        itemAgeRestricted: Boolean,
        currency: Currency,
        partnerType: String?,
        triggerType: String
    ) {
        // Always sends, even for an unknown restaurant, in which case the restaurant name and
        // cuisine are sent as null. Only the first cuisine is sent, e.g. Pizza and Pasta give
        // Pizza, and an empty list gives null.
        val restaurant = getRestaurant(restaurantId)
        createAnalyticsWithDefaultParams().apply {
            this.itemId = productId
            this.itemName = productName
            this.price = price
            this.quantity = quantity
            this.itemCategory = categoryName
            this.restaurantName = restaurant?.name
            this.cuisine = restaurant?.cuisines?.firstOrNull()
            this.basketPrice = totalBasketPrice
            this.productCount = productsCount
            this.itemAgeRestricted = itemAgeRestricted.toAnalyticsString()
            this.partnerType = partnerType
            this.triggerType = triggerType
        }.also {
            // The fixed addToCart title is reused for FacebookTracker.trackAddToBasket, together
            // with currency, product id, quantity and price.
            val addToCart = analyticsTitleManager.addToCart
            // In this class Leanplum is a target only here, in trackRemoveFromCart and in
            // trackSubmittedOrder.
            analytics.trackEvent(addToCart, it)
                .with(
                    AnalyticsSolutions.GOOGLE_ANALYTICS,
                    AnalyticsSolutions.FIREBASE_ANALYTICS,
                    AnalyticsSolutions.LEANPLUM
                )
            facebookTracker.trackAddToBasket(
                addToCart,
                currency,
                productId,
                quantity,
                price
            )
        }
    }


    override fun trackRemoveFromCart(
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
    ) {
        // Mirrors trackAddToCart without the age restriction, trigger type or FacebookTracker, and
        // takes its title from the caller. An unknown restaurant still sends, with null restaurant
        // fields.
        val restaurant = getRestaurant(restaurantId)
        createAnalyticsWithDefaultParams().apply {
            this.itemId = productId
            this.itemName = productName
            this.price = price
            this.quantity = quantity
            this.itemCategory = categoryName
            this.restaurantName = restaurant?.name
            this.cuisine = restaurant?.cuisines?.firstOrNull()
            this.basketPrice = totalBasketPrice
            this.productCount = productsCount
            this.partnerType = partnerType
        }.also {
            analytics.trackEvent(
                analyticsEventTitle,
                it
            ).with(
                AnalyticsSolutions.GOOGLE_ANALYTICS,
                AnalyticsSolutions.FIREBASE_ANALYTICS,
                AnalyticsSolutions.LEANPLUM
            )
        }
    }


    override fun trackAddProductRemarks(
        analyticsEventTitle: AnalyticsEventTitle,
        productId: String,
        productName: String,
        partnerType: String?
    ) {
        // Adds the item id, name and partner type to the default params. trackEditProductRemarks
        // below sends the same payload under its own title.
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams().apply {
            itemId = productId
            itemName = productName
            this.partnerType = partnerType
        }).with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackEditProductRemarks(
        analyticsEventTitle: AnalyticsEventTitle,
        productId: String,
        productName: String,
        partnerType: String?
    ) {
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams().apply {
            itemId = productId
            itemName = productName
            this.partnerType = partnerType
        }).with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackReachedMov(partnerType: String) {
        // The title is fixed to reachMov, and the partner type is non-null in this signature.
        analytics.trackEvent(
            analyticsTitleManager.reachMov,
            createAnalyticsWithDefaultParams().apply {
                this.partnerType = partnerType
            }
        ).with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackBeginCheckout(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?) {
        // Adds the partner type to the default params, for Google Analytics and Firebase.
        // trackClearCart below does the same.
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams().apply {
            this.partnerType = partnerType
        }).with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackClearCart(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?) {
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams().apply {
            this.partnerType = partnerType
        }).with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackSubmittedOrder(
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
    ) {
        // Uses bare params, so no user, device or address fields are sent. The restaurant name and
        // first cuisine may be null for an unknown id.
        val restaurant = getRestaurant(restaurantId)
        AnalyticsParams().apply {
            this.paymentMethod = paymentMethod
            this.referenceNumber = referenceNumber
            this.deliveryType = deliveryType
            this.restaurantName = restaurant?.name
            this.cuisine = restaurant?.cuisines?.firstOrNull()
            this.basketPrice = totalBasketPrice
            // Dish names go out as a list in itemsNames.
            this.itemsNames = dishNames
            this.productCount = productsCount
            this.checkoutType = checkoutType.type
            this.savedPaymentMethod = savedPaymentMethod.toAnalyticsString()
            this.partnerType = partnerType
        }.also {
            // This event reaches Firebase and Leanplum, but not Google Analytics.
            analytics.trackEvent(analyticsEventTitle, it)
                .with(
                    AnalyticsSolutions.FIREBASE_ANALYTICS,
                    AnalyticsSolutions.LEANPLUM
                )
        }
    }


    override fun trackPaymentError(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        paymentStatus: AnalyticsPaymentStatus,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    ) {
        AnalyticsParams().apply {
            this.paymentMethod = paymentMethod
            // The payment status goes into onlinePaymentStatus, in bare params sent to Google
            // Analytics and Firebase.
            this.onlinePaymentStatus = paymentStatus
            this.deliveryType = deliveryType
            this.checkoutType = checkoutType.type
            this.partnerType = partnerType
        }.also {
            analytics.trackEvent(
                analyticsEventTitle, it
            ).with(
                AnalyticsSolutions.GOOGLE_ANALYTICS,
                AnalyticsSolutions.FIREBASE_ANALYTICS
            )
        }
    }


    override fun trackVoucherError(
        analyticsEventTitle: AnalyticsEventTitle,
        voucherError: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        // Sends bare params with the error text, the delivery type and the checkout type.
        AnalyticsParams().apply {
            this.voucherError = voucherError
            this.deliveryType = deliveryType
            this.checkoutType = checkoutType.type
        }.also {
            analytics.trackEvent(analyticsEventTitle, it)
                .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
        }
    }


    override fun trackSubmittedVoucher(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        voucherType: AnalyticsVoucherType,
        voucherAmount: BigDecimal,
        checkoutType: AnalyticsCheckoutType
    ) {
        AnalyticsParams().apply {
            this.paymentMethod = paymentMethod
            this.voucherType = voucherType
            // The voucher amount is sent as BigDecimal text, e.g. 5.00 gives "5.00", to Firebase
            // only.
            this.voucherAmount = voucherAmount.toString()
            this.checkoutType = checkoutType.type
        }.also {
            analytics.trackEvent(
                analyticsEventTitle, it
            ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
        }
    }


    override fun trackUsedTakeawayPay(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        allowanceAmount: BigDecimal,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        AnalyticsParams().apply {
            this.paymentMethod = paymentMethod
            // The allowance amount keeps its BigDecimal type, unlike the voucher amount above.
            this.allowanceAmount = allowanceAmount
            this.deliveryType = deliveryType
            this.checkoutType = checkoutType.type
        }.also {
            analytics.trackEvent(analyticsEventTitle, it)
                .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
        }
    }


    override fun trackUserId(userId: String?) {
        // The id is passed unchanged to trackUser, null included, for Firebase only.
        analytics.trackUser(userId).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackHasAddedTip(
        analyticsEventTitle: AnalyticsEventTitle,
        percentage: Int,
        transactionId: String,
        amount: BigDecimal,
        currency: String,
        paymentMethod: AnalyticsPaymentMethod,
        paymentStatus: AnalyticsPaymentStatus,
        partnerType: String?
    ) {
        AnalyticsParams().apply {
            this.tippingPercentage = percentage
            this.transactionId = transactionId
            this.tippingAmount = amount
            // The currency arrives here as a code string, whereas trackTransaction takes a
            // Currency and sends its currencyCode.
            this.transactionCurrency = currency
            this.paymentMethod = paymentMethod
            this.onlinePaymentStatus = paymentStatus
            this.partnerType = partnerType
        }.also {
            analytics.trackEvent(analyticsEventTitle, it)
                .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
        }
    }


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
        // The screen goes into referralScreen. Unlike trackHasAddedTip, no payment status is sent.
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            tippingPercentage = percentage
            tippingAmount = amount
            transactionCurrency = currency
            this.paymentMethod = paymentMethod
            this.linkType = linkType
            this.referralScreen = referralScreen.screenName
            this.partnerType = partnerType
        }).with(FIREBASE_ANALYTICS)
    }


    override fun trackHasClickedOnInformation(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int, linkType: String) {
        // Sends the restaurant count and link type. The seen and closed tooltip methods below send
        // the same payload.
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
        // Only the restaurant count is sent; trackHasScrolledDineInSection below does the same.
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
        // The name and id come straight from the caller, with no repository lookup.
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
        // Bare params go to Firebase, with the screen in referralScreen and the checkout type as
        // text.
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.referralScreen = referralScreen.screenName
            if(referralScreen == AnalyticsScreenName.CHECKOUT && deliveryType != null) {
                this.deliveryType = deliveryType
            }
            this.checkoutType = checkoutType.type
            if (deliveryType != null) {
                this.deliveryType = deliveryType
            }
        }).with(FIREBASE_ANALYTICS)
    }


    override fun trackHasSeenVerificationCode(analyticsEventTitle: AnalyticsEventTitle, linkType: AnalyticsLoginVerificationLinkType) {
        // The five verification code methods send the link type's value text. trackHasSubmitted2FA
        // also adds the status.
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.linkType = linkType.value
        }).with(FIREBASE_ANALYTICS)
    }


    override fun trackHasClickedSubmitVerificationCode(analyticsEventTitle: AnalyticsEventTitle, linkType: AnalyticsLoginVerificationLinkType) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.linkType = linkType.value
        }).with(FIREBASE_ANALYTICS)
    }


    override fun trackHasSubmitted2FA(analyticsEventTitle: AnalyticsEventTitle, status: AnalyticsTwoFactorStatus, linkType: AnalyticsLoginVerificationLinkType) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.linkType = linkType.value
            // The status enum itself is stored in errorStatus, SUCCESS included.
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
        // Only the delivery type is sent.
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply { this.deliveryType = deliveryType }).with(FIREBASE_ANALYTICS)
    }


    override fun trackKitchenSelectorSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String) {
        // The keyword goes into keywordSearch, as in trackProductKeywordSearch, but without the
        // default params.
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply { this.keywordSearch = keyword }).with(FIREBASE_ANALYTICS)
    }


    override fun trackHasClickedMoreKitchenTypes(analyticsEventTitle: AnalyticsEventTitle) {
        // Sends bare params, so the title alone carries the event;
        // trackHasNoKitchenTypeSearchResults does the same.
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams()).with(FIREBASE_ANALYTICS)
    }


    override fun trackHasSelectedOrder(analyticsEventTitle: AnalyticsEventTitle, orderType: String, deliveryType: String, transactionId: String, partnerType: String?) {
        // Sends bare params with the order type, delivery type, transaction id and partner type.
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


    override fun setCountry(isoCode: String) {
        // The set methods below forward single values straight to the proxy, and none of them is
        // followed by with(...).
        analytics.setCountry(isoCode)
    }


    override fun setAppName(appName: String) {
        analytics.setAppName(appName)
    }


    override fun setLoginStatus(authMethod: AnalyticsAuthMethod) {
        analytics.setLoginStatus(authMethod.value)
    }


    override fun setDeliveryType(deliveryType: String) {
        analytics.setDeliveryType(deliveryType)
    }


    override fun setSharedId(sharedId: String) {
        // This is the only setter that names its targets, passing Firebase and Adjust as an array
        // argument.
        analytics.setSharedId(sharedId, analyticsSolutions = arrayOf(FIREBASE_ANALYTICS, ADJUST))
    }


    override fun setNumberOfSavedAddresses(numberOfSavedAddresses: String) {
        analytics.setNumberSavedAddresses(numberOfSavedAddresses)
    }


    override fun setLoyaltyPoints(loyaltyPoints: String) {
        analytics.setLoyaltyPoints(loyaltyPoints)
    }


    override fun trackHasScrolledOrders(analyticsEventTitle: AnalyticsEventTitle, page: Int, itemsPerPage: Int) {
        // The page and items per page are sent as given.
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.page = page
            this.itemsPerPage = itemsPerPage
        }).with(FIREBASE_ANALYTICS)
    }


    override fun trackScreenName(@StringRes screenName: Int) {
        // Takes a string resource id, and the view goes to Firebase only.
        analytics.trackScreenView(screenName).with(FIREBASE_ANALYTICS)
    }


    override fun trackFirebaseScreenName(screenName: String) {
        // Takes a ready-made name and calls the Firebase-specific proxy method, so no with(...)
        // follows.
        analytics.trackFirebaseScreenView(screenName)
    }


    override fun trackScreenName(screenEnum: ScreenTracking) {
        // The when has no else branch, so every ScreenTracking value needs a mapping here. A new
        // value would stop this from compiling until a branch is added.
        val screenName = when (screenEnum) {
            DISH_SEARCH -> R.string.firebase_search_screen_name
            ASSISTANT -> R.string.firebase_assistant_screen_name
            STAMP_CARDS_OVERVIEW -> R.string.firebase_stamp_cards_screen_name
        }
        analytics.trackScreenView(screenName).with(FIREBASE_ANALYTICS)
    }


    override fun trackFeatureToggleAccessed(analyticsEventTitle: AnalyticsEventTitle, featureKey: String, featureEnabled: Boolean) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.featureKey = featureKey
            // The enabled flag is sent as yes or no.
            this.featureEnabled = featureEnabled.toAnalyticsString()
        }).with(FIREBASE_ANALYTICS)
    }


    override fun trackAbTestParticipated(analyticsEventTitle: AnalyticsEventTitle, experimentId: String, variation: String) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            // The experiment id and variation are sent as given, to Firebase only.
            this.experimentId = experimentId
            this.variation = variation
        }).with(FIREBASE_ANALYTICS)
    }


    override fun trackHasScrolledService(analyticsEventTitle: AnalyticsEventTitle, screenDepth: Int, numberOfRestaurants: Int, orderMode: String) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            // The order mode string is stored as the delivery type, next to screen depth and
            // restaurant count.
            this.deliveryType = orderMode
            this.numberOfRestaurants = numberOfRestaurants
            this.screenDepth = screenDepth
        }).with(FIREBASE_ANALYTICS)
    }


    override fun trackHasSelectedRestaurant(analyticsEventTitle: AnalyticsEventTitle, restaurantListType: AnalyticsRestaurantListType) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            // Only the list type is sent.
            this.restaurantListType = restaurantListType
        }).with(FIREBASE_ANALYTICS)
    }


    override fun trackHasClickedTippingInfo(analyticsEventTitle: AnalyticsEventTitle, orderId: String, partnerType: String?) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            // The order id goes into legacyOrderId.
            this.legacyOrderId = orderId
            this.partnerType = partnerType
        }).with(FIREBASE_ANALYTICS)
    }


    override fun trackHasClickedCustomerSupportLink(
        analyticsEventTitle: AnalyticsEventTitle,
        orderId: String?,
        referralScreen: AnalyticsClickedSupportLink.ReferralScreen,
        supportType: AnalyticsClickedSupportLink.SupportType,
        errorValue: String?,
        partnerType: String?
    ) {
        val params = createAnalyticsWithDefaultParams()
        // The order id and error value are set only when non-null. The referral screen and support
        // type are sent by value, and the partner type is sent even when null.
        orderId?.let { params.legacyOrderId = it }
        params.referralScreen = referralScreen.value
        params.supportType = supportType.value
        errorValue?.let { params.errorValue = it }
        params.partnerType = partnerType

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
        val params = createAnalyticsWithDefaultParams()
        params.legacyOrderId = orderId
        params.referralScreen = referralScreen
        params.orderType = orderType
        params.orderStatus = orderStatus
        // etaExceeded is sent as a number: 1 only when true, so both false and null give 0.
        params.etaExceeded = if (etaExceeded == true) 1 else 0
        // The support type is fixed to ASSISTANT, and the title is fixed to
        // hasClickedCustomerSupportLink.
        params.supportType = SupportType.ASSISTANT.value
        errorValue?.let { params.errorValue = it }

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
        // Sends bare params with the screen, delivery type, checkout type and partner type.
        // trackHasClosedBasket below sends the same.
        val params = AnalyticsParams()
        params.screenName = screenName.screenName
        params.deliveryType = deliveryType
        params.checkoutType = checkoutType.type
        params.partnerType = partnerType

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
        params.screenName = screenName.screenName
        params.deliveryType = deliveryType
        params.checkoutType = checkoutType.type
        params.partnerType = partnerType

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
        params.formErrorType = formErrorType
        // The form type is sent by its value text.
        params.formType = formType.value
        params.deliveryType = deliveryType
        params.checkoutType = checkoutType.type
        params.partnerType = partnerType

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
        // The card name is sent by its value text.
        params.cardName = cardName.value
        params.deliveryType = deliveryType
        params.checkoutType = checkoutType.type
        params.partnerType = partnerType

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }


    override fun trackHasClickedAddressCard(
        analyticsEventTitle: AnalyticsEventTitle,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    ) {
        // Only the delivery, checkout and partner types are sent.
        val params = AnalyticsParams()
        params.deliveryType = deliveryType
        params.checkoutType = checkoutType.type
        params.partnerType = partnerType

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
        // Every optional field is assigned directly, so nulls are passed on. The action text goes
        // into actionValue, and the old and new values keep their BigDecimal type.
        val params = AnalyticsParams()
        params.screenName = screenName.screenName
        params.errorMessage = errorMessage
        params.actionValue = action
        params.deliveryType = deliveryType
        params.checkoutType = checkoutType?.type
        params.partnerType = partnerType
        params.declineType = declineType
        params.oldValue = oldValue
        params.newValue = newValue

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
        // Sends the same payload as trackHasOpenedBasket.
        val params = AnalyticsParams()
        params.screenName = screenName.screenName
        params.deliveryType = deliveryType
        params.checkoutType = checkoutType.type
        params.partnerType = partnerType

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
        // This is the checkout overload. The assistant overload further down takes a
        // ScreenTracking and uses the fixed hasSeenErrorMessage title.
        val params = AnalyticsParams()
        params.errorMessage = errorMessage
        params.deliveryType = deliveryType
        params.checkoutType = checkoutType.type
        params.partnerType = partnerType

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
        params.errorMessage = errorMessage
        // Adds the card name to the error message payload.
        params.cardName = cardName.value
        params.deliveryType = deliveryType
        params.checkoutType = checkoutType.type
        params.partnerType = partnerType

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }


    override fun trackHasEditedFieldInForm(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        fieldName: AnalyticsCheckoutFieldName,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    ) {
        val params = AnalyticsParams()
        params.screenName = screenName.screenName
        // The field name is sent by value, with no delivery type.
        params.fieldName = fieldName.value
        params.checkoutType = checkoutType.type
        params.partnerType = partnerType

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }


    override fun trackHasSelectedSavedAddress(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        position: Int,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        val params = AnalyticsParams()
        params.screenName = screenName.screenName
        // The position is sent as given, unlike the recent search methods, which add one.
        params.position = position
        params.deliveryType = deliveryType
        params.checkoutType = checkoutType.type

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
        params.screenName = screenName.screenName
        params.isOptIn = isOptIn
        params.deliveryType = deliveryType
        params.checkoutType = checkoutType.type
        // consentMessage is set only when non-null, whereas the opt-in and delivery type are
        // passed on even when null.
        consentMessage?.let { params.consentMessage = consentMessage }

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }


    override fun trackHasSeenBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: BannerReferralScreen,
        type: BannerType,
        message: String
    ) {
        // The three banner methods share the referral screen, type and message. The clicked and
        // closed ones add an optional page or close action, which is null when absent.
        val params = AnalyticsParams()
        params.referralScreen = referralScreen.value
        params.bannerType = type.value
        params.bannerMessage = message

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
        params.referralScreen = referralScreen.value
        params.bannerType = type.value
        params.bannerMessage = message
        params.followingPage = followingPage?.value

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
        params.referralScreen = referralScreen.value
        params.bannerType = type.value
        params.bannerMessage = message
        params.closeAction = closeAction?.value

        analytics.trackEvent(analyticsEventTitle, params)
            .with(FIREBASE_ANALYTICS)
    }


    override fun trackHasSavedPaymentMethod(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        partnerType: String?
    ) {
        val params = AnalyticsParams()
        // Only the payment method and partner type are sent.
        params.paymentMethod = paymentMethod
        params.partnerType = partnerType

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
        // The title is fixed to hasLoadedProductDetail, and an unknown restaurant stops the event.
        val title = analyticsTitleManager.hasLoadedProductDetail
        val restaurant = getRestaurant(restaurantId!!) ?: return
        val params = createAnalyticsWithDefaultParams()
        params.restaurantId = restaurantId
        params.restaurantName = restaurant.name
        params.productId = productId
        params.partnerType = partnerType
        params.itemStatus = itemStatus
        // The item Mov flag is sent as yes or no.
        params.itemMov = itemMov.toAnalyticsString()

        analytics.trackEvent(title, params)
            .with(FIREBASE_ANALYTICS)
    }


    override fun trackRestrictionPopup(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        productId: String
    ) {
        // Nothing is tracked for an unknown restaurant
        val restaurant = getRestaurant(restaurantId) ?: return
        // Bare params are used, so only the restaurant id, name and product id reach Firebase.
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.restaurantId = restaurantId
                this.restaurantName = restaurant.name
                this.productId = productId
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackHasClickedReorder(
        analyticsEventTitle: AnalyticsEventTitle,
        designType: AnalyticsOrderDetailsType,
        orderType: AnalyticsOrderType,
        deliveryType: String,
        partnerType: String?
    ) {
        // The design type and order type are sent by their value texts. The view receipt, new
        // order and open maps methods below follow the same pattern with more or fewer fields.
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


    override fun trackHasAddedToFavorites(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: String
    ) {
        // The screen string goes into screenNameCamelCase; trackHasRemovedFromFavorites below does
        // the same.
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
        // The title is fixed to hasUsedGeolocationFallback. The fallback type and reason are sent
        // through toString(), success as yes or no, and geocoderApi is always Google.
        analytics.trackEvent(
            analyticsTitleManager.hasUsedGeolocationFallback,
            AnalyticsParams().apply {
                this.fallbackType = fallbackType.toString()
                this.isSuccess = isSuccess.toAnalyticsString()
                this.reason = reason.toString()
                this.screenName = screenName.screenName
                this.coordinates = coordinates
                this.emptyCoordinatesMethod = emptyCoordinatesMethod
                this.partnerType = partnerType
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
                // Maps the tab to restaurants or dishes. The when has no else, so a new
                // SearchTabTracking value needs a branch.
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
                // The position is sent one-based: the first recent search, at index 0, is reported
                // as 1.
                this.position = position + 1
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackHasDeletedRecentSearchKeyword(position: Int) {
        analytics.trackEvent(
            analyticsTitleManager.hasDeletedRecentSearchKeyword,
            AnalyticsParams().apply {
                // Uses the same one-based shift, e.g. index 2 is reported as 3.
                this.position = position + 1
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackHasClearedAllSearchKeywords() {
        // Sends default params only, to Firebase.
        analytics.trackEvent(
            analyticsTitleManager.hasClearedAllSearchKeywords,
            createAnalyticsWithDefaultParams()
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackHasStartedSearching(deliveryType: String) {
        // Only the delivery type is sent.
        analytics.trackEvent(
            analyticsTitleManager.hasStartedSearching,
            AnalyticsParams().apply {
                this.deliveryType = deliveryType
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackHasResetSearching(searchString: String, deliveryType: String) {
        // Sends the search string that was reset, with the delivery type.
        analytics.trackEvent(
            analyticsTitleManager.hasResetSearching,
            AnalyticsParams().apply {
                this.searchString = searchString
                this.deliveryType = deliveryType
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackAssistantScreenView(
        screenName: String,
        isRestaurantAvailable: Boolean?,
        orderNumber: String?
    ) {
        // When both optional values are null, no params object is passed at all. Otherwise either
        // field may still be null inside it. The screen resource is always the assistant one, with
        // the caller's name passed beside it.
        val params = if (isRestaurantAvailable == null && orderNumber == null) {
            null
        } else {
            AnalyticsParams().apply {
                // A null availability stays null instead of becoming no.
                this.isRestaurantAvailable = isRestaurantAvailable?.let { it.toAnalyticsString() }
                this.eCommerceTransactionId = orderNumber
            }
        }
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
                // Only ASSISTANT maps to a screen name; every other screen gives null.
                this.screenName = when (screenName) {
                    ScreenTracking.ASSISTANT -> "assistant"
                    else -> null
                }
                this.selectedContactReason = selectedContactReason
                // Restaurant availability is always yes for this event.
                this.isRestaurantAvailable = true.toAnalyticsString()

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
                // The contact type is mapped to chat, email or contactForm. The when has no else,
                // so a new AssistantContactTypeTracking value needs a branch. Availability stays
                // null when not given.
                this.selectedContactType = when (selectedContactType) {
                    AssistantContactTypeTracking.CHAT -> "chat"
                    AssistantContactTypeTracking.EMAIL -> "email"
                    AssistantContactTypeTracking.CONTACT_FORM -> "contactForm"
                }
                this.isRestaurantAvailable = isRestaurantAvailable?.toAnalyticsString()
                this.eCommerceTransactionId = orderNumber
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackHasClickedVisitHelpCenter(
        screenName: ScreenTracking,
        selectedContactReason: String,
        orderNumber: String?
    ) {
        // Uses the same screen mapping as the call restaurant event, with only the contact reason
        // and order number. The error message and contact reason methods below follow it.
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


    override fun trackHasScrolledMenu(screenDepth: Int, numberOfItems: Int, partnerType: String?) {
        // Sends screen depth, item count and partner type, to Firebase only.
        analytics.trackEvent(
            analyticsTitleManager.hasScrolledMenu,
            AnalyticsParams().apply {
                this.screenDepth = screenDepth
                this.numberOfItems = numberOfItems
                this.partnerType = partnerType
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackHasClickedAddVoucher(
        analyticsEventTitle: AnalyticsEventTitle,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?
    ) {
        // Sends only the checkout type and partner type.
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
                // The allowance type is set only when non-null.
                tapAllowanceType?.let {
                    this.tapAllowanceType = it
                }
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    // Common parameters: user id (empty when logged out), app/device info, address and country
    private fun createAnalyticsWithDefaultParams(): AnalyticsParams {
        val params = AnalyticsParams()
        val country: Country? = countryRepository.country
        val user: User = userRepository.user
        // A logged-out user and a logged-in user without an id both get an empty user id.
        params.userId = if (user.isLoggedIn) user.id ?: "" else ""
        params.appVersion = appConfig.appVersion
        // The device type depends only on appConfig.isTablet.
        params.deviceType = if (appConfig.isTablet) "tablet" else "phone"
        // trackingAddress is called once for city and again for postcode. If the address
        // changes between the two calls, the pair may not match.
        params.city = trackingAddress.city
        params.zipCode = trackingAddress.postcode
        // With no country, the safe call gives null and toString() turns it into the text null,
        // whereas countryCode stays a real null.
        params.siteCode = country?.sitecode.toString()
        params.countryCode = country?.countryInternalCode
        return params
    }


    private fun trackDeeplink(
        analyticsEventTitle: AnalyticsEventTitle,
        deeplinkType: String?,
        deeplinkDestination: String
    ) {
        // Shared by trackDeeplinkSuccess and trackDeeplinkError, which differ only in title. The
        // type may be null and is passed on unchanged.
        val params = AnalyticsParams()
        params.deeplinkType = deeplinkType
        params.deeplinkDestination = deeplinkDestination
        analytics.trackEvent(analyticsEventTitle, params).with(FIREBASE_ANALYTICS)
    }


    override fun trackHasSearchedAddress(addressType: AnalyticsAddressType) {
        // The address type is sent by its value text, as in trackHasClickedOnAddressBar below. The
        // canceled, opened and cleared events send the default params instead.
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
        // Sends default params only, to Firebase.
        analytics.trackEvent(
            analyticsTitleManager.hasClickedNeedHelp,
            createAnalyticsWithDefaultParams()
        ).with(FIREBASE_ANALYTICS)
    }


    override fun trackDialog(
        analyticsEventTitle: AnalyticsEventTitle,
        componentName: DialogComponentNameTracking?,
        componentType: DialogComponentTypeTracking?,
        dialogAction: DialogActionTracking?,
        dialogType: DialogTypeTracking?,
        dialogButtonText: DialogButtonTextTracking?
    ) {
        // Every dialog field is optional, and a null enum gives a null field through the safe
        // call, so callers send only the parts that apply.
        val params = AnalyticsParams()
        params.componentName = componentName?.value
        params.componentType = componentType?.value
        params.dialogAction = dialogAction?.value
        params.dialogType = dialogType?.value
        params.dialogButtonText = dialogButtonText?.value
        analytics.trackEvent(analyticsEventTitle, params).with(FIREBASE_ANALYTICS)
    }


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
        // Builds a list view event from search results, sent to Firebase only.
        val title = analyticsTitleManager.hasViewedSearchItemList
        // The delivery type is lowercase here, and any OrderMode outside the three listed becomes
        // unknown.
        val deliveryType = when (orderMode) {
            OrderMode.DELIVERY -> "delivery"
            OrderMode.PICKUP -> "pickup"
            OrderMode.DINE_IN -> "dinein"
            else -> "unknown"
        }
        // The object type is plural, the category singular and the list name spelled out, e.g. a
        // dish search gives dishes, dish and dish results.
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
        // Builds one map per result with fixed keys. The id, name, index and affiliation keep
        // their own types, and only the category is shared by all items.
        val transformedEvents = items.map {
            mapOf<String, Any?>(
                "item_id" to it.id,
                "item_name" to it.name,
                "item_category" to listCategory,
                "index" to it.index,
                "affiliation" to it.affiliation
            )
        }.toTypedArray()

        val params = AnalyticsParams()
        params.itemListName = listName
        // The event id doubles as the item list id and is also sent as eventId.
        params.itemListId = eventId
        params.countsAvailable = countsAvailable
        params.countsUnavailable = countsUnavailable
        params.countsTotal = countsTotal
        params.objectType = object_type
        params.deliveryType = deliveryType
        params.items = transformedEvents
        params.searchString = searchString
        // The zipCode comes from the caller, not from trackingAddress, because this event is
        // built without the default parameters.
        params.zipCode = zipCode
        params.eventId = eventId

        analytics.trackEvent(title, params).with(FIREBASE_ANALYTICS)
    }


    override fun trackGiftCardView() {
        // Sends default params only. The courier link and stamp card overview events below are the
        // same apart from the title.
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


    override fun trackHasSeenOnlinePaymentScreen(paymentTrackingName: AnalyticsPaymentMethod) {
        // Uses the payment method's value as the screen name, with no params and no with(...).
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
        // The error text goes into apiErrorMessage, in bare params sent to Firebase only.
        params.apiErrorMessage = errorMessage

        analytics.trackEvent(analyticsTitleManager.apiError, params).with(FIREBASE_ANALYTICS)
    }


    override fun trackImageSelected(partnerType: String) {
        val params = AnalyticsParams()
        // Only the partner type is sent.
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
        // The stepper status may be null.
        params.stepperStatus = stepperStatus

        analytics.trackEvent(analyticsTitleManager.stepperSelect, params).with(FIREBASE_ANALYTICS)
    }


    override fun trackItemDetailsDismiss(partnerType: String) {
        val params = AnalyticsParams()
        // Only the partner type is sent.
        params.partnerType = partnerType

        analytics.trackEvent(analyticsTitleManager.itemDetailsDismiss, params)
            .with(FIREBASE_ANALYTICS)
    }


    override fun trackHasSeenAllergensAndAdditives(partnerType: String, availability: String) {
        val params = AnalyticsParams()
        params.partnerType = partnerType
        // The availability is stored in aanAvailability.
        params.aanAvailability = availability

        analytics.trackEvent(analyticsTitleManager.hasSeenAllergensAndAdditives, params)
            .with(FIREBASE_ANALYTICS)
    }


    override fun trackHasClosedPayment(paymentMethod: AnalyticsPaymentMethod) {
        val params = AnalyticsParams()
        // Only the payment method is sent.
        params.paymentMethod = paymentMethod

        analytics.trackEvent(analyticsTitleManager.hasClosedPayment, params).with(FIREBASE_ANALYTICS)
    }


    override fun trackHasClickedTakeawayPay(referralScreen: String, tapStatus: String) {
        val params = AnalyticsParams()
        // Sends the referral screen and status, in bare params.
        params.referralScreen = referralScreen
        params.tapStatus = tapStatus

        analytics.trackEvent(analyticsTitleManager.hasClickedTakeawayPay, params)
            .with(FIREBASE_ANALYTICS)
    }


    override fun trackHasClickedTakeawayPayForBusiness() {
        // Sends default params only.
        analytics.trackEvent(
            analyticsTitleManager.hasClickedTakeawayPayForBusiness,
            createAnalyticsWithDefaultParams()
        ).with(FIREBASE_ANALYTICS)
    }


    override fun trackSelectItem(parameters: SelectItemEventParameters) {
        val params = AnalyticsParams()
        // Copies the parameter object field by field. Mapper calls convert the list name, rating,
        // partner type, filters, opening status, category and promotion name.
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
        // restaurantMov is sent through toString().
        params.restaurantMov = parameters.restaurantMov.toString()
        params.listCountsTotal = parameters.countsTotal
        params.listCountsOpen = parameters.countsOpen
        params.listFiltersCuisine = parameters.listFiltersCuisine
        params.listFiltersSearch = parameters.listFiltersSearch
        params.listSortedBy = parameters.listSortedBy
        params.listFilters = selectItemMapper.mapListFilters(parameters.listFilters)
        params.listDeliveryType = parameters.listDeliveryType
        params.restaurantOpeningStatus = selectItemMapper.mapOpeningStatus(parameters.restaurantOpeningStatus)
        // The single selected item is sent as a one-element array of maps, with its index turned
        // into text, e.g. 3 gives "3".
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


    override fun trackHasChangedDeliveryAddress(
        analyticsEventTitle: AnalyticsEventTitle,
        isDeliveryAddressChangeProcessed: Boolean,
        screenName: AnalyticsScreenName,
        reason: AnalyticsDeliveryAddressChangeReason
    ) {
        val params = AnalyticsParams()
        params.screenName = screenName.screenName
        // Success of the address change is sent as yes or no in isSuccess, and the reason by its
        // value text.
        params.isSuccess = isDeliveryAddressChangeProcessed.toAnalyticsString()
        params.reason = reason.value
        analytics.trackEvent(analyticsEventTitle, params).with(FIREBASE_ANALYTICS)
    }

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
                // Action values are joined with a bare comma, e.g. two actions with values a and b
                // give "a,b".
                this.activeValidationActions = activeValidationActions.joinToString(",") {
                    it.value
                }
                this.isSuccess = isRestaurantDeliveryInfoSuccess.toAnalyticsString()
                // The reason, screen and coordinates are fixed, so every such event reports an
                // active customer change at checkout with coordinates Available.
                this.reason = AnalyticsDeliveryAddressChangeReason.ACTIVE_CUSTOMER_CHANGE.value
                this.screenName = AnalyticsScreenName.CHECKOUT.screenName
                this.coordinates = "Available"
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
        analytics.trackEvent(
            analyticsTitleManager.hasClosedErrorPopup,
            AnalyticsParams().apply {
                // The screen is fixed to checkout, and the old and new values pass through even
                // when null.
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
                // Builds the same fields as the closed popup event above, under the accepted
                // title.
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
        analytics.trackEvent(
            analyticsTitleManager.hasSeenAssistant,
            AnalyticsParams().apply {
                // Both values may be null and are passed on unchanged.
                this.orderStatus = orderStatus
                this.totalSupportCategories = totalSupportCategories
            },
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackHasSelectedTipPercentage(
        percentage: Int,
        amount: BigDecimal,
        currency: String,
    ) {
        analytics.trackEvent(
            analyticsTitleManager.hasSelectedTipPercentage,
            AnalyticsParams().apply {
                // Sends only the percentage, amount and currency, without transaction or payment
                // fields.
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
                // Only the payment method is sent.
                this.paymentMethod = paymentMethod
            },
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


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
                // Like trackHasAddedTip, but without payment status or partner type, and under the
                // fixed hasConfirmAddTip title.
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
                // Only the bank name is sent.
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
        // The event is sent even for an unknown restaurant; its restaurant fields then go out as
        // null.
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
                // Cuisines are joined with a bare comma here, unlike the comma and space in
                // trackMenuPage, e.g. Pizza and Sushi give "Pizza,Sushi".
                this.restaurantCuisines =
                    trackingRestaurant?.cuisines?.joinToString(separator = ",")
                this.restaurantNameSnakeCase = trackingRestaurant?.name
                this.restaurantRatingAverage = trackingRestaurant?.ratingStars
                this.restaurantRatingCount = trackingRestaurant?.ratingCount
                // The opening status mapper runs only when the restaurant is known.
                this.restaurantStatus =
                    trackingRestaurant?.openingStatus?.let {
                        analyticsRestaurantOpeningStatusMapper.map(it)
                    }
                this.orderMinimumOrderValue = orderMov
                this.orderDeliveryFee = orderDeliveryFee
                this.orderTotal = orderTotal
                // menuType comes from mapWithCollection applied to the order mode.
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
        // Firebase is told first, then Adjust. Both helpers pick the same title from isReturning,
        // but they store the order number in different fields.
        trackCustomerReturningStatusToFirebase(isReturning, orderNumber)
        trackCustomerReturningStatusToAdjust(isReturning, orderNumber)
    }


    private fun trackCustomerReturningStatusToFirebase(isReturning: Boolean, orderNumber: String) {
        // True picks orderReturnCustomer, and false picks orderNewCustomer.
        val eventName = if (isReturning) {
            analyticsTitleManager.orderReturnCustomer
        } else {
            analyticsTitleManager.orderNewCustomer
        }

        analytics.trackEvent(
            eventName,
            AnalyticsParams().apply {
                // Firebase receives the number as orderId.
                this.orderId = orderNumber
            },
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    private fun trackCustomerReturningStatusToAdjust(isReturning: Boolean, orderNumber: String) {
        val eventName = if (isReturning) {
            analyticsTitleManager.orderReturnCustomer
        } else {
            analyticsTitleManager.orderNewCustomer
        }

        analytics.trackEvent(
            eventName,
            AnalyticsParams().apply {
                // Adjust receives the number as transactionId, the same field trackTransaction
                // uses for the order number.
                this.transactionId = orderNumber
            },
        ).with(AnalyticsSolutions.ADJUST)
    }


    override fun trackCostPerClickInternalServerError() {
        // Sends bare params. The internet connection error method below is the same apart from the
        // title.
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
        // Every argument is logged at debug level under the OneAppTracking tag before anything is
        // sent.
        Log.d(
            "OneAppTracking",
            "ViewCheckout: $restaurantId, $orderMode, $orderTotal, $minimumOrderValue, $deliveryCost",
        )

        val oneAppEventName = analyticsTitleManager.oneAppViewCheckout
        // An unknown restaurant does not stop the event; the restaurant id and name then go out as
        // null.
        val restaurant = getRestaurant(restaurantId)

        analytics.trackEvent(
            oneAppEventName,
            AnalyticsParams().apply {
                // The event name field holds the title's Firebase text, resolved from its firebase
                // string resource through the context.
                this.oneAppEventName = context.getString(oneAppEventName.firebase)
                this.oneAppLocationPostcode = trackingAddress.postcode
                this.oneAppLocationCity = trackingAddress.city
                // Coordinates are sent as text through toString().
                this.oneAppLocationLatitude = trackingAddress.latitude.toString()
                this.oneAppLocationLongitude = trackingAddress.longitude.toString()
                this.oneAppRestaurantId = restaurant?.id
                this.restaurantNameSnakeCase = restaurant?.name
                this.menuType = analyticsOrderModeMapper.mapWithCollection(orderMode)
                // Amounts go through roundAmount, and the optional ones stay null when absent.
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
        // Logs all arguments, then sends the menu view with location, restaurant, rating and order
        // values. An unknown restaurant still sends, with those restaurant fields null.
        Log.d(
            "OneAppTracking",
            "ViewMenu: $restaurantId, $orderMode, $orderTotal, $minimumOrderValue, $deliveryCost, $menuItemCount, $viewType",
        )

        val oneAppEventName = analyticsTitleManager.oneAppViewMenu
        val restaurant = getRestaurant(restaurantId)

        analytics.trackEvent(
            oneAppEventName,
            AnalyticsParams().apply {
                this.oneAppEventName = context.getString(oneAppEventName.firebase)
                this.oneAppLocationPostcode = trackingAddress.postcode
                this.oneAppLocationCity = trackingAddress.city
                this.oneAppLocationLatitude = trackingAddress.latitude.toString()
                this.oneAppLocationLongitude = trackingAddress.longitude.toString()
                this.oneAppRestaurantId = restaurant?.id
                this.restaurantNameSnakeCase = restaurant?.name
                this.restaurantCuisines =
                    restaurant?.cuisines?.joinToString(separator = ",")
                this.restaurantRatingAverage = restaurant?.ratingStars
                this.restaurantRatingCount = restaurant?.ratingCount
                // The opening status is mapped only when the restaurant is known.
                this.restaurantStatus = (
                    restaurant?.openingStatus?.let {
                        analyticsRestaurantOpeningStatusMapper.map(it)
                    }
                    )
                this.menuType = analyticsOrderModeMapper.mapWithCollection(orderMode)
                this.orderTotal = orderTotal.roundAmount()
                this.orderMinimumOrderValue = minimumOrderValue?.roundAmount()
                this.orderDeliveryFee = deliveryCost?.roundAmount()
                // The item count and view type come straight from the caller.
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
        // Returns before the debug log, so an unknown restaurant leaves neither a log line nor an
        // event.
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
                this.oneAppLocationPostcode = trackingAddress.postcode
                this.oneAppLocationCity = trackingAddress.city
                this.oneAppLocationLatitude = trackingAddress.latitude.toString()
                this.oneAppLocationLongitude = trackingAddress.longitude.toString()
                this.oneAppRestaurantId = trackingRestaurant.id
                this.restaurantNameSnakeCase = trackingRestaurant.name
                this.oneAppViewType = viewType
            },
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }


    override fun trackOneAppSubmitOrder(
        restaurantId: String,
        orderMode: OrderMode,
        deliveryCost: BigDecimal?,
        paymentMethod: PaymentMethod?,
        orderTotal: BigDecimal,
        voucherCode: String?
    ) {
        // Logs, then sends the submit event with location, restaurant and order values. A payment
        // method, when present, is logged by its slug.
        Log.d(
            "OneAppTracking",
            "SubmitOrder: $restaurantId, $orderMode, $deliveryCost, ${paymentMethod?.slug}, $orderTotal, $voucherCode"
        )
        val event = analyticsTitleManager.oneAppSubmitOrder
        val trackedRestaurant = getRestaurant(restaurantId = restaurantId)
        analytics.trackEvent(
            event,
            AnalyticsParams().apply {
                oneAppEventName = context.getString(event.firebase)
                // trackingAddress is called once per field, so postcode, city and coordinates
                // each come from a separate call; if the address can change between calls the
                // fields could disagree.
                oneAppLocationPostcode = trackingAddress.postcode
                oneAppLocationCity = trackingAddress.city
                oneAppLocationLatitude = trackingAddress.latitude.toString()
                oneAppLocationLongitude = trackingAddress.longitude.toString()
                oneAppRestaurantId = trackedRestaurant?.id
                restaurantNameSnakeCase = trackedRestaurant?.name
                menuType = analyticsOrderModeMapper.mapWithCollection(orderMode)
                this.orderTotal = orderTotal.roundAmount()
                orderDeliveryFee = deliveryCost?.roundAmount()
                // A present payment method is mapped through mapForOneApp; a null one leaves the
                // name null.
                oneAppPaymentMethodName = paymentMethod?.let { analyticsPaymentMethodMapper.mapForOneApp(it) }
                // The order status is always processing for this event.
                oneAppOrderStatus = "processing"
                oneAppVoucherCode = voucherCode
            }
        ).with(FIREBASE_ANALYTICS)
    }


    override fun trackOneAppViewBasket(
        restaurantId: String,
        orderMode: OrderMode,
        orderTotal: BigDecimal,
        minimumOrderValue: BigDecimal?,
        deliveryCost: BigDecimal?
    ) {
        // Unlike the view and submit events, this one sends no location fields. Component name and
        // type are both basket, with the action view.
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
        // Sends the same basket fields as trackOneAppViewBasket with the action add, plus the
        // product. Its price is rounded like the order amounts.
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
                oneAppProductPrice = productPrice.roundAmount()
                oneAppProductId = productId
            }
        ).with(FIREBASE_ANALYTICS)
    }


    override fun trackOneAppRestaurantListView(openCount: Int, preOrderCount: Int, closedCount: Int) {
        // Only the three counts and fixed API fields are sent. The API name is always
        // searchorchestrator, and no event name is resolved.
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


    override fun trackOneAppAddressCaptureView(componentName: String) {
        // The five address capture methods differ only in title and form action. The component
        // type is always form, and the error method also sends the message.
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


    override fun trackOneAppAppDeprecationView(isSoftMechanism: Boolean) {
        analytics.trackEvent(
            analyticsTitleManager.dialogView,
            params = AnalyticsParams().apply {
                dialogAction = DialogActionTracking.VIEW.value
                // componentId joins the mechanism text and the app version with a spaced plus
                // sign, e.g. a soft dialog gives soft, then " + ", then appConfig.appVersion. The
                // action and cancel methods below build the same id.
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
        // Adds the button text and the select action; the id is built as in the view event.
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
        // The same as the action event, but with the cancel action and the dialogCancel title.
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
        // Sends the referral screen only; trackHasViewFeedbackSurvey below does the same.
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


    override fun trackHasDismissFeedbackSurvey(
        referralScreen: String,
        orderId: String?,
        restaurantId: String?,
        deliveryType: String?
    ) {
        // The optional ids and delivery type are passed on even when null. The submitted survey
        // method below sends the same fields.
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
        // The content action picks one of three titles and is also sent as brazeContentAction. The
        // when has no else, so a new ContentAction needs a branch. Optional campaign fields are
        // passed on even when null.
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


    override fun trackEvent(event: Event) {
        // Forwards a generic Event's name and properties to the proxy's Firebase event call, with
        // no AnalyticsParams and no with(...).
        analytics.trackFirebaseEvent(eventTitle = event.name, properties = event.properties)
    }


    // region Extensions
    private fun Boolean.toAnalyticsString() = if (this) "yes" else "no"
    // endregion
}
