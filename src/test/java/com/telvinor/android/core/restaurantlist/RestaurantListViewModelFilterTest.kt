/*
 * Runs RestaurantListViewModel under Robolectric with unconfined dispatchers and relaxed mocks, so
 * coroutine and LiveData work is finished once the main looper is idled. Most tests call
 * filterRestaurants directly with a list of transformations that ends with a REVIEW sorting step,
 * and compare the ids that come out in order. The cuisine test goes through LiveData instead: it
 * pushes a list into allRestaurants, observes cuisineFilteredRestaurants and then clicks a cuisine
 * entry.
 */
package com.telvinor.android.core.restaurantlist

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.language.LocalizedTranslations
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.Address
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import io.mockk.every
import io.mockk.mockk
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The restaurant list's filtering and sorting: the order mode hides what it cannot serve, closed
 * restaurants go last, the chosen sorting orders the rest, the filter page's filters (free
 * delivery, rating) narrow the list, and a chosen cuisine keeps only its restaurants.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestaurantListViewModelFilterTest {

    private val pizza = Cuisine(1, LocalizedTranslations().apply { en = "Pizza"; da = "Pizza" })
    private val sushi = Cuisine(2, LocalizedTranslations().apply { en = "Sushi"; da = "Sushi" })
    private lateinit var viewModel: RestaurantListViewModel

    /**
     * The rating doubles as the item's REVIEW sorting value, so sorting by REVIEW orders by
     * rating. One status is used for both delivery and pickup, and deliveryCost feeds both minimum
     * cost fields.
     */
    private fun restaurant(
        id: String,
        orderMode: OrderMode = OrderMode.DELIVERY_AND_PICKUP,
        status: OpeningStatus = OpeningStatus.OPEN,
        rating: Float = 3f,
        deliveryCost: String = "0",
        cuisine: Cuisine = pizza,
    ) = RestaurantListItem(
        id = id,
        name = id,
        orderMode = orderMode,
        logoImageUrl = "",
        address = Address(),
        headerImageUrl = "",
        cuisineIds = listOf(cuisine.id),
        cuisinesList = listOf(cuisine),
        rating = rating,
        deliveryOpeningStatus = status,
        pickupOpeningStatus = status,
        sortingValues = linkedMapOf(SortingValue.REVIEW to rating.toDouble()),
        minimumDeliveryCosts = BigDecimal(deliveryCost),
        minimumDeliveryCostFrom = BigDecimal(deliveryCost),
        estimatedDeliveryTimeRange = null,
        deliveryDetails = null,
    )

    /**
     * Each transformation list below puts this step after any filters; the expected orders list
     * the highest REVIEW value first.
     */
    private val sorting = SortingTransformation(
        options = RestaurantListViewModel.DELIVERY_SORTING_OPTIONS,
        currentValue = SortingValue.REVIEW,
    )

    @Before
    fun setUp() {
        // Unconfined runs launched coroutines straight away on the calling thread, so work started
        // during setup or in a test completes without a test dispatcher.
        val dispatchers = object : CoroutineContextProvider() {
            override val main = Dispatchers.Unconfined
            override val io = Dispatchers.Unconfined
        }
        // The country lists pizza and sushi, the two cuisines the restaurant builder uses.
        val country = mockk<Country>(relaxed = true) { every { cuisines } returns listOf(pizza, sushi) }
        viewModel = RestaurantListViewModel_Factory.newInstance(
            mockk(relaxed = true) { every { this@mockk.country } returns country },
            mockk(relaxed = true) { every { getCurrentLanguage() } returns Language.EN },
            dispatchers,
            mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
            mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
            mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
            mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
            // a relaxed mock's TResult holds no Boolean; the use case over a relaxed flag source does
            IsOmnibusEnabled(mockk(relaxed = true)), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
            mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
            mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
        )
        // These two are assigned on the built view model rather than passed to newInstance.
        viewModel.trackingManager = mockk(relaxed = true)
        viewModel.analyticsTitleManager = mockk(relaxed = true)
        // All tests run in delivery mode; idle() then runs any work posted to the main looper
        // during setup before a test starts.
        viewModel.initOrderMode(OrderMode.DELIVERY)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ids(list: List<RestaurantListItem>) = list.map { it.id }

    @Test
    fun deliveryHidesPickupOnlyRestaurants() {
        val list = RestaurantList(listOf(restaurant("a"), restaurant("pickupOnly", orderMode = OrderMode.PICKUP)))

        // With DELIVERY set in setUp, the PICKUP-only restaurant is dropped while the
        // DELIVERY_AND_PICKUP one stays.
        assertEquals(listOf("a"), ids(viewModel.filterRestaurants(list, listOf(sorting))))
    }

    @Test
    fun closedRestaurantsComeLastWhateverTheirRating() {
        val list = RestaurantList(
            listOf(
                restaurant("closedTop", status = OpeningStatus.CLOSED, rating = 5f),
                restaurant("openLow", rating = 2f),
                restaurant("openHigh", rating = 4f),
            )
        )

        // closedTop has the highest rating, 5, but is closed, so it comes after the open ones,
        // which are ordered 4 then 2.
        assertEquals(listOf("openHigh", "openLow", "closedTop"), ids(viewModel.filterRestaurants(list, listOf(sorting))))
    }

    @Test
    fun freeDeliveryFilterDropsRestaurantsWithDeliveryCost() {
        val list = RestaurantList(listOf(restaurant("free"), restaurant("paid", deliveryCost = "2.50")))

        // Only a minimum delivery cost of zero passes the free-delivery filter, so the 2.50
        // restaurant is removed.
        val filtered = viewModel.filterRestaurants(list, listOf(FreeDeliveryTransformation(true), sorting))

        assertEquals(listOf("free"), ids(filtered))
    }

    @Test
    fun ratingFilterKeepsRestaurantsAtOrAboveTheRating() {
        val list = RestaurantList(listOf(restaurant("r2", rating = 2f), restaurant("r4", rating = 4f), restaurant("r5", rating = 5f)))

        // RatingFilterTransformation(4) keeps ratings of 4 and above, so r2 goes, and REVIEW
        // sorting then puts r5 before r4.
        val filtered = viewModel.filterRestaurants(list, listOf(RatingFilterTransformation(4), sorting))

        assertEquals(listOf("r5", "r4"), ids(filtered))
    }

    @Test
    fun chosenCuisineKeepsOnlyItsRestaurants() {
        val observed = mutableListOf<RestaurantList>()
        // LiveData derived from other LiveData only updates while it has an active observer, so
        // both outputs get a permanent observer before any data is pushed.
        viewModel.cuisineFilteredRestaurants.observeForever { observed += it }
        viewModel.visibleCuisines.observeForever { }
        (viewModel.allRestaurants as MutableLiveData<RestaurantList>).value =
            RestaurantList(listOf(restaurant("p1"), restaurant("s1", cuisine = sushi), restaurant("p2", rating = 4f)))
        shadowOf(Looper.getMainLooper()).idle()
        // Compared as a set: before a cuisine is chosen, all three restaurants come through,
        // whatever their order.
        assertEquals(setOf("p1", "s1", "p2"), ids(observed.last()).toSet())

        // Clicking the sushi entry narrows the latest emission to s1 alone, and both pizza
        // restaurants drop out.
        viewModel.onCuisineListItemClicked(CuisineListItem.Cuisine(sushi.id, "Sushi", false), false, 1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("s1"), ids(observed.last()))
    }
}
