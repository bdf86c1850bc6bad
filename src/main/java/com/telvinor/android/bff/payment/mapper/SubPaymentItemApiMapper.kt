/*
 * Copies a sub-payment method's id and name into the data model unchanged; this is the per-item
 * step that SubPaymentApiMapper uses.
 */
package com.telvinor.android.bff.payment.mapper

import com.telvinor.android.bff.payment.model.SubPaymentMethodApiModel
import com.telvinor.android.data.payment.model.SubPaymentMethodDataModel

import javax.inject.Inject

class SubPaymentItemApiMapper @Inject constructor() {

    fun mapToData(
        api: SubPaymentMethodApiModel
    ): SubPaymentMethodDataModel = SubPaymentMethodDataModel(
        id = api.id,
        name = api.name
    )
}
