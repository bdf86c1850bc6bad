package com.telvinor.android.analytics

import com.telvinor.android.analytics.facebook.FacebookTracker
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.MenuAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurant
import java.math.BigDecimal
import java.util.Currency

// This file is an excerpt of TrackingManagerImpl. It holds the tracking calls for
// restaurant lists, favourites, the cart, remarks, checkout, payments, vouchers and tips.
// Members used here but declared elsewhere in the class:
//   private fun getRestaurant(restaurantId: String): TrackingRestaurant?
//   private fun createAnalyticsWithDefaultParams(): AnalyticsParams
//   private fun Boolean.toAnalyticsString(): String
class TrackingManagerImpl(
    private val analytics: AnalyticsProxy,
    private val facebookTracker: FacebookTracker,
    private val appConfig: TakeawayConfiguration,
    private val analyticsTitleManager: AnalyticsTitleManager
) : TrackingManager,
    CommonAnalyticsRepository,
    SearchAnalyticsRepository,
    AssistantAnalyticsRepository,
    SelectItemAnalyticsRepository,
    MenuAnalyticsRepository,
    CheckoutAnalyticsRepository,
    OneAppAnalyticsRepository {

    override fun trackHasSelectedRestaurantClearFilter(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        // Starts from a bare AnalyticsParams instead of createAnalyticsWithDefaultParams, so this
        // event carries only the three fields set here and none of the default parameters.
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
        // Defaults are created first and the sort and count fields are applied over them, so these
        // values win over any default of the same name.
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams().apply {
            this.sortType = sortType
            this.restaurantCount = restaurantCount
            this.openRestaurantCount = openRestaurantCount
            this.deliveryType = deliveryType
        }).with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackFavoriteRestaurant(
        analyticsEventTitle: AnalyticsEventTitle,
        partnerType: String?
    ) {
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams().apply {
            this.partnerType = partnerType
        }).with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Shares its body with trackFavoriteRestaurant; the two differ only in the title the caller
     * passes.
     */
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
        // The tablet or phone title is chosen from appConfig.isTablet, so callers pass both and
        // never pick one themselves; the event carries empty params and goes only to Adjust.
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
        // getRestaurant may return null; restaurantName and cuisine then stay null rather than the
        // event being dropped, so add-to-cart is still tracked for a restaurant that cannot be
        // resolved.
        val restaurant = getRestaurant(restaurantId)
        createAnalyticsWithDefaultParams().apply {
            this.itemId = productId
            this.itemName = productName
            this.price = price
            this.quantity = quantity
            this.itemCategory = categoryName
            this.restaurantName = restaurant?.name
            this.cuisine = restaurant?.firstCuisine
            // totalBasketPrice is passed through as the caller's string, while price stays a
            // BigDecimal; the two are formatted differently in the event.
            this.basketPrice = totalBasketPrice
            this.productCount = productsCount
            // The Boolean is sent through toAnalyticsString rather than as a Boolean, so this
            // field arrives in the same string form as savedPaymentMethod in trackSubmittedOrder.
            this.itemAgeRestricted = itemAgeRestricted.toAnalyticsString()
            this.partnerType = partnerType
            this.triggerType = triggerType
        }.also {
            // The title comes from analyticsTitleManager rather than a parameter, and the same
            // title is passed to the Facebook tracker so both sinks report the event under one
            // name.
            val addToCart = analyticsTitleManager.addToCart
            analytics.trackEvent(addToCart, it)
                .with(
                    AnalyticsSolutions.GOOGLE_ANALYTICS,
                    AnalyticsSolutions.FIREBASE_ANALYTICS,
                    AnalyticsSolutions.LEANPLUM
                )
            // Facebook receives only currency, product id, quantity and unit price; the basket
            // totals, category and restaurant fields set above go only to the analytics proxy.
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
        // As in trackAddToCart, a missing restaurant leaves name and cuisine null and the removal
        // is still tracked.
        val restaurant = getRestaurant(restaurantId)
        createAnalyticsWithDefaultParams().apply {
            this.itemId = productId
            this.itemName = productName
            this.price = price
            this.quantity = quantity
            this.itemCategory = categoryName
            this.restaurantName = restaurant?.name
            this.cuisine = restaurant?.firstCuisine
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
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams().apply {
            itemId = productId
            itemName = productName
            this.partnerType = partnerType
        }).with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Same fields and sinks as trackAddProductRemarks; only the passed title tells adding and
     * editing apart.
     */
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

    /**
     * The title is fixed by analyticsTitleManager; partnerType is non-null here, unlike the other
     * partner-type events.
     */
    override fun trackReachedMov(partnerType: String) {
        analytics.trackEvent(
            analyticsTitleManager.reachMov,
            createAnalyticsWithDefaultParams().apply {
                this.partnerType = partnerType
            }
        ).with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackBeginCheckout(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?) {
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
        val restaurant = getRestaurant(restaurantId)
        // Built without the default parameters, unlike the cart events; only the fields assigned
        // below reach Firebase and Leanplum.
        AnalyticsParams().apply {
            // Google Analytics is left out of the sinks for a submitted order, while the cart
            // events above also send to it.
            this.paymentMethod = paymentMethod
            this.referenceNumber = referenceNumber
            this.deliveryType = deliveryType
            this.restaurantName = restaurant?.name
            this.cuisine = restaurant?.firstCuisine
            this.basketPrice = totalBasketPrice
            this.itemsNames = dishNames
            this.productCount = productsCount
            // Only the type of the checkout type is stored, not the object itself.
            this.checkoutType = checkoutType.type
            this.savedPaymentMethod = savedPaymentMethod.toAnalyticsString()
            this.partnerType = partnerType
        }.also {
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
        // No restaurant lookup or basket data here; a payment error is described only by method,
        // status, delivery and checkout type.
        AnalyticsParams().apply {
            this.paymentMethod = paymentMethod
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
            // voucherAmount is turned into a string with BigDecimal.toString, which keeps the
            // value's scale; 5.00 is sent as "5.00", while a very small or large value can come
            // out in exponent form such as "1E+3".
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
            // Unlike voucherAmount, allowanceAmount is stored as a BigDecimal without conversion.
            this.allowanceAmount = allowanceAmount
            this.deliveryType = deliveryType
            this.checkoutType = checkoutType.type
        }.also {
            analytics.trackEvent(analyticsEventTitle, it)
                .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
        }
    }

    /**
     * A null userId is passed straight on to the proxy; what it does with null is up to trackUser.
     */
    override fun trackUserId(userId: String?) {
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
            // The percentage and the amount are recorded independently; nothing here checks that
            // amount matches percentage of any total.
            this.tippingPercentage = percentage
            this.transactionId = transactionId
            this.tippingAmount = amount
            // Currency arrives here as a String, whereas trackAddToCart takes a
            // java.util.Currency.
            this.transactionCurrency = currency
            this.paymentMethod = paymentMethod
            this.onlinePaymentStatus = paymentStatus
            this.partnerType = partnerType
        }.also {
            analytics.trackEvent(analyticsEventTitle, it)
                .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
        }
    }
}
