/*
 * Builds a TrackingManagerImpl over relaxed mocks, with a real AnalyticsProxy forwarding to the
 * four trackers, then places one order through trackTransaction. Each test captures the
 * AnalyticsParams that one tracker receives and checks the fields that tracker is expected to get.
 * The restaurant comes from a stubbed repository, the uid from the client id repository and the
 * zip code from the tracking address repository.
 */
package com.telvinor.android.analytics

import com.telvinor.android.analytics.adjust.AdjustTracker
import com.telvinor.android.analytics.google.FirebaseTracker
import com.telvinor.android.analytics.google.GoogleTracker
import com.telvinor.android.analytics.leanplum.LeanplumTracker
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import com.telvinor.android.repositories.tracking.address.TrackingAddress
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurant
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import java.math.BigDecimal
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/**
 * The order (transaction) event: one placed order becomes a Firebase, a Google Analytics and an
 * Adjust event whose parameters come from the order and the cached restaurant.
 */
class TrackingManagerImplTransactionTest {

    /**
     * Relaxed, so any tracker call not stubbed in a test returns a default instead of failing.
     */
    private val adjust = mockk<AdjustTracker>(relaxed = true)
    private val google = mockk<GoogleTracker>(relaxed = true)
    private val firebase = mockk<FirebaseTracker>(relaxed = true)
    private val leanplum = mockk<LeanplumTracker>(relaxed = true)
    /**
     * Distinct ids per network; the stubs below match on this title object.
     */
    private val title = AnalyticsEventTitle(adjust = 1, googleAnalytics = 2, firebase = 3)
    private lateinit var trackingManager: TrackingManagerImpl

    /**
     * The only restaurant the repository knows, under id r1.
     */
    private val restaurant = TrackingRestaurant(
        id = "r1",
        name = "Pizza Place",
        cuisines = listOf("Pizza"),
        ratingStars = 4.5f,
        ratingCount = 10,
        openingStatus = OpeningStatus.OPEN,
        headerImageType = "photo",
        restaurantRank = 2,
        restaurantCount = 7,
        openRestaurantCount = 5,
        minimumOrderValue = "10.00"
    )

    @Before
    fun setUp() {
        // The configuration's "10.27.0" is what Google Analytics is expected to report as
        // appVersion. The client id client-1 becomes the uid, and the tracking address's zip code
        // 8000 becomes zipCode.
        trackingManager = TrackingManagerImpl(
            context = mockk(relaxed = true),
            analytics = AnalyticsProxy(adjust, google, firebase, leanplum),
            facebookTracker = mockk(relaxed = true),
            appConfig = TakeawayConfiguration("14", "app", false, "DK", false, "10.27.0", "model", "app.id"),
            countryRepository = mockk(relaxed = true),
            userRepository = mockk(relaxed = true),
            clientIdsRepository = mockk(relaxed = true) { every { clientId } returns "client-1" },
            trackingAddressRepository = mockk { every { getTrackingAddress() } returns TrackingAddress(0.0, 0.0, "Aarhus", "8000") },
            trackingRestaurantRepository = mockk {
                // MockK lets the most recently declared matching stub win, so the catch-all null
                // comes first and the r1 stub after it; in the other order r1 would also get null.
                every { getTrackingRestaurant(any()) } returns null
                every { getTrackingRestaurant("r1") } returns restaurant
            },
            selectItemMapper = mockk(relaxed = true),
            analyticsTitleManager = mockk(relaxed = true),
            analyticsOrderModeMapper = mockk(relaxed = true),
            analyticsRestaurantOpeningStatusMapper = mockk(relaxed = true),
            analyticsPaymentMethodMapper = mockk(relaxed = true)
        )
    }

    /**
     * By default this is an order at r1, marked as a reorder by a returning customer; each test
     * overrides one of the three to see its effect.
     */
    private fun trackOrder(restaurantId: String = "r1", isReorder: Boolean = true, returning: Boolean = true) =
        trackingManager.trackTransaction(
            analyticsEventTitle = title,
            restaurantId = restaurantId,
            orderNumber = "ORD-1",
            orderInformation = "info",
            cid = "cid-9",
            voucherName = null,
            orderValue = BigDecimal("25.50"),
            voucherAmount = BigDecimal("0.00"),
            productQuantity = 3,
            deliveryCosts = BigDecimal("2.50"),
            transactionCosts = BigDecimal("0.00"),
            productIds = "p1;p2",
            currency = Currency.getInstance("DKK"),
            isReorder = isReorder,
            paymentMethod = AnalyticsPaymentMethod.values().first(),
            deliveryType = "delivery",
            savedPaymentMethod = false,
            itemAgeRestricted = false,
            coordinates = "1,2",
            partnerType = null,
            deliveryTime = null,
            isScooberTransaction = false,
            customerIsReturning = returning
        )

    @Test
    fun firebaseGetsTheOrderWithoutAppVersionCountryAndAffiliation() {
        val params = slot<AnalyticsParams>()
        // The capture only matches a call whose third argument is true.
        every { firebase.trackEvent(title, capture(params), true) } returns Unit

        trackOrder()

        with(params.captured) {
            assertEquals("ORD-1", transactionId)
            assertEquals("ORD-1", eCommerceTransactionId)
            assertEquals(BigDecimal("25.50"), transactionTotal)
            // Delivery costs of BigDecimal 2.50 arrive as the string "2.50".
            assertEquals("2.50", transactionShipping)
            assertEquals("DKK", transactionCurrency)
            assertEquals("Pizza Place", restaurantName)
            assertEquals(3, productCount)
            // The Boolean isReorder is reported as "yes" or "no".
            assertEquals("yes", isReorder)
            assertEquals("client-1", uid)
            // These three are null for Firebase, while Google Analytics receives appVersion and
            // affiliation.
            assertNull(appVersion)
            assertNull(countryCode)
            assertNull(transactionAffiliation)
        }
    }

    @Test
    fun googleAnalyticsKeepsTheDefaultsAndAffiliation() {
        val params = slot<AnalyticsParams>()
        every { google.trackEvent(title, capture(params), true) } returns Unit

        trackOrder(isReorder = false)

        with(params.captured) {
            assertEquals("10.27.0", appVersion)
            // The affiliation is the restaurant id.
            assertEquals("r1", transactionAffiliation)
            assertEquals("8000", zipCode)
            assertEquals("no", isReorder)
        }
    }

    @Test
    fun adjustGetsTheCombinedActionValueAndCustomerStatus() {
        val params = slot<AnalyticsParams>()
        every { adjust.trackEvent(title, capture(params)) } returns Unit

        trackOrder(returning = false)

        // Order number, order information and cid are joined with ", ".
        assertEquals("ORD-1, info, cid-9", params.captured.actionValue)
        // returning = false maps to the negative customer status.
        assertEquals(CUSTOMER_RETURNING_NEGATIVE_STATUS, params.captured.consumerstatus)
    }

    @Test
    fun unknownRestaurantSendsNothing() {
        // The repository returns null for every id but r1, and no tracker call is then expected.
        trackOrder(restaurantId = "unknown")

        verify(exactly = 0) { firebase.trackEvent(any<AnalyticsEventTitle>(), any(), any()) }
        verify(exactly = 0) { adjust.trackEvent(any(), any()) }
    }
}
