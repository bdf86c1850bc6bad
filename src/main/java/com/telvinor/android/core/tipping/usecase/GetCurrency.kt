/*
 * Returns the ISO currency code for the selected country, using a Locale built from the country's
 * first language and ISO code. With no country selected, it returns an error instead.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.util.Result

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

class GetCurrency @Inject constructor(
    private val countryRepository: CountryRepository
) : NoParamsResultUseCase<String>() {

    override suspend fun execute(): Result<String> {
        val country = countryRepository.country

        return if (country != null) {
            // Only the first listed language is used, so the country must list at least one.
            val languageCode = country.languages[0].iso
            val countryCode = country.isoCode
            val localeForCurrency = Locale(languageCode, countryCode)
            // The country part of the Locale picks the currency, so for example language "de" with
            // country "CH" yields "CHF".
            val currencyCode = NumberFormat.getCurrencyInstance(localeForCurrency).currency.currencyCode
            Result.Success(currencyCode)
        } else {
            Result.Error("There's no country selected")
        }
    }
}
