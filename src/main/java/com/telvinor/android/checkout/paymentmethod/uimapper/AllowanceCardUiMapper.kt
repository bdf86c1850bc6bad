/*
 * Turns a selected allowance into the checkout card. The title is a localized template filled with
 * the allowance amount, formatted for the country and language. The description is the payment
 * method's country-specific name, extended with the company name when one is present. The
 * reference passes through unchanged.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.paymentmethod.uimodel.AllowanceCardUiModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.getName
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.paymentmethod.model.SelectedAllowance
import com.telvinor.android.ui.R
import javax.inject.Inject

class AllowanceCardUiMapper @Inject constructor() {

    fun mapToUiModel(
        selectedAllowance: SelectedAllowance,
        reference: String?,
        country: Country,
        language: Language
    ): AllowanceCardUiModel {
        val allowance = selectedAllowance.allowance.amount.asCurrencyString(country, language)

        // The template holds a literal $amount placeholder, escaped in the Kotlin source, which is
        // replaced by the formatted allowance amount.
        val selectedAllowanceLabel = TextProviderImpl.get(T.checkout2.pay_with.card_name_takeaway_pay)
            .replace("\$amount", allowance)

        var label = selectedAllowance.paymentMethod.getName(countryIso = country.isoCode
        )

        // Without a company name the description is the bare method name. With company name "X" it
        // becomes "<name> - X".
        if (selectedAllowance.allowance.companyName != null) {
            label += " - " + selectedAllowance.allowance.companyName
        }

        return AllowanceCardUiModel(
            title = selectedAllowanceLabel,
            description = label,
            icon = R.drawable.ic_payment_takeaway_pay,
            reference = reference
        )
    }
}
