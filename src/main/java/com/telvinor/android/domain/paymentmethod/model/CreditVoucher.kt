/*
 * A voucher variant that carries a credit balance: its current and initial credit, beside the
 * shared voucher fields it overrides.
 */
package com.telvinor.android.domain.paymentmethod.model

import java.math.BigDecimal
import java.util.Calendar

/**
 * Both credit amounts are non-null, unlike the nullable dates and minimum amount.
 */
data class CreditVoucher(
    override val name: String,
    override val voucherCode: String,
    override val voucherDescription: String?,
    override val startDate: Calendar?,
    override val endDate: Calendar?,
    override val minimumAmount: BigDecimal?,
    override val paymentMethodId: String,
    val currentCredit: BigDecimal,
    val initialCredit: BigDecimal
) : Voucher()
