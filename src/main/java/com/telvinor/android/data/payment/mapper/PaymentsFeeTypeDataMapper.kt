/*
 * Maps the fee type data enum to the domain FeeType. The when must name every data constant.
 */
package com.telvinor.android.data.payment.mapper

import com.telvinor.android.data.payment.model.FeeTypeDataModel
import com.telvinor.android.domain.fee.FeeType
import javax.inject.Inject

class PaymentsFeeTypeDataMapper @Inject constructor() {
    fun mapToDomain(data: FeeTypeDataModel) = when (data) {
        // SERVICE_FEE is the only constant handled.
        FeeTypeDataModel.SERVICE_FEE -> FeeType.SERVICE_FEE
    }
}
