package com.telvinor.android.checkout.voucher.addvoucher

/**
 * The error shown under the voucher code input after a failed voucher request.
 */
data class VoucherErrorUiModel(
    val message: String
)
