package com.telvinor.android.repositories.restaurant.model

import android.location.Location
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import com.telvinor.android.repositories.enums.SortingValue
import java.math.BigDecimal
import java.util.Locale

/**
 * Smart wrapper for [RestaurantListItem]'s, allows for convenient filtering and sorting methods.
 */

data class RestaurantList(private val restaurants: List<RestaurantListItem> = emptyList()) :
    List<RestaurantListItem> by restaurants {

    /**
     * Filteralls restaurants where the value of a restaurant's OrderMode matches the provided parameter value.
     */
    fun filter(orderMode: OrderMode): RestaurantList {
        // Passing DELIVERY_AND_PICKUP keeps every item, and an item offering DELIVERY_AND_PICKUP
        // matches any requested mode.
        return restaurants.filter { item ->
            item.orderMode == orderMode || item.orderMode == OrderMode.DELIVERY_AND_PICKUP || orderMode == OrderMode.DELIVERY_AND_PICKUP
        }.toRestaurantList()
    }

    /**
     * Filteralls restaurants where the provided cuisine exists in their cuisine ids.
     * If the provided cuisine is null then everything is returned unfiltered.
     */
    fun filter(cuisine: Cuisine?): RestaurantList {
        // The ?: this fallback also applies if the filtered block returned null, which
        // toRestaurantList would never do here.
        return cuisine?.let { selectedCuisine ->
            restaurants.filter { item ->
                item.cuisineIds.contains(selectedCuisine.id)
            }.toRestaurantList()
                    // If the provided cuisine is null then returns everything unfiltered.
        } ?: this
    }


    /**
     * Filteralls restaurants where any of the provided cuisines exist in their cuisine ids.
     */
    fun filter(cuisines: List<Cuisine>): RestaurantList {

        // An empty selection means no filter, and the same instance is returned instead of an
        // empty list.
        return if (cuisines.isEmpty()) this else {

            // Map the ids once up front rather than mapping the cuisines again for each
            // restaurant.
            val cuisineIds = cuisines.map { it.id }

            restaurants.filter { item ->
                item.cuisineIds.any { restaurantCuisine -> cuisineIds.contains(restaurantCuisine) }
            }.toRestaurantList()

        }
    }

    /**
     * Filteralls restaurants where their minimum order costs are at most the provided maximum
     * and at least the provided minimum.
     */
    fun filterMinimumOrderAmount(minimum: BigDecimal, maximum: BigDecimal): RestaurantList {
        return restaurants.filter { restaurant ->
            restaurant.minimumOrderCosts >= minimum
                    && restaurant.minimumOrderCosts <= maximum
        }.toRestaurantList()
    }

    /**
     * Filteralls restaurants where their delivery costs are either zero or are at least
     * minimum and below maximum.
     */
    fun filterDeliveryCost(minimum: BigDecimal, maximum: BigDecimal): RestaurantList {
        return restaurants.filter { restaurant ->
            if (restaurant.minimumDeliveryCosts.compareTo(BigDecimal.ZERO) != 0) {
                // The upper bound is exclusive here, unlike filterMinimumOrderAmount. A cost equal
                // to maximum is dropped: with range 0–5, a cost of 5 is excluded.
                restaurant.minimumDeliveryCosts >= minimum && restaurant.minimumDeliveryCosts < maximum
            } else true
        }.toRestaurantList()
    }

    /**
     * Filteralls restaurants where their average ratingscore is at least minimumRatingStars.
     */
    fun filterMinimumRating(minimumRatingStars: Int): RestaurantList {
        return restaurants.filter { restaurant ->
            restaurant.rating >= minimumRatingStars
        }.toRestaurantList()
    }

    /**
     * Filteralls restaurants that have discounts.
     */
    fun filterDiscounts(discountsOnly: Boolean = true): RestaurantList {
        return restaurants.filter { restaurant ->
            if (discountsOnly) restaurant.hasDiscounts else true
        }.toRestaurantList()
    }

    /**
     * Filteralls restaurants that have stampcards.
     */
    fun filterStampCards(stampCardsOnly: Boolean = true): RestaurantList {
        return restaurants.filter { item ->
            if (stampCardsOnly) item.hasStampCards else true
        }.toRestaurantList()
    }

    /**
     * Filteralls restaurants that have sodexo
     */
    fun filterSodexo(sodexoOnly: Boolean = true): RestaurantList {
        return restaurants.filter { item ->
            if (sodexoOnly) item.hasSodexo else true
        }.toRestaurantList()
    }

    /**
     * Filter all restaurants that have free delivery costs.
     */
    fun filterFreeDelivery(freeDelivery: Boolean = true): RestaurantList {
        return restaurants.filter { item ->
            if (freeDelivery) (item.minimumDeliveryCosts.compareTo(BigDecimal.ZERO) == 0) else true
        }.toRestaurantList()
    }

    /**
     * Filter all restaurants by the given predicate.
     */
    fun filter(predicate: RestaurantListItem.() -> Boolean): RestaurantList {
        return restaurants.filter(predicate).toRestaurantList()
    }

    /**
     * Sort all restaurants: closed ones last, then favorites first, then open ones first,
     * then by the provided [SortingValue].
     */
    fun sort(orderMode: OrderMode, sortingValue: SortingValue): RestaurantList {
        val comparator: Comparator<RestaurantListItem> = when (sortingValue) {
            // sortingValues is looked up by key, so an item without that key yields null. Null
            // sorts first under compareBy and therefore last under compareByDescending.
            SortingValue.REVIEW -> compareByDescending<RestaurantListItem> { it.sortingValues[sortingValue] }
                .thenByDescending { it.ratingCount }
            SortingValue.NEWEST,
            SortingValue.POPULARITY,
            SortingValue.DISCOUNTS -> compareByDescending { it.sortingValues[sortingValue] }
            SortingValue.BEST_MATCH_DELIVERY,
            SortingValue.ESTIMATED_DELIVERY_TIME,
            SortingValue.MINIMAL_ORDER,
            SortingValue.DELIVERY_COST,
            SortingValue.BEST_MATCH_PICKUP,
            SortingValue.AVERAGE_PRICE,
            SortingValue.DISTANCE -> compareBy { it.sortingValues[sortingValue] }
            // Lowercasing with a fixed Locale.ENGLISH keeps the order independent of the device
            // locale; under a Turkish locale, for example, "I" would lowercase differently.
            SortingValue.ALPHABETICAL -> compareBy { it.name.lowercase(Locale.ENGLISH) }
        }



        // Every primary key here compares Booleans, where false sorts before true. Closed
        // restaurants (true) therefore go last, and the descending keys put favourites and then
        // open ones first. The chosen sorting value only breaks ties within those groups.
        return restaurants.sortedWith(
            compareBy<RestaurantListItem> { restaurant ->
                restaurant.getOpeningStatus(orderMode) == OpeningStatus.CLOSED
            }
                .thenByDescending { restaurant ->
                    restaurant.isFavorite
                }
                .thenByDescending { restaurant ->
                    restaurant.getOpeningStatus(orderMode) == OpeningStatus.OPEN
                }
                .then(comparator)
        ).toRestaurantList()
    }


    /**
     * Sorts restaurants by their opening status for the provided [OrderMode].
     * Sorting is: OPEN -> PREORDER -> CLOSED
     */
    fun sortedByOpenClosedStatus(orderMode: OrderMode): RestaurantList {

        // The when covers all three statuses without an else, so adding an OpeningStatus value
        // forces this mapping to be updated.
        val comparator = compareBy<RestaurantListItem> {

            when (it.getOpeningStatus(orderMode)) {
                OpeningStatus.OPEN -> 0
                OpeningStatus.PREORDER -> 1
                OpeningStatus.CLOSED -> 2
            }

        }
        // This sorts through the delegated List, which is the same data as restaurants. sortedWith
        // is stable, so items with equal status keep their current relative order.
        return sortedWith(comparator).toRestaurantList()

    }


    /**
     * Sort all restaurants by the provided [SortingValue] only.
     */
    fun sortedBy(sortMethod: SortingValue = SortingValue.BEST_MATCH_DELIVERY): RestaurantList {
        return when (sortMethod) {
            SortingValue.REVIEW -> restaurants.sortedWith(
                compareByDescending<RestaurantListItem> { it.sortingValues[sortMethod] }
                    .thenByDescending { it.ratingCount }
            )
            SortingValue.NEWEST,
            SortingValue.POPULARITY,
            SortingValue.DISCOUNTS -> restaurants.sortedByDescending { it.sortingValues[sortMethod] }
            SortingValue.BEST_MATCH_DELIVERY,
            SortingValue.DISTANCE,
            SortingValue.ESTIMATED_DELIVERY_TIME,
            SortingValue.MINIMAL_ORDER,
            SortingValue.DELIVERY_COST,
            SortingValue.AVERAGE_PRICE,
            SortingValue.BEST_MATCH_PICKUP -> restaurants.sortedBy { it.sortingValues[sortMethod] }
            SortingValue.ALPHABETICAL -> restaurants.sortedBy { it.name.lowercase(Locale.ENGLISH) }
        }.toRestaurantList()
    }

    /**
     * Sorts restaurants ascending by the value returned from the given selector.
     */
    fun sortedBy(selector: (RestaurantListItem) -> Comparable<*>?): RestaurantList {
        // A null selector result sorts before every non-null value.
        return restaurants.sortedWith(compareBy(selector)).toRestaurantList()
    }

    /**
     * Sorts restaurants descending by the value returned from the given selector.
     */
    fun sortedByDescending(selector: (RestaurantListItem) -> Comparable<*>?): RestaurantList {
        // Descending order puts null selector results last.
        return restaurants.sortedWith(compareByDescending(selector)).toRestaurantList()
    }

    /**
     * Add provided list of cuisines to the [RestaurantListItem] instances.
     */
    fun withCuisines(cuisineList: List<Cuisine>): RestaurantList {
        return restaurants.map { restaurant ->

            restaurant.copy(cuisinesList = cuisineList.filter { cuisine ->
                restaurant.cuisineIds.contains(cuisine.id)
            })
        }.toRestaurantList()
    }

    /**
     * Sets on each restaurant its distance in kilometres to the provided location.
     */

    fun withDistance(distanceTo: Location): RestaurantList {
        return restaurants.map { restaurant ->
            val restaurantLocation = Location("manual")
            val lattitude = restaurant.address.latitude
            val longitude = restaurant.address.longitude

            if (lattitude != null && longitude != null) {
                restaurantLocation.latitude = lattitude
                restaurantLocation.longitude = longitude
            }

            // When either coordinate is null the restaurant location stays at its default (0, 0),
            // so the distance is measured to that point rather than skipped. Location.distanceTo
            // returns metres as a Float, so 2500 m becomes 2.5 km.
            restaurant.copy(distance = distanceTo.distanceTo(restaurantLocation) / 1000.0)
        }.toRestaurantList()
    }

    /**
     * The value is computed once on first access and then cached. This holds because restaurants
     * is a read-only val and every filter or sort returns a new RestaurantList.
     */
    val hasGroceries: Boolean by lazy {
        this.restaurants.any { it.partnerType == PartnerType.GROCERY }
    }

    /**
     * Overriding the delegated size stores the count once at construction instead of forwarding
     * each call.
     */
    override val size: Int = restaurants.size

}

internal fun List<RestaurantListItem>.toRestaurantList() = RestaurantList(this)

internal fun emptyRestaurantList() = RestaurantList()

/**
 * Builds a RestaurantList from the given items in argument order; no arguments gives an empty
 * list.
 */
internal fun restaurantListOf(vararg restaurants: RestaurantListItem): RestaurantList {
    return listOf(*restaurants).toRestaurantList()
}
