package com.telvinor.android.domain.paymentmethod.model

import com.telvinor.android.domain.allowance.model.Allowance
import com.telvinor.android.domain.payment.model.AllowancePaymentMethod
import java.math.BigDecimal

/**
 * Allowance payment method that was selected by the user.
 */
data class SelectedAllowance(
    val paymentMethod: AllowancePaymentMethod,
    val allowance: Allowance,
    val coveredAmount: BigDecimal,
)
