/*
 * Builds the country list for display. It takes the repository's countries, keeps the first entry
 * on top and orders the rest by their names translated into the current language. A null or empty
 * list gives an empty success.
 */
package com.telvinor.android.core.country

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.getTranslatedCountryName
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetSortedCountries @Inject constructor(
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository
) : NoParamsResultUseCase<List<Country>>() {

    override suspend fun execute(): Result<List<Country>> {
        // The language is read before the null check, so it is fetched even when there are no
        // countries.
        val language = languageRepository.getCurrentLanguage()
        val countries = arrayListOf<Country>()
        countryRepository.countries?.let { response ->
            if (response.isEmpty()) return Result.Success(countries)

            // Skip the first one for sorting, it stays on top
            val sortedCountries = response.subList(1, response.size)
                .sortedBy { country ->
                    getTranslatedCountryName(language.iso, country.isoCode)
                }
            // Example: if response is [Home, Zambia, Austria], the result is [Home, Austria,
            // Zambia], provided the translated names sort that way.
            countries.add(response[0])
            countries.addAll(sortedCountries)
        }

        return Result.Success(countries)
    }
}
