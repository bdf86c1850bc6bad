/*
 * Holds the texts, icon resource and button label for the voucher information screen, with an
 * optional info section that can be flagged as a warning.
 */
package com.telvinor.android.checkout.voucher.voucherinfo.uimodel

import androidx.annotation.DrawableRes

data class VoucherInformationUiModel(
    val toolbarTitle: String,
    val cardTitle: String,
    @DrawableRes val cardIcon: Int,
    val cardDescription: String,
    val cardInfo: VoucherCardInformationSectionUiModel?,
    val buttonText: String
) {
    data class VoucherCardInformationSectionUiModel(
        val text: String,
        val isWarning: Boolean
    )
}
