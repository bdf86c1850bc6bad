/*
 * Holds an allowance's amount, availability and optional company, plus a payment method id with a
 * default.
 */
package com.telvinor.android.domain.allowance.model

import java.math.BigDecimal

data class Allowance(
    val id: String,
    val amount: BigDecimal,
    val isAvailable: Boolean,
    val companyName: String?,
    val allowancePaymentMethodId: String = "34"
)
