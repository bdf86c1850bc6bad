/*
 * Turns a domain page of dish search results into its UI model. It copies the restaurant and dish
 * totals and maps each dish through DishUiMapper.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.search.model.DishesPageUiModel
import javax.inject.Inject

class DishesPageUiMapper @Inject constructor(
    val dishUiMapper: DishUiMapper
) {
    fun mapToUi(
        page: DishesPageDomainModel,
        countryCode: String,
        countryDefaultLanguageIso: String,
        languageCode: String,
        orderMode: OrderMode,
        limitNumberOfRatings: Boolean
    ): DishesPageUiModel =
        DishesPageUiModel(
            restaurantCount = page.totalRestaurants,
            dishesCount = page.totalDishes,
            dishes = page.dishes.map {
                // Every dish receives the same country, default-language, language, order-mode and
                // rating-limit arguments, in this method's own parameter order.
                dishUiMapper.mapToUi(
                    it,
                    countryCode,
                    countryDefaultLanguageIso,
                    languageCode,
                    orderMode,
                    limitNumberOfRatings
                )
            }
        )
}
