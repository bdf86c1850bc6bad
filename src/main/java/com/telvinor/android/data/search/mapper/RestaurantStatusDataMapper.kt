/*
 * Works out a search restaurant's ordering status from its open flags, by the same rules as the
 * dish status.
 */
package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.SearchRestaurantDataModel
import com.telvinor.android.domain.search.models.Status
import javax.inject.Inject

class RestaurantStatusDataMapper @Inject constructor() {
    /**
     * Open for order is checked first. Pre-order applies only when nextOpeningHour is non-null;
     * otherwise the result is Closed.
     */
    fun mapToDomain(param: SearchRestaurantDataModel): Status = when {
        param.isOpenForOrder -> Status.Opened
        param.isOpenForPreorder && param.nextOpeningHour != null -> Status.PreOrder(param.nextOpeningHour)
        else -> Status.Closed
    }
}
