/*
 * Turns a voucher API model into the data-layer subtype chosen by its type. The payment method id
 * comes from the caller and is not read from the API model.
 */
package com.telvinor.android.repositories.voucher.mapper

import com.telvinor.android.repositories.enums.VoucherType
import com.telvinor.android.repositories.voucher.model.CreditVoucherDataModel
import com.telvinor.android.repositories.voucher.model.DiscountVoucherDataModel
import com.telvinor.android.repositories.voucher.model.VoucherApiModel
import com.telvinor.android.repositories.voucher.model.VoucherDataModel

import javax.inject.Inject

class VoucherApiModelMapper @Inject constructor() {

    fun mapToDataModel(paymentMethodId: String, model: VoucherApiModel): VoucherDataModel {
        // CREDIT copies current and initial credit, and DISCOUNT copies amount and percentage.
        // Each branch drops the other kind's fields. The shared fields are passed by position in
        // the same order, so that order must match each constructor's parameters.
        when (model.type) {
            VoucherType.CREDIT -> {
                return CreditVoucherDataModel(
                    model.name,
                    model.code,
                    model.description,
                    model.startTime,
                    model.endTime,
                    model.minimumOrderValue,
                    paymentMethodId,
                    model.currentCredit,
                    model.initialCredit,
                )
            }
            VoucherType.DISCOUNT -> {
                return DiscountVoucherDataModel(
                    model.name,
                    model.code,
                    model.description,
                    model.startTime,
                    model.endTime,
                    model.minimumOrderValue,
                    paymentMethodId,
                    model.amount,
                    model.percentage,
                )
            }
        }
    }
}
