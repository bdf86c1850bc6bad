/*
 * Turns one search results page into a page of dishes, mapping each dish through DishDataMapper.
 */
package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.SearchPageDataModel
import com.telvinor.android.domain.search.models.DishesPageDomainModel
import javax.inject.Inject

class DishesPageDataMapper @Inject constructor(
    private val dishDataMapper: DishDataMapper
) {
    /**
     * totalPages comes from totalPagesDishes, while both total counts are copied, so a dish page
     * still reports how many restaurants matched.
     */
    fun mapToDomain(param: SearchPageDataModel): DishesPageDomainModel =
        DishesPageDomainModel(
            page = param.page,
            totalPages = param.totalPagesDishes,
            totalDishes = param.totalDishes,
            totalRestaurants = param.totalRestaurants,
            dishes = param.dishes.map { dishDataMapper.mapToDomain(it) }
        )
}
