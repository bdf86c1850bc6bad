/*
 * A voucher variant that describes a discount, holding both a fixed amount and an integer
 * percentage beside the shared voucher fields it overrides.
 */
package com.telvinor.android.domain.paymentmethod.model

import java.math.BigDecimal
import java.util.Calendar

/**
 * Both discount values are required, and the class does not relate one to the other.
 */
data class DiscountVoucher(
    override val name: String,
    override val voucherCode: String,
    override val voucherDescription: String?,
    override val startDate: Calendar?,
    override val endDate: Calendar?,
    override val minimumAmount: BigDecimal?,
    override val paymentMethodId: String,
    val discountAmount: BigDecimal,
    val discountPercentage: Int
) : Voucher()
