/*
 * Holds a discount voucher as an immutable value, adding a fixed discount amount and an integer
 * percentage to the shared voucher fields.
 */
package com.telvinor.android.repositories.voucher.model

import java.math.BigDecimal
import java.util.Calendar

/**
 * Both discount fields are non-null, unlike the optional dates and minimum amount.
 */
data class DiscountVoucherDataModel(
    override val name: String,
    override val voucherCode: String,
    override val voucherDescription: String?,
    override val startDate: Calendar?,
    override val endDate: Calendar?,
    override val minimumAmount: BigDecimal?,
    override val paymentMethodId: String,
    val discountAmount: BigDecimal,
    val discountPercentage: Int,
) : VoucherDataModel()
