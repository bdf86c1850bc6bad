/*
 * Builds the minimum-order label for a search result, or returns null when the minimum is zero.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.asCurrencyString
import java.math.BigDecimal
import javax.inject.Inject

class MinimumOrderUiMapper @Inject constructor() {
    fun mapToUi(
        minimumOrder: BigDecimal,
        countryCode: String,
        languageCode: String,
        countryDefaultLanguageIso: String
    ): String? =
        when (minimumOrder.compareTo(BigDecimal.ZERO)) {
            // compareTo is used instead of equals, so a zero with any scale, such as 0.00, also
            // gives null. Any other value, negatives included, becomes the localized header text,
            // a space, then the formatted amount.
            0 -> null
            else ->
                minimumOrder.asCurrencyString(
                    countryIsoCode = countryCode,
                    languageIsoCode = languageCode,
                    countryDefaultLanguageIso = countryDefaultLanguageIso
                ).let { "${TextProviderImpl.get(T.menu.header.minimum_costs)} $it" }
        }
}
