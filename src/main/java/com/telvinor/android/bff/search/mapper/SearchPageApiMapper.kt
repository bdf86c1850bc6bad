/*
 * Builds a search page data model from the API response. It copies pagination and totals, and
 * converts each restaurant and dish through its own injected mapper.
 */
package com.telvinor.android.bff.search.mapper

import com.telvinor.android.bff.search.model.SearchApiModel
import com.telvinor.android.data.search.model.SearchPageDataModel
import javax.inject.Inject

class SearchPageApiMapper @Inject constructor(
    private val searchRestaurantApiMapper: SearchRestaurantApiMapper,
    private val dishApiMapper: DishApiMapper
) {

    fun mapToData(param: SearchApiModel): SearchPageDataModel {
        // Both lists are mapped element by element in order, so positions match the response and
        // an empty list gives an empty list.
        return SearchPageDataModel(
            page = param.pagination.page,
            totalPagesRestaurants = param.pagination.totalPagesRestaurants,
            totalPagesDishes = param.pagination.totalPagesDishes,
            totalDishes = param.counts.totalDishes,
            totalRestaurants = param.counts.totalRestaurants,
            restaurants = param.restaurants.map { searchRestaurantApiMapper.mapToData(it) },
            dishes = param.dishes.map { dishApiMapper.mapToData(it) },
        )
    }
}
