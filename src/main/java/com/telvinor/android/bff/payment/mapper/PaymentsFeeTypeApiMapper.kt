/*
 * Turns a fee type's string value into the matching FeeTypeDataModel via valueOf; a name with no
 * match throws, and the data source reports that as an error.
 */
package com.telvinor.android.bff.payment.mapper

import com.telvinor.android.bff.payment.model.FeeTypeApiModel
import com.telvinor.android.data.payment.model.FeeTypeDataModel

import javax.inject.Inject

class PaymentsFeeTypeApiMapper @Inject constructor() {

    fun mapToData(
        api: FeeTypeApiModel
    ): FeeTypeDataModel =
        FeeTypeDataModel.valueOf(api.value)
}
