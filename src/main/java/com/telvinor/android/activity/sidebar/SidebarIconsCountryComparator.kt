/*
 * Sorts countries by their country names as displayed in the given language rather than by their
 * raw codes.
 */
package com.telvinor.android.activity.sidebar

import com.telvinor.android.domain.country.model.RenvaLioCountries
import java.util.Locale

internal class SidebarIconsCountryComparator(private val language: String) : Comparator<RenvaLioCountries.RenvaLioCountry> {
    override fun compare(first: RenvaLioCountries.RenvaLioCountry?, second: RenvaLioCountries.RenvaLioCountry?): Int {
        // For example, language "de" with code "NL" builds tag "de-NL", whose display country in
        // German is "Niederlande".
        val country1 = Locale.forLanguageTag("$language-${first?.countryCode}").getDisplayCountry(Locale(language))
        val country2 = Locale.forLanguageTag("$language-${second?.countryCode}").getDisplayCountry(Locale(language))

        return compareValues(country1, country2)
    }
}
