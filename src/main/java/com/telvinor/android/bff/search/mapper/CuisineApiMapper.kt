/*
 * Copies a cuisine type's id and name from the API model into the data model, field for field,
 * with no conversion.
 */
package com.telvinor.android.bff.search.mapper

import com.telvinor.android.bff.search.model.CuisineTypeApiModel
import com.telvinor.android.data.search.model.CuisineDataModel
import javax.inject.Inject

class CuisineApiMapper @Inject constructor() {
    fun mapToData(cuisineTypeApiModel: CuisineTypeApiModel): CuisineDataModel {
        return CuisineDataModel(
            id = cuisineTypeApiModel.id,
            name = cuisineTypeApiModel.name
        )
    }
}
