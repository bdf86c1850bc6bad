/*
 * Maps API sub-payment methods to data models item by item through SubPaymentItemApiMapper,
 * keeping their order and duplicates, unlike the set-based lists elsewhere.
 */
package com.telvinor.android.bff.payment.mapper

import com.telvinor.android.bff.payment.model.SubPaymentMethodApiModel
import com.telvinor.android.data.payment.model.SubPaymentMethodDataModel

import javax.inject.Inject

class SubPaymentApiMapper @Inject constructor(
    private val subPaymentItemApiMapper: SubPaymentItemApiMapper
) {

    fun mapToData(
        api: List<SubPaymentMethodApiModel>
    ): List<SubPaymentMethodDataModel> = api.map { subPaymentItemApiMapper.mapToData(it) }
}
