/*
 * Copies a cuisine's id and name into the domain model; SearchRestaurantDataMapper uses it for
 * each cuisine of a restaurant.
 */
package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.CuisineDataModel
import com.telvinor.android.domain.search.models.CuisineDomainModel
import javax.inject.Inject

class CuisineDataMapper @Inject constructor() {
    fun mapToDomain(cuisineDataModel: CuisineDataModel) = CuisineDomainModel(
        id = cuisineDataModel.id,
        name = cuisineDataModel.name
    )
}
