/*
 * Copies availability, reason and estimated processing time from the API status into the data
 * status unchanged, keeping whatever nullability the API model carries.
 */
package com.telvinor.android.bff.payment.mapper

import com.telvinor.android.bff.payment.model.StatusApiModel
import com.telvinor.android.data.payment.model.StatusDataModel

import javax.inject.Inject

class PaymentStatusApiMapper @Inject constructor() {

    fun mapToData(
        api: StatusApiModel
    ): StatusDataModel = StatusDataModel(
        isAvailable = api.isAvailable,
        reason = api.reason,
        estimatedProcessingTime = api.estimatedProcessingTime
    )
}
