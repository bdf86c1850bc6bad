/*
 * Turns one search results page into a page of restaurants, mapping each restaurant through
 * SearchRestaurantDataMapper. It reads the same SearchPageDataModel as DishesPageDataMapper.
 */
package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.SearchPageDataModel
import com.telvinor.android.domain.search.models.SearchRestaurantsPageDomainModel
import javax.inject.Inject

class SearchRestaurantsPageDataMapper @Inject constructor(
    private val searchRestaurantDataMapper: SearchRestaurantDataMapper
) {
    /**
     * totalPages is taken from totalPagesRestaurants, not totalPagesDishes, so restaurant paging
     * can end on a different page than dish paging for the same search.
     */
    fun mapToDomain(param: SearchPageDataModel): SearchRestaurantsPageDomainModel =
        SearchRestaurantsPageDomainModel(
            page = param.page,
            totalPages = param.totalPagesRestaurants,
            totalRestaurants = param.totalRestaurants,
            totalDishes = param.totalDishes,
            restaurants = param.restaurants.map { searchRestaurantDataMapper.mapToDomain(it) }
        )
}
