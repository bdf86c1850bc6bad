/*
 * Maps the selected payment method and checkout context into the payment card model, or into null
 * when nothing is selected. The button text is the method name plus a suffix chosen by method
 * type: a cash amount for amount-selectable methods, or the chosen sub-method otherwise. The
 * extra-info line picks one cost or hint text in a fixed priority order. The recurring switch text
 * and state depend on login, the method's recurring support and the stored registrations.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.asPercentageString
import com.telvinor.android.checkout.paymentmethod.uimodel.PaymentMethodCardUiModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.getName
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.domain.cash.model.CashPaymentOption
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.payment.model.OnlinePaymentMethod
import com.telvinor.android.domain.payment.model.isAmountSelectionEnabled
import com.telvinor.android.domain.payment.model.subPaymentMethods
import com.telvinor.android.domain.paymentmethod.model.SelectedPaymentMethod
import com.telvinor.android.domain.paymentmethod.model.TransactionCost
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentStatus
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon
import java.math.BigDecimal
import javax.inject.Inject

class PaymentMethodCardUiMapper @Inject constructor() {

    fun mapToUiModel(
        selectedPaymentMethod: SelectedPaymentMethod?,
        subtotal: BigDecimal,
        recurringPaymentStatus: Map<String, RecurringPaymentStatus>,
        savedRecurringPaymentId: String?,
        hasVoucher: Boolean,
        hasAllowance: Boolean,
        isLoggedIn: Boolean,
        country: Country,
        language: Language,
        isSodexoChainedEnabled: Boolean,
        isHideServiceFeeChargeEnabled: Boolean
    ): PaymentMethodCardUiModel? {
        // Every field below is derived from the selection, so a null selection short-circuits the
        // whole mapping to null.
        return selectedPaymentMethod?.let { selection ->
            val id = selection.paymentMethod.id
            // Having either a voucher or an allowance switches the card to the alternate title
            // text. Otherwise the default payment title is used.
            val title =
                if (hasVoucher || hasAllowance) TextProviderImpl.get(T.checkout2.payment.title2) else
                    TextProviderImpl.get(T.checkout2.payment.title)
            val icon = selection.paymentMethod.icon.getPaymentImage(getPaymentMethodFallbackIcon(id)
            )
            val texts = TextProviderImpl.getPaymentMethodTexts(selection.paymentMethod.slug)
            var name = selection.paymentMethod.getName(countryIso = country.isoCode
            )

            // Amount-selectable methods describe the cash option. ExactAmount appends " - " plus
            // the cash template, with $amount set to the formatted subtotal. Composition appends
            // its own formatted composition total.
            if (selection.paymentMethod.isAmountSelectionEnabled()) {
                when (val cashPaymentOption = selection.selectedCashPaymentOption) {
                    is CashPaymentOption.ExactAmount -> {
                        val amount = subtotal.asCurrencyString(country, language)
                        name += " - " + TextProviderImpl.get(T.checkout2.pay_with.cash_amount)
                            .replace("\$amount", amount)
                    }

                    is CashPaymentOption.Composition -> {
                        name += " - " + cashPaymentOption.compositionTotal.asCurrencyString(country = country,
                            displayLanguage = language
                        )
                    }

                    else -> {
                        // When the cash option matches neither branch, the button text becomes an
                        // empty string rather than the bare method name.
                        name = ""
                    }
                }
            } else if (selection.paymentMethod.subPaymentMethods() != null) {
                // Methods with sub-methods show the chosen sub-method's name. Before a choice is
                // made, they show the feature_label text instead.
                name += " - " + (selection.selectedSubPaymentMethod?.name ?: texts["feature_label"])
            }

            val transactionCost = selection.transactionCost
            // Extra-info priority: transaction cost first, then the exact-amount cash hint, then
            // the info text for id "36" when the chained flag is on, otherwise null.
            val costs = if (transactionCost != null) {
                // With the hide flag on, a fixed fee text replaces the computed cost value
                // entirely.
                if (isHideServiceFeeChargeEnabled) {
                    TextProviderImpl.get(T.checkout2.checkout_overview.payment_service_fee_percentage_v2)
                } else {
                    // The when covers both cost kinds: a percentage goes through
                    // asPercentageString, and an amount goes through the currency formatter. The
                    // result fills the $costs placeholder in the method's own costs text.
                    val costValue = when (transactionCost) {
                        is TransactionCost.Percentage -> {
                            transactionCost.percentage.asPercentageString()
                        }

                        is TransactionCost.Amount -> {
                            transactionCost.amount.asCurrencyString(country = country,
                                displayLanguage = language
                            )
                        }
                    }
                    TextProviderImpl.getPaymentMethodText(
                        paymentMethodSlug = selection.paymentMethod.slug,
                        key = "costs"
                    ).replace("\$costs", costValue)
                }
            } else if (selection.selectedCashPaymentOption is CashPaymentOption.ExactAmount) {
                TextProviderImpl.get(T.checkout2.checkout_overview.payment_cash_exact_amount)
            } else if (id == "36" && isSodexoChainedEnabled) {
                texts["info_text"]
            } else {
                null
            }

            // Registration is checked only by method id against the map's keys; the status values
            // are not read.
            val recurringRegistered = recurringPaymentStatus.keys.contains(id)
            // Only online methods can advertise recurring support; any other method type counts as
            // unsupported.
            val supportsRecurring = (selection.paymentMethod as? OnlinePaymentMethod)
                ?.supportsRecurringPayment ?: false
            // The remember prompt appears only for logged-in users on a recurring-capable method
            // that is not yet registered.
            val recurringText = if (isLoggedIn && supportsRecurring && !recurringRegistered) {
                texts["recurring_remember"]
            } else {
                null
            }
            // The switch starts on only when this method's id equals the saved recurring payment
            // id.
            val isRecurring = id == savedRecurringPaymentId
            // Completed means no choice is pending. A method with sub-methods is complete only
            // once one is selected; until then it shows the feature_label description. Every other
            // method is always complete.
            val showChevronIcon = if (selection.paymentMethod.subPaymentMethods() != null) {
                selection.selectedSubPaymentMethod != null
            } else {
                true
            }

            PaymentMethodCardUiModel(
                title = title,
                icon = icon,
                extraInfo = costs,
                completed = showChevronIcon,
                buttonText = name,
                description = if (showChevronIcon) null else texts["feature_label"],
                recurringPaymentSwitchText = recurringText,
                recurringPaymentSwitchState = isRecurring
            )
        }
    }
}
