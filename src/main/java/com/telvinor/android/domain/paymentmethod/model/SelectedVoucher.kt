package com.telvinor.android.domain.paymentmethod.model

import com.telvinor.android.domain.payment.model.VoucherPaymentMethod
import java.math.BigDecimal

/**
 * Voucher payment method that was selected by the user.
 */
data class SelectedVoucher(
    val paymentMethod: VoucherPaymentMethod,
    val voucher: Voucher,
    val coveredAmount: BigDecimal,
)
