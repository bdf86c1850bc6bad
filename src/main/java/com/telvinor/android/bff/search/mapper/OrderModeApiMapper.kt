/*
 * Translates an order mode into the string the search API expects, such as DINE_IN to "dine_in".
 * Adding a mode breaks compilation until it is mapped here.
 */
package com.telvinor.android.bff.search.mapper

import com.telvinor.android.data.ordermode.model.OrderModeDataModel
import javax.inject.Inject

class OrderModeApiMapper @Inject constructor() {
    fun mapToApi(orderModeDataModel: OrderModeDataModel): String {
        return when (orderModeDataModel) {
            OrderModeDataModel.DELIVERY -> "delivery"
            OrderModeDataModel.PICKUP -> "pickup"
            OrderModeDataModel.DINE_IN -> "dine_in"
        }
    }
}
