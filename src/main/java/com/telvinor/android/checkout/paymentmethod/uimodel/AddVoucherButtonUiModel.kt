package com.telvinor.android.checkout.paymentmethod.uimodel

/**
 * The add-voucher button on the payment card; shown only when a model is given.
 */
data class AddVoucherButtonUiModel(
    val title: String
)
