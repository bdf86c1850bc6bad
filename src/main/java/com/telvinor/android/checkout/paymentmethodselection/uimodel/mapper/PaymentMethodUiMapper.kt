/*
 * Turns each payment method into one checkout list row, keeping the input order. Each row field
 * comes from its own private helper. The helpers read only their arguments, mainly the
 * PaymentComposition that holds the current selection, so they share no state and can run in any
 * order. Currency amounts are formatted with the given country and language. Selection is matched
 * by payment method id.
 */
package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.paymentmethodselection.uimodel.PaymentMethodListItemUiModel
import com.telvinor.android.checkout.paymentmethodselection.uimodel.PaymentMethodListItemUiModel.Availability
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.getName
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.domain.allowance.model.Allowance
import com.telvinor.android.domain.cash.model.CashPaymentOption
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.payment.model.AllowancePaymentMethod
import com.telvinor.android.domain.payment.model.OfflinePaymentMethod
import com.telvinor.android.domain.payment.model.OnlinePaymentMethod
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.VoucherPaymentMethod
import com.telvinor.android.domain.payment.model.isAllowance
import com.telvinor.android.domain.payment.model.isAmountSelectionEnabled
import com.telvinor.android.domain.payment.model.isVoucher
import com.telvinor.android.domain.payment.model.subPaymentMethods
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon
import java.math.BigDecimal
import javax.inject.Inject

class PaymentMethodUiMapper @Inject constructor() {
    /**
     * One row is produced per method, in order. The allowance argument affects only allowance
     * rows: their title and whether they are enabled.
     */
    fun mapToListItems(
        paymentMethods: List<PaymentMethod>,
        paymentComposition: PaymentComposition,
        savedRecurringPaymentMethodIds: Set<String>,
        allowance: Allowance? = null,
        orderSubTotal: BigDecimal,
        country: Country,
        language: Language
    ): List<PaymentMethodListItemUiModel> = paymentMethods.map {
        PaymentMethodListItemUiModel(
            id = it.id,
            icon = it.icon.getPaymentImage(paymentIconFallbackResource = getPaymentMethodFallbackIcon(it.id)),
            title = getPaymentMethodTitle(it, allowance, country, language),
            description = getPaymentMethodDescription(
                it,
                paymentComposition,
                orderSubTotal = orderSubTotal,
                country = country,
                language = language
            ),
            shouldShowCaret = getShouldShowCaret(it, paymentComposition, savedRecurringPaymentMethodIds),
            isSelected = getIsSelectedPayment(paymentComposition, it),
            isEnabled = getIsEnabledPayment(it, allowance),
            availability = getAvailability(it)
        )
    }

    private fun getPaymentMethodTitle(
        paymentMethod: PaymentMethod,
        allowance: Allowance?,
        country: Country,
        language: Language
    ): String {
        // An allowance row shows its amount before the allowance label. With no allowance the
        // amount is zero, formatted for the country.
        return if (paymentMethod.isAllowance()) {
            "${(allowance?.amount ?: BigDecimal.ZERO).asCurrencyString(country, language)} ${TextProviderImpl[T.checkout.payment.takeaway_pay_allowance]}"
        } else {
            paymentMethod.getName(country.isoCode)
        }
    }

    private fun getPaymentMethodDescription(
        paymentMethod: PaymentMethod,
        paymentComposition: PaymentComposition,
        orderSubTotal: BigDecimal,
        country: Country,
        language: Language
    ): String? {
        val selectedPaymentMethod = paymentComposition.selectedPaymentMethod
        // Compares ids, so a selection read again from the domain still matches its row.
        val isSelected = selectedPaymentMethod?.paymentMethod?.id == paymentMethod.id

        return when (paymentMethod) {
            is OfflinePaymentMethod -> {
                // An offline method without amount selection never has a description, even when it
                // is selected.
                if (!paymentMethod.isAmountSelectionEnabled()) {
                    return null
                }

                if (isSelected) {
                    // The takeIf checks that the selected method itself allows amount selection.
                    // If no cash option has been chosen yet, the description stays null.
                    val selectedCashPaymentOption = selectedPaymentMethod
                        ?.takeIf { it.paymentMethod.isAmountSelectionEnabled() }
                        ?.selectedCashPaymentOption
                    // The description holds the label followed by the amount.
                    when (selectedCashPaymentOption) {
                        null -> null
                        is CashPaymentOption.ExactAmount -> {
                            "${TextProviderImpl[T.checkout.payment.exact_cash]} " +
                                orderSubTotal.asCurrencyString(country, language)
                        }
                        is CashPaymentOption.Composition -> {
                            "${TextProviderImpl[T.checkout.payment.cash_amount]} " +
                                selectedCashPaymentOption.compositionTotal.asCurrencyString(country, language)
                        }
                    }
                } else {
                    null
                }
            }
            is OnlinePaymentMethod -> {
                // An online method with a null sub-method list has no description. When selected
                // it shows the chosen sub-method's name. When not selected it shows the method's
                // "feature_label" text.
                paymentMethod.subPaymentMethods?.let {
                    if (isSelected) {
                        selectedPaymentMethod?.takeIf {
                            it.paymentMethod.subPaymentMethods() != null
                        }?.selectedSubPaymentMethod?.name
                    } else {
                        TextProviderImpl.getPaymentMethodText(paymentMethod.slug, "feature_label")
                    }
                }
            }
            is AllowancePaymentMethod -> {
                // The name goes here because the title already holds the formatted allowance
                // amount.
                paymentMethod.getName(country.isoCode)
            }
            else -> {
                // Any other method type, for example a voucher, has no description.
                null
            }
        }
    }

    private fun getShouldShowCaret(
        paymentMethod: PaymentMethod,
        paymentComposition: PaymentComposition,
        savedRecurringPaymentMethodIds: Set<String>
    ): Boolean {
        // The first matching branch wins. An allowance row gets a caret only after an allowance is
        // chosen. A recurring online method gets one only if it supports recurring payment and its
        // id is in the saved set.
        return when {
            paymentMethod is OfflinePaymentMethod && paymentMethod.isAmountSelectionEnabled() -> {
                true
            }
            paymentMethod is OnlinePaymentMethod && paymentMethod.subPaymentMethods != null -> {
                true
            }
            paymentMethod is VoucherPaymentMethod -> {
                true
            }
            paymentMethod is AllowancePaymentMethod && paymentComposition.selectedAllowance != null -> {
                true
            }
            paymentMethod is OnlinePaymentMethod &&
                paymentMethod.supportsRecurringPayment &&
                paymentMethod.id in savedRecurringPaymentMethodIds -> {
                true
            }
            else -> {
                false
            }
        }
    }

    private fun getAvailability(paymentMethod: PaymentMethod): Availability {
        // A non-null but empty sub-method list marks an online method unavailable even when its
        // status is available. A null list does not.
        return if (paymentMethod is OnlinePaymentMethod
            && paymentMethod.subPaymentMethods?.isEmpty() == true
        ) {
            Availability.Unavailable(
                reason = TextProviderImpl.getPaymentMethodText(
                    paymentMethodSlug = paymentMethod.slug,
                    key = "error_unavailable"
                )
            )
        } else if (!paymentMethod.status.isAvailable) {
            // The status reason, when present, takes precedence over the generic
            // "error_unavailable" text.
            Availability.Unavailable(
                reason = paymentMethod.status.reason ?: TextProviderImpl.getPaymentMethodText(
                    paymentMethodSlug = paymentMethod.slug,
                    key = "error_unavailable"
                )
            )
        } else {
            Availability.Available
        }
    }

    private fun getIsEnabledPayment(paymentMethod: PaymentMethod, allowance: Allowance?): Boolean {
        return when (paymentMethod) {
            is AllowancePaymentMethod -> {
                // compareTo ignores scale, so an amount of 0.00 also counts as zero. The allowance
                // must be present, above zero, and flagged available.
                allowance != null && allowance.amount.compareTo(BigDecimal.ZERO) == 1 && allowance.isAvailable
            }
            else -> true
        }
    }

    private fun getIsSelectedPayment(
        paymentComposition: PaymentComposition,
        paymentMethod: PaymentMethod
    ): Boolean {
        // An unavailable method is never shown as selected, even if the composition holds it.
        // Allowance and voucher rows are selected whenever any allowance or voucher is in the
        // composition, regardless of id. Such a row can therefore be selected alongside the row of
        // selectedPaymentMethod.
        return when {
            paymentMethod.status.isAvailable.not() -> {
                false
            }
            paymentMethod.isAllowance() && paymentComposition.selectedAllowance != null -> {
                true
            }
            paymentMethod.isVoucher() && paymentComposition.selectedVoucher != null -> {
                true
            }
            else -> {
                paymentComposition.selectedPaymentMethod?.paymentMethod?.id == paymentMethod.id
            }
        }
    }
}
