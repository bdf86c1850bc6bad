/*
 * Copies cost ranges field by field between the data and domain models. The data fields from,
 * until and amount match the domain's minimum order value, maximum order value and delivery cost.
 */
package com.telvinor.android.repositories.deliveryarea.mapper

import com.telvinor.android.domain.deliveryarea.model.DeliveryCostRange
import com.telvinor.android.repositories.deliveryarea.model.DeliveryCostRangeDataModel
import javax.inject.Inject

class DeliveryCostRangeMapper @Inject constructor() {

    fun mapToDomain(data: DeliveryCostRangeDataModel): DeliveryCostRange {
        return DeliveryCostRange(data.from, data.until, data.amount)
    }

    fun mapToData(domain: DeliveryCostRange): DeliveryCostRangeDataModel {
        return DeliveryCostRangeDataModel(domain.minimumOrderValue, domain.maximumOrderValue, domain.deliveryCost)
    }
}
