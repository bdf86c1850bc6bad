/*
 * Resolves an order mode's string value with valueOf; the name must match exactly, and a failure
 * propagates to the data source's catch.
 */
package com.telvinor.android.bff.payment.mapper

import com.telvinor.android.bff.payment.model.OrderModeApiModel
import com.telvinor.android.data.payment.model.OrderModeDataModel

import javax.inject.Inject

class PaymentsOrderModeApiMapper @Inject constructor() {

    fun mapToData(
        api: OrderModeApiModel
    ): OrderModeDataModel =
        OrderModeDataModel.valueOf(api.value)
}
