/*
 * Finds the domain OrderMode whose enum name equals the raw value. An unknown or differently cased
 * string makes valueOf throw.
 */
package com.telvinor.android.data.payment.mapper

import com.telvinor.android.data.payment.model.OrderModeDataModel
import com.telvinor.android.domain.ordermode.OrderMode
import javax.inject.Inject

class PaymentsOrderModeDataMapper @Inject constructor() {
    fun mapToDomain(data: OrderModeDataModel) = OrderMode.valueOf(data.value)
}
