/*
 * Converts one domain allowance item into its UI model. It copies the card id and notification and
 * turns each allowance's limit and balance into an Int value plus a currency string formatted for
 * the given country and language.
 */
package com.telvinor.android.core.allowanceoverview.mapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.core.allowanceoverview.uimodel.AllowanceOverviewItemUiModel
import com.telvinor.android.core.allowanceoverview.uimodel.AllowanceOverviewUiModel
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewItemDomainModel

import java.math.BigDecimal

import javax.inject.Inject

class AllowanceOverviewUiMapper @Inject constructor() {
    fun mapFromDomain(
        domainModel: AllowanceOverviewItemDomainModel,
        country: Country,
        language: Language
    ): AllowanceOverviewItemUiModel {
        val allowances = mutableListOf<AllowanceOverviewUiModel>()
        domainModel.allowances.forEach {
            // Amounts are divided by CURRENCY_DIVIDER as Float and passed to BigDecimal through
            // toString, which keeps the Float's short decimal text rather than its binary
            // expansion. For example, a limit of 2550 becomes 25.5f, then BigDecimal 25.5, while
            // limit itself stays 2550.
            allowances.add(
                AllowanceOverviewUiModel(
                    type = it.type,
                    limit = it.limit.toInt(),
                    limitCurrency = BigDecimal((it.limit.toFloat() / CURRENCY_DIVIDER).toString())
                        .asCurrencyString(country, language),
                    balance = it.balance.toInt(),
                    balanceCurrency = BigDecimal((it.balance.toFloat() / CURRENCY_DIVIDER).toString())
                        .asCurrencyString(country, language),
                    isAvailable = it.isAvailable
                )
            )
        }
        return AllowanceOverviewItemUiModel(
            cardId = domainModel.cardId,
            allowances = allowances,
            notification = domainModel.notification
        )
    }

    companion object {
        const val CURRENCY_DIVIDER = 100
    }
}
