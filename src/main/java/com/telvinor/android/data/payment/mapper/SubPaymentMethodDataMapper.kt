/*
 * Builds a domain SubPaymentMethod from a data model. It keeps the id and carries the data name
 * over as displayName.
 */
package com.telvinor.android.data.payment.mapper

import com.telvinor.android.data.payment.model.SubPaymentMethodDataModel
import com.telvinor.android.domain.payment.model.SubPaymentMethod
import javax.inject.Inject

class SubPaymentMethodDataMapper @Inject constructor() {
    fun mapToDomain(data: SubPaymentMethodDataModel) = SubPaymentMethod(
        id = data.id,
        displayName = data.name
    )
}
