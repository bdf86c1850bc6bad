/*
 * Contract for search: both suspend functions take the same SearchDomainParameters, one returning
 * a page of restaurants, the other a page of dishes.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.domain.search.models.SearchRestaurantsPageDomainModel
import com.telvinor.android.domain.search.repository.parameters.SearchDomainParameters

interface SearchRepository {

    suspend fun searchRestaurants(
        params: SearchDomainParameters
    ): SearchRestaurantsPageDomainModel

    suspend fun searchDishes(
        params: SearchDomainParameters
    ): DishesPageDomainModel

}
