/*
 * Formats a delivery fee for display, returning the localized "free" word when the fee equals zero
 * and the fee as currency otherwise.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.asCurrencyString
import java.math.BigDecimal
import javax.inject.Inject

class DeliveryFeeUiMapper @Inject constructor() {

    fun mapToUi(
        deliveryFee: BigDecimal,
        countryCode: String,
        languageCode: String,
        countryDefaultLanguageIso: String
    ): String =
        if (deliveryFee.compareTo(BigDecimal.ZERO) == 0) {
            TextProviderImpl.get(T.restaurants.restaurant_card.free_single_word)
        } else {
            deliveryFee.asCurrencyString(countryCode,
                languageCode,
                countryDefaultLanguageIso
            )
        }
}
