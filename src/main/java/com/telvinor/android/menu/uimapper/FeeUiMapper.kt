/*
 * Formats a restaurant fee as the service charge info sentence by replacing its $fee placeholder.
 * The value is either a currency amount formatted for the given country and language or a
 * percentage string. FeesInfoUiMapper calls it with the three inputs bundled in Parameters.
 */
package com.telvinor.android.menu.uimapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.asPercentageString
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.restaurant.model.FeeValue
import javax.inject.Inject

/**
 * A mapper that maps a FeeValue to a String depending on country and language
 */
class FeeUiMapper @Inject constructor(
    private val textProvider: TextProvider
) : UiMapper<FeeUiMapper.Parameters, String?> {

    data class Parameters(
        val feeValue: FeeValue,
        val country: Country,
        val language: Language
    )

    override fun mapFromDomain(domainModel: Parameters): String? {
        /**
         * Flat and Percentage load the same text key and differ only in how the value is rendered.
         * Any other FeeValue maps to null, so callers must treat the result as optional.
         */
        return when (domainModel.feeValue) {
            is FeeValue.Flat -> textProvider.get(key = T.menu.info.service_charge_info).replace(
                    oldValue = "\$fee",
                    newValue = domainModel.feeValue.value.asCurrencyString(country = domainModel.country,
                        displayLanguage = domainModel.language
                    )
            )
            is FeeValue.Percentage -> textProvider.get(key = T.menu.info.service_charge_info).replace(
                    oldValue = "\$fee",
                    newValue = domainModel.feeValue.value.asPercentageString()
            )
            else -> null
        }
    }
}
