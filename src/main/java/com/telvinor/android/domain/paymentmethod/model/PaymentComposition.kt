/*
 * Groups an optional selected method, allowance and voucher, and derives one payment method from
 * them by priority.
 */
package com.telvinor.android.domain.paymentmethod.model

import com.telvinor.android.domain.payment.model.PaymentMethod

data class PaymentComposition(
    val selectedPaymentMethod: SelectedPaymentMethod? = null,
    val selectedAllowance: SelectedAllowance? = null,
    val selectedVoucher: SelectedVoucher? = null
) {
    val paymentMethod: PaymentMethod?
        get() = when {
            // The priority is method, then allowance, then voucher: an allowance plus a voucher
            // yields the allowance's method, and all null yields null.
            selectedPaymentMethod != null -> selectedPaymentMethod.paymentMethod
            selectedAllowance != null -> selectedAllowance.paymentMethod
            else -> selectedVoucher?.paymentMethod
        }
}
