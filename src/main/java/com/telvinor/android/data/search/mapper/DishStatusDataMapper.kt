/*
 * Works out a dish's ordering status from its availability flags for DishDataMapper.
 */
package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.DishDataModel
import com.telvinor.android.domain.search.models.Status
import javax.inject.Inject

class DishStatusDataMapper @Inject constructor() {
    /**
     * Branches are tried in order, so an available dish is Opened even when it also has pre-order
     * data. A pre-orderable dish with a null nextAvailableHour ends up Closed.
     */
    fun mapToDomain(param: DishDataModel): Status = when {
        param.isAvailable -> Status.Opened
        param.isAvailableForPreOrder && param.nextAvailableHour != null -> Status.PreOrder(param.nextAvailableHour)
        else -> Status.Closed
    }
}
