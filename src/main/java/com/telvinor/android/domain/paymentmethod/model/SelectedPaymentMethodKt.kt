@file:JvmName("SelectedPaymentMethodKt")

package com.telvinor.android.domain.paymentmethod.model

import com.telvinor.android.domain.cash.model.CashPaymentOption
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.SubPaymentMethod
import com.telvinor.android.domain.payment.model.isAmountSelectionEnabled
import com.telvinor.android.domain.payment.model.subPaymentMethods
import java.math.BigDecimal

/**
 * Creates a [SelectedPaymentMethod]; the cash option and sub payment method are only kept
 * when this payment method supports them.
 */
fun PaymentMethod.createSelectedPaymentMethod(
    coveredAmount: BigDecimal,
    transactionCost: TransactionCost?,
    transactionCostCalculatedAmount: BigDecimal?,
    cashPaymentOption: CashPaymentOption? = null,
    subPaymentMethod: SubPaymentMethod? = null,
): SelectedPaymentMethod = SelectedPaymentMethod(
    coveredAmount = coveredAmount,
    paymentMethod = this,
    transactionCost = transactionCost,
    transactionCostCalculatedAmount = transactionCostCalculatedAmount,
    selectedCashPaymentOption = if (isAmountSelectionEnabled()) cashPaymentOption else null,
    selectedSubPaymentMethod = if (subPaymentMethods() != null) subPaymentMethod else null,
)
