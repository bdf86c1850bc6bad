/*
 * Copies availability, reason and estimated processing time from a status data model into a domain
 * Status, without changing any value.
 */
package com.telvinor.android.data.payment.mapper

import com.telvinor.android.data.payment.model.StatusDataModel
import com.telvinor.android.domain.payment.model.Status
import javax.inject.Inject

class PaymentStatusDataMapper @Inject constructor() {

    fun mapToDomain(data: StatusDataModel) = Status(
        isAvailable = data.isAvailable,
        reason = data.reason,
        estimatedProcessingTime = data.estimatedProcessingTime
    )
}
