/*
 * Converts a payment type by passing the API's string value to valueOf, so the string must match a
 * constant name exactly, case included, or the call throws.
 */
package com.telvinor.android.bff.payment.mapper

import com.telvinor.android.bff.payment.model.PaymentTypeApiModel
import com.telvinor.android.data.payment.model.PaymentTypeDataModel

import javax.inject.Inject

class PaymentTypeApiMapper @Inject constructor() {

    fun mapToData(paymentTypeApi: PaymentTypeApiModel): PaymentTypeDataModel =
        PaymentTypeDataModel.valueOf(paymentTypeApi.value)
}
