/*
 * Turns a domain page of restaurant search results into its UI model. It copies the restaurant and
 * dish totals and maps each restaurant through SearchRestaurantUiMapper with shared locale,
 * order-mode and rating-limit settings.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.search.models.SearchRestaurantsPageDomainModel
import com.telvinor.android.search.model.RestaurantPageUiModel
import javax.inject.Inject

class SearchRestaurantsPageUiMapper @Inject constructor(
    private val searchRestaurantUiMapper: SearchRestaurantUiMapper
) {
    fun mapToUi(
        page: SearchRestaurantsPageDomainModel,
        countryCode: String,
        countryDefaultLanguageIso: String,
        languageIso: String,
        orderMode: OrderMode,
        limitNumberOfRatings: Boolean
    ): RestaurantPageUiModel =
        RestaurantPageUiModel(
            restaurantCount = page.totalRestaurants,
            dishesCount = page.totalDishes,
            restaurants = page.restaurants.map {
                // The callee takes languageIso before countryDefaultLanguageIso, the reverse of
                // this method's own parameter order, so the positional arguments are crossed here.
                // Passing them in this method's order would swap the two languages.
                searchRestaurantUiMapper.mapToUi(
                    it,
                    countryCode,
                    languageIso,
                    countryDefaultLanguageIso,
                    orderMode,
                    limitNumberOfRatings,
                )
            }
        )
}
