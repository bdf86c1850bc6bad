/*
 * Maps a list of sub-payment data models to domain sub-payment methods one by one, keeping their
 * order, size and duplicates.
 */
package com.telvinor.android.data.payment.mapper

import com.telvinor.android.data.payment.model.SubPaymentMethodDataModel
import com.telvinor.android.domain.payment.model.SubPaymentMethod
import javax.inject.Inject

class SubPaymentDataMapper @Inject constructor(
    private val subPaymentMethodDataMapper: SubPaymentMethodDataMapper
) {
    fun mapToDomain(data: List<SubPaymentMethodDataModel>): List<SubPaymentMethod> {
        return data.map { subPaymentMethodDataMapper.mapToDomain(it) }
    }
}
