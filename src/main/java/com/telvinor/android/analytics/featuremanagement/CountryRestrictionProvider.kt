/*
 * Supplies the repository's current country ISO code under the property Country, read on each
 * call. It yields an empty string when there is no country or no code.
 */
package com.telvinor.android.analytics.featuremanagement

import com.privomex.featuremanagement.core.RestrictionsProvider
import com.telvinor.android.domain.country.repository.CountryRepository
import javax.inject.Inject

class CountryRestrictionProvider @Inject constructor(
    private val countryRepository: CountryRepository
): RestrictionsProvider {
    override val property = "Country"
    override val provide = { countryRepository.country?.isoCode.orEmpty() }
}
