/*
 * Builds the voucher card model from the selected voucher. The discount line joins a formatted
 * value with the lowercased name of the selection's payment method. The voucher name and a fixed
 * voucher icon fill the rest of the model.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.paymentmethod.uimodel.VoucherCardUiModel
import com.telvinor.android.common.ext.getName
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.paymentmethod.model.CreditVoucher
import com.telvinor.android.domain.paymentmethod.model.DiscountVoucher
import com.telvinor.android.domain.paymentmethod.model.SelectedVoucher
import com.telvinor.android.ui.R
import javax.inject.Inject

class VoucherCardUiMapper @Inject constructor() {

    fun mapToUiModel(
        selectedVoucher: SelectedVoucher,
        country: Country,
        language: Language
    ): VoucherCardUiModel {
        val voucher = selectedVoucher.voucher
        val name = voucher.name
        // Credit vouchers show their remaining credit. Discount vouchers prefer a positive
        // percentage, so 10 gives "10 %"; they fall back to the formatted discount amount when the
        // percentage is zero or below.
        val discount = when (voucher) {
            is CreditVoucher ->
                voucher.currentCredit.asCurrencyString(country = country, displayLanguage = language)
            is DiscountVoucher -> {
                val percentage = voucher.discountPercentage
                if (percentage > 0) {
                    "$percentage %"
                } else {
                    voucher.discountAmount.asCurrencyString(country, language)
                }
            }
        }
        // The payment method name is resolved for the country's ISO code and then lowercased
        // before it is appended.
        val currencyString =
            selectedVoucher.paymentMethod.getName(country.isoCode).lowercase()
        // For example, a discount of "10 %" with a method name of "Voucher" yields "10 % voucher".
        val appliedVoucher = "$discount $currencyString"

        return VoucherCardUiModel(
            discount = appliedVoucher,
            name = name,
            icon = R.drawable.ic_payment_voucher
        )
    }
}
