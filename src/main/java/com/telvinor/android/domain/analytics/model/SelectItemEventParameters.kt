/*
 * Groups into one immutable value the details of an item picked from a list: the item and its
 * position, its restaurant's details, the list's counts, sorting and filters. Nested types limit
 * categorical fields to fixed sets, and money amounts use BigDecimal so no binary rounding enters.
 * The three nullable fields may be left unknown. As a data class it compares and copies by field
 * values.
 */
package com.telvinor.android.domain.analytics.model

import java.math.BigDecimal

data class SelectItemEventParameters(
    val itemId: String,
    val itemName: String,
    val itemCategory: ItemCategoryTracking,
    val itemAffiliate: String,
    val itemIndex: Int,
    val itemPromotionName: ItemPromotionNameTracking,
    val itemListName: ItemListNameTracking,
    val itemListId: String,
    val itemLocationId: String,
    val restaurantPromoted: Boolean?,
    val restaurantStampcard: Boolean?,
    val restaurantDeliveryTime: String,
    val restaurantDeliveryCost: BigDecimal,
    val restaurantIsFavorite: Boolean,
    val restaurantIsNew: Boolean,
    val restaurantRating: RestaurantRatingTracking,
    val restaurantPartnerType: RestaurantPartnerTypeTracking?,
    val restaurantMov: BigDecimal,
    val countsTotal: Int,
    val countsOpen: Int,
    val listFiltersCuisine: String,
    val listFiltersSearch: String,
    val listSortedBy: String,
    val listFilters: List<ListFiltersTracking>,
    val listDeliveryType: String,
    val restaurantOpeningStatus: RestaurantOpeningStatusTracking
) {
    enum class ItemCategoryTracking {
        Restaurant,
        RestaurantSearch,
        DishSearch,
    }

    /**
     * Sealed, so a when over it is exhaustive. Only FreeFromXTracking carries data, its threshold
     * amount; the other two are singletons.
     */
    sealed class ItemPromotionNameTracking {
        object NoPromotionTracking : ItemPromotionNameTracking()
        data class FreeFromXTracking(val value: BigDecimal) : ItemPromotionNameTracking()
        object FreeDeliveryTracking : ItemPromotionNameTracking()
    }

    enum class ItemListNameTracking {
        Open,
        Preorder,
        ClosedForDelivery,
        ClosedForPickup,
        RestaurantResults,
        DishResults
    }

    data class RestaurantRatingTracking(
        val rating: Double,
        val ratingCount: Int,
    )

    enum class RestaurantPartnerTypeTracking {
        Restaurant,
        Grocery
    }

    /**
     * listFilters holds these as a List, so several filters can be reported at once and duplicates
     * are not rejected.
     */
    enum class ListFiltersTracking {
        FreeDelivery,
        MOV,
        Ratings,
        Discounts,
        StampCards,
        Sodexo
    }

    enum class RestaurantOpeningStatusTracking {
        Opened,
        Preorder,
        Closed
    }
}
