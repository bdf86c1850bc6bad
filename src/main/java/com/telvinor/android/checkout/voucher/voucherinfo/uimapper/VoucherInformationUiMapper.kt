/*
 * Builds the voucher information screen model from a voucher, the basket total, country and
 * language. The voucher's value is formatted, wrapped in double asterisks and put into the
 * localized body text. A warning section is added only when the basket is below the voucher's
 * minimum amount.
 */
package com.telvinor.android.checkout.voucher.voucherinfo.uimapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.voucher.voucherinfo.uimodel.VoucherInformationUiModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.paymentmethod.model.CreditVoucher
import com.telvinor.android.domain.paymentmethod.model.DiscountVoucher
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.ui.R
import java.math.BigDecimal
import javax.inject.Inject

class VoucherInformationUiMapper @Inject constructor() {

    fun mapToUiModel(
        voucher: Voucher,
        basketTotal: BigDecimal,
        country: Country,
        language: Language
    ): VoucherInformationUiModel {

        // This when has no else branch, so a new Voucher subtype will not compile until it gets
        // its own case here.
        val amountString = when (voucher) {
            is CreditVoucher -> {
                voucher.currentCredit.asCurrencyString(country, language)
            }
            is DiscountVoucher -> {
                // A positive percentage wins over the fixed amount, so 10 becomes "10 %". The
                // amount is used only when the percentage is zero or below.
                if (voucher.discountPercentage > 0) {
                    "${voucher.discountPercentage} %"
                } else {
                    voucher.discountAmount.asCurrencyString(country, language)
                }
            }
        }

        val body = TextProviderImpl.get(T.checkout2.voucher_screen.body).replace("\$amount", "**$amountString**")

        val errorMinimumAmount = voucher.minimumAmount?.let {
            // A minimum equal to BigDecimal.ZERO counts as no minimum. With a minimum of 20 and a
            // basket of 15 the warning is shown, and with a basket of 20 or more it is null.
            if (it != BigDecimal.ZERO && basketTotal < it) {
                val minimum = it.asCurrencyString(country, language)
                TextProviderImpl.get(T.checkout2.voucher_screen.error_minimum).replace("\$minimum", "**$minimum**")
            } else {
                null
            }
        }

        val cardInfo = errorMinimumAmount?.let {
            VoucherInformationUiModel.VoucherCardInformationSectionUiModel(it, true)
        }

        return VoucherInformationUiModel(
            toolbarTitle = TextProviderImpl.get(T.checkout2.voucher_screen.header),
            cardTitle = TextProviderImpl.get(T.checkout2.voucher_screen.header),
            cardIcon = R.drawable.ic_payment_voucher,
            cardDescription = body,
            cardInfo = cardInfo,
            buttonText = TextProviderImpl.get(T.checkout2.voucher_screen.button_remove_voucher)
        )
    }
}
