/*
 * Defines the voucher fields shared by the credit and discount models, so a when over the sealed
 * subtypes can be exhaustive.
 */
package com.telvinor.android.repositories.voucher.model

import java.math.BigDecimal
import java.util.Calendar

sealed class VoucherDataModel {
    abstract val name: String
    abstract val voucherCode: String
    abstract val voucherDescription: String?
    abstract val startDate: Calendar?
    abstract val endDate: Calendar?
    abstract val minimumAmount: BigDecimal?
    abstract val paymentMethodId: String
}
