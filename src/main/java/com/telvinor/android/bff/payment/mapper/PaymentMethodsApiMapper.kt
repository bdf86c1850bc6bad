/*
 * Wraps the API's list of payment methods in the data model, mapping each one through
 * PaymentMethodApiMapper.
 */
package com.telvinor.android.bff.payment.mapper

import com.telvinor.android.bff.payment.model.PaymentMethodsApiModel
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel

import javax.inject.Inject

class PaymentMethodsApiMapper @Inject constructor(
    private val paymentMethodApiMapper: PaymentMethodApiMapper
) {

    fun mapToData(
        paymentMethodsApi: PaymentMethodsApiModel
    ): PaymentMethodsDataModel = PaymentMethodsDataModel(
        methods = paymentMethodsApi.methods.map {
            // toSet drops mapped methods that compare equal, and an empty list yields an empty
            // set.
            paymentMethodApiMapper.mapToData(it)
        }.toSet()
    )
}
