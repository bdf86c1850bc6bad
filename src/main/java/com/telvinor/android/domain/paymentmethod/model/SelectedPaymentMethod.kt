package com.telvinor.android.domain.paymentmethod.model

import com.telvinor.android.domain.cash.model.CashPaymentOption
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.SubPaymentMethod
import java.math.BigDecimal

/**
 * Payment method that was selected by the user.
 */
data class SelectedPaymentMethod(
    val coveredAmount: BigDecimal,
    val paymentMethod: PaymentMethod,
    val transactionCost: TransactionCost?,
    val transactionCostCalculatedAmount: BigDecimal?,
    val selectedCashPaymentOption: CashPaymentOption? = null,
    val selectedSubPaymentMethod: SubPaymentMethod? = null,
)
