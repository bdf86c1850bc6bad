/*
 * Converts order modes between the domain OrderMode and the data-layer OrderModeDataModel enum, in
 * both directions.
 */
package com.telvinor.android.data.ordermode.mapper

import com.telvinor.android.data.ordermode.model.OrderModeDataModel
import com.telvinor.android.domain.ordermode.OrderMode
import javax.inject.Inject

class OrderModeDataMapper @Inject constructor() {
    /**
     * Any OrderMode outside PICKUP, DELIVERY and DINE_IN goes through the else branch to DELIVERY.
     */
    fun mapToData(parameter: OrderMode): OrderModeDataModel {
        return when (parameter) {
            OrderMode.PICKUP -> OrderModeDataModel.PICKUP
            OrderMode.DELIVERY -> OrderModeDataModel.DELIVERY
            OrderMode.DINE_IN -> OrderModeDataModel.DINE_IN
            else -> OrderModeDataModel.DELIVERY
        }
    }

    /**
     * The when has no else, so a new OrderModeDataModel constant will not compile until it is
     * mapped here.
     */
    fun mapToDomain(parameter: OrderModeDataModel): OrderMode {
        return when (parameter) {
            OrderModeDataModel.DELIVERY -> OrderMode.DELIVERY
            OrderModeDataModel.PICKUP -> OrderMode.PICKUP
            OrderModeDataModel.DINE_IN -> OrderMode.DINE_IN
        }
    }
}
