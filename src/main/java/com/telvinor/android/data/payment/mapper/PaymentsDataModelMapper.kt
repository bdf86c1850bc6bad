/*
 * Converts a whole payment-methods response into a set of domain methods, one entry at a time.
 */
package com.telvinor.android.data.payment.mapper

import com.telvinor.android.data.payment.model.PaymentMethodsDataModel
import com.telvinor.android.domain.payment.model.PaymentMethod
import javax.inject.Inject

class PaymentsDataModelMapper @Inject constructor(
    private val paymentMethodDataMapper: PaymentMethodDataMapper
) {
    fun mapToDomain(data: PaymentMethodsDataModel): Set<PaymentMethod> {
        // mapNotNull drops entries that map to null, and toSet removes equal duplicates.
        return data.methods.mapNotNull { paymentMethodDataMapper.mapToDomain(it) }.toSet()
    }
}
