/*
 * Builds the cash-amount selection dialog model for checkout from a list of cash payment options.
 * Each option gets a formatted label, is paired with its domain option in the same order, and the
 * current selection is found by its position in the input list. The title and the select/cancel
 * button texts come from the localized text provider.
 */
package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.paymentmethodselection.uimodel.ListSelectorUiModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.cash.model.CashPaymentOption
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import java.math.BigDecimal
import javax.inject.Inject

class CashPaymentOptionSelectorUiMapper @Inject constructor() {
    fun mapToUiModel(
        cashPaymentOptions: List<CashPaymentOption>,
        selectedCashPaymentOption: CashPaymentOption?,
        orderSubtotal: BigDecimal,
        country: Country,
        language: Language
    ): ListSelectorUiModel<CashPaymentOption> {
        // Labels are built in the same order as cashPaymentOptions. A Composition option shows its
        // own total. An ExactAmount option puts the formatted order subtotal into the "$amount"
        // placeholder of its localized text.
        val allCashingsString = cashPaymentOptions.map { cashingsOption ->
            when (cashingsOption) {
                is CashPaymentOption.Composition ->
                    cashingsOption.compositionTotal.asCurrencyString(country, language)
                is CashPaymentOption.ExactAmount -> TextProviderImpl[T.checkout2.pay_with.cash_amount]
                    .replace("\$amount", orderSubtotal.asCurrencyString(country, language))
            }
        }
        return ListSelectorUiModel(
            TextProviderImpl[T.checkout.payment.cash_amount],
            options = allCashingsString.mapIndexed { index, s ->
                ListSelectorUiModel.Option(
                    s,
                    cashPaymentOptions[index]
                )
            },
            selectedIndex = cashPaymentOptions.indexOf(selectedCashPaymentOption),
            positiveButtonText = TextProviderImpl[T.takeaway.dialog.select_dialog],
            negativeButtonText = TextProviderImpl[T.takeaway.dialog.cancel_dialog]
        )
    }
}
