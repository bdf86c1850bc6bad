/*
 * Converts dine-in details between the app model and the checkout repository model, copying the
 * restaurant id and table info in both directions.
 */
package com.telvinor.android.mapper

import com.telvinor.android.model.DineInDetails
import com.telvinor.android.repositories.dinein.checkout.DineInDetailsModel
import javax.inject.Inject

class DineInDetailsMapper @Inject constructor() {

    fun mapToDineInModel(details: DineInDetails) =
        DineInDetailsModel(
            restaurantId = details.restaurantId,
            tableInfo = details.tableInfo
        )

    /**
     * Table info is read through `getTableInfo()` rather than a property.
     */
    fun mapToDineInDetails(dineInDetailsModel: DineInDetailsModel) =
        DineInDetails(
            restaurantId = dineInDetailsModel.restaurantId,
            tableInfo = dineInDetailsModel.getTableInfo()
        )
}
