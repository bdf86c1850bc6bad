/*
 * Holds a credit voucher as an immutable value, adding its current and initial credit to the
 * shared voucher fields.
 */
package com.telvinor.android.repositories.voucher.model

import java.math.BigDecimal
import java.util.Calendar

/**
 * Equality, hashing and copy cover all nine constructor properties, including the overridden ones.
 */
data class CreditVoucherDataModel(
    override val name: String,
    override val voucherCode: String,
    override val voucherDescription: String?,
    override val startDate: Calendar?,
    override val endDate: Calendar?,
    override val minimumAmount: BigDecimal?,
    override val paymentMethodId: String,
    val currentCredit: BigDecimal,
    val initialCredit: BigDecimal
) : VoucherDataModel()
