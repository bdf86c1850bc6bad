package com.telvinor.android.analytics

import android.content.Context

import com.telvinor.android.analytics.facebook.FacebookTracker
import com.telvinor.android.analytics.mapper.SelectItemMapper
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.MenuAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.tracking.address.TrackingAddress
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurant
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository
import com.telvinor.android.repositories.user.ClientIdsRepository

import java.math.BigDecimal
import java.util.Currency

import javax.inject.Inject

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
     * A getter, not a stored value, so each access reads the repository and sees the latest
     * address.
     */
    private val trackingAddress: TrackingAddress
        get() = trackingAddressRepository.getTrackingAddress()

    private fun getRestaurant(restaurantId: String): TrackingRestaurant? {
        val restaurant = trackingRestaurantRepository.getTrackingRestaurant(restaurantId)
        return restaurant
    }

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
        // The list page goes to Adjust, Google Analytics and Firebase with one shared parameter
        // set, then to Facebook with only the title.
        analytics.trackEvent(analyticsEventTitle, params)
            .with(
                AnalyticsSolutions.ADJUST,
                AnalyticsSolutions.GOOGLE_ANALYTICS,
                AnalyticsSolutions.FIREBASE_ANALYTICS
            )
        facebookTracker.trackRestaurantListPage(analyticsEventTitle)
    }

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
        // An unknown restaurant id ends the call here: no tool, Facebook included, receives the
        // menu event, because every parameter below reads from the cached restaurant.
        val restaurant = getRestaurant(restaurantId) ?: return
        val params = createAnalyticsWithDefaultParams().apply {
            transactionAffiliation = restaurant.id
            this.restaurantName = restaurant.name
            // Rating values are sent as strings via toString, so their number formatting is
            // whatever the restaurant fields produce.
            averageRestaurantRating = restaurant.ratingStars.toString()
            restaurantReviews = restaurant.ratingCount.toString()
            // Cuisines are joined with ", ", so three cuisines become "A, B, C" and an empty list
            // becomes an empty string rather than null.
            category = restaurant.cuisines.joinToString(", ")
        }
        // The same title is sent twice with different parameter sets: Adjust gets the short
        // transaction-style set, while Google Analytics and Firebase get the screen-level set
        // below.
        analytics.trackEvent(analyticsEventTitle, params).with(AnalyticsSolutions.ADJUST)

        val params2 = createAnalyticsWithDefaultParams().apply {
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
            // discountType is left at its default unless a stamp card exists; no other discount is
            // written here.
            if (hasStampCard) {
                discountType = "stampcard"
            }
            this.partnerType = partnerType
            this.scooberRestaurant = isScooberRestaurant.toAnalyticsString()
            this.menuCategoryCount = menuCategoryCount
            oneAppViewType = viewType
        }
        analytics.trackEvent(analyticsEventTitle, params2)
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
        facebookTracker.trackMenuPage(analyticsEventTitle, restaurant.id)
    }

    override fun trackBasketPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?,
        isScooberRestaurant: Boolean
    ) {
        // As with the menu page, a missing restaurant drops both events silently.
        val restaurant = getRestaurant(restaurantId) ?: return
        val params = createAnalyticsWithDefaultParams().apply {
            transactionAffiliation = restaurant.id
            this.restaurantName = restaurant.name
            category = restaurant.cuisines.joinToString(", ")
        }
        analytics.trackEvent(analyticsEventTitle, params).with(AnalyticsSolutions.ADJUST)

        val params2 = createAnalyticsWithDefaultParams().apply {
            screenName = "Basket"
            this.restaurantId = restaurant.id
            this.restaurantName = restaurant.name
            this.deliveryType = deliveryType
            this.checkoutType = checkoutType.type
            this.restaurantMov = restaurant.minimumOrderValue
            this.partnerType = partnerType
            this.scooberRestaurant = isScooberRestaurant.toAnalyticsString()
        }
        analytics.trackEvent(analyticsEventTitle, params2)
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackCheckoutPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String?,
        isScooberRestaurant: Boolean
    ) {
        // A missing restaurant also skips the Facebook checkout event at the end.
        val restaurant = getRestaurant(restaurantId) ?: return
        val params = createAnalyticsWithDefaultParams().apply {
            transactionAffiliation = restaurant.id
            this.restaurantName = restaurant.name
            category = restaurant.cuisines.joinToString(", ")
        }
        analytics.trackEvent(analyticsEventTitle, params).with(AnalyticsSolutions.ADJUST)

        val params2 = createAnalyticsWithDefaultParams().apply {
            screenName = "Checkout"
            this.restaurantId = restaurant.id
            this.restaurantName = restaurant.name
            this.deliveryType = deliveryType
            this.checkoutType = checkoutType.type
            this.restaurantMov = restaurant.minimumOrderValue
            this.partnerType = partnerType
            this.scooberRestaurant = isScooberRestaurant.toAnalyticsString()
        }
        analytics.trackEvent(analyticsEventTitle, params2)
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
        facebookTracker.trackCheckoutPage(analyticsEventTitle)
    }

    override fun trackSuccessPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        partnerType: String?
    ) {
        // The success page reports to Google Analytics and Firebase only; Adjust and Facebook
        // receive nothing from this method.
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
            transactionTotal = orderValue
            // Amounts other than the total are sent as BigDecimal strings, so scale is kept, e.g.
            // 2.50 stays "2.50", not "2.5".
            transactionShipping = deliveryCosts.toString()
            transactionCurrency = currency.currencyCode
            transactionOID = orderInformation
            transactionTax = transactionCosts.toString()
            this.productCount = productQuantity
            this.voucherName = voucherName
            this.voucherAmount = voucherAmount.toString()
            this.deliveryType = deliveryType
            // The client id is read when the event is built, not injected once, so it reflects the
            // current stored value.
            uid = clientIdsRepository.getClientId()
            productId = productIds
            reorder = isReorder.toAnalyticsString()
            this.paymentMethod = paymentMethod
            this.savedPaymentMethod = savedPaymentMethod.toAnalyticsString()
            this.itemAgeRestricted = itemAgeRestricted.toAnalyticsString()
            this.restaurantRank = restaurant.restaurantRank
            this.restaurantCount = restaurant.restaurantCount
            this.restaurantMov = restaurant.minimumOrderValue
            this.coordinates = coordinates
            this.partnerType = partnerType
            this.deliveryTime = deliveryTime
            this.scooberTransaction = isScooberTransaction.toAnalyticsString()
        }
        // Firebase gets a copy without app version, country code and affiliation
        val paramsForFirebase = params.clone().apply {
            appVersion = null
            countryCode = null
            transactionAffiliation = null
            eCommerceTransactionId = orderNumber
        }
        // The third argument is true for all three transaction events and for none of the page
        // events, so it sets transaction-only handling inside the proxy.
        analytics.trackEvent(analyticsEventTitle, paramsForFirebase, true)
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
        analytics.trackEvent(analyticsEventTitle, params, true)
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS)

        // Cloned from params after the Firebase and Google Analytics calls, so the Adjust event
        // carries every transaction field plus the combined action value, which joins order
        // number, order information and cid, e.g. "123, info, 9" for those three values.
        val params2 = params.clone().apply {
            actionValue = "$orderNumber, $orderInformation, $cid"
            transactionId = orderNumber
            // Only a true customerIsReturning gives "return"; false gives "new", so a customer
            // whose history is unknown is reported as new.
            consumerstatus = if (customerIsReturning) "return" else "new"
        }
        analytics.trackEvent(analyticsEventTitle, params2, true)
            .with(AnalyticsSolutions.ADJUST)
        // The Facebook purchase is always sent with a zero amount; only the currency and
        // restaurant id come from the order.
        facebookTracker.trackTransaction(BigDecimal.ZERO, currency, restaurant.id)
    }

    override fun trackCountrySwitch(analyticsEventTitle: AnalyticsEventTitle) {
        // Sends only the default parameters, so the event reflects the country state at the moment
        // of the call.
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
        val params = createAnalyticsWithDefaultParams().apply {
            this.deliveryType = orderMode
            // The camel-case screen name field is used here instead of screenName, which the page
            // events set.
            this.screenNameCamelCase = analyticsScreenName.screenName
        }
        analytics.trackEvent(analyticsEventTitle, params)
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }
}
