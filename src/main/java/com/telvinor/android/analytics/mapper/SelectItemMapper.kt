/*
 * Converts select-item tracking values into the fixed lowercase strings sent as analytics
 * parameters. The methods do not depend on each other and share only the rating formatter, so
 * callers pick the method that matches the parameter they are filling.
 */
package com.telvinor.android.analytics.mapper

import com.telvinor.android.domain.analytics.model.SelectItemEventParameters
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ItemCategoryTracking
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ItemListNameTracking
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ItemPromotionNameTracking
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ListFiltersTracking
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.RestaurantOpeningStatusTracking
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.RestaurantPartnerTypeTracking
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.RestaurantRatingTracking
import java.text.DecimalFormat
import javax.inject.Inject

class SelectItemMapper @Inject constructor() {

    /**
     * The pattern keeps exactly one decimal digit, rounding half-even. It uses the default
     * locale's decimal separator, so some locales produce a comma instead of a dot.
     */
    private val decimalFormat = DecimalFormat("0.0")

    fun mapItemListName(itemListName: ItemListNameTracking): String {
        return when (itemListName) {
            ItemListNameTracking.Open -> "open now"
            ItemListNameTracking.Preorder -> "preorder"
            ItemListNameTracking.ClosedForDelivery -> "closed for delivery"
            ItemListNameTracking.ClosedForPickup -> "closed for pickup"
            ItemListNameTracking.RestaurantResults -> "restaurant results"
            ItemListNameTracking.DishResults -> "dish results"
        }
    }

    fun mapOpeningStatus(restaurantOpeningStatus: RestaurantOpeningStatusTracking): String {
        return when (restaurantOpeningStatus) {
            RestaurantOpeningStatusTracking.Opened -> "open"
            RestaurantOpeningStatusTracking.Preorder -> "preorder"
            RestaurantOpeningStatusTracking.Closed -> "closed"
        }
    }

    /**
     * Joins with the default ", " separator, e.g. [FreeDelivery, MOV] gives "free delivery, mov";
     * an empty list gives an empty string.
     */
    fun mapListFilters(listFilters: List<SelectItemEventParameters.ListFiltersTracking>): String =
        listFilters.joinToString { mapListFilter(it) }

    fun mapListFilter(filter: ListFiltersTracking): String = when (filter) {
        ListFiltersTracking.FreeDelivery -> "free delivery"
        ListFiltersTracking.MOV -> "mov"
        ListFiltersTracking.Ratings -> "ratings"
        ListFiltersTracking.Discounts -> "discounts"
        ListFiltersTracking.StampCards -> "stampcards"
        ListFiltersTracking.Sodexo -> "sodexo"
    }

    fun mapRestaurantRating(restaurantRating: RestaurantRatingTracking): String {
        // The formatted rating and the raw count are joined by a pipe, e.g. a rating of 4.36 with
        // 120 ratings gives "4.4|120".
        return "${decimalFormat.format(restaurantRating.rating)}|${restaurantRating.ratingCount}"
    }

    fun mapPartnerType(restaurantPartnerType: RestaurantPartnerTypeTracking?): String {
        // Only Grocery maps to "grocery"; null and every other partner type fall back to
        // "restaurant".
        return if (restaurantPartnerType == RestaurantPartnerTypeTracking.Grocery) "grocery" else "restaurant"
    }

    fun mapPromotionName(promotionName: ItemPromotionNameTracking): String {
        return when (promotionName) {
            is ItemPromotionNameTracking.FreeFromXTracking -> "free from ${promotionName.value}"
            ItemPromotionNameTracking.FreeDeliveryTracking -> "free delivery"
            // No promotion yields an empty string rather than null.
            ItemPromotionNameTracking.NoPromotionTracking -> ""
        }
    }

    fun mapItemCategory(category: ItemCategoryTracking): String {
        return when (category) {
            ItemCategoryTracking.Restaurant -> "restaurant"
            // Search categories use underscores, unlike the space-separated list names above.
            ItemCategoryTracking.RestaurantSearch -> "restaurant_search"
            ItemCategoryTracking.DishSearch -> "dish_search"
        }
    }
}
