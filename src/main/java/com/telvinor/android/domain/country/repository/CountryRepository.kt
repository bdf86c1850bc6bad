/*
 * Contract for reading, loading and switching the selected country. It offers synchronous
 * snapshots, a flow of country changes, and suspend calls that load the list or the current
 * country, or change the selection by object or ISO code. It also holds the renvaLio
 * country-to-URL list, which loadRenvaLioCountries fills.
 */
package com.telvinor.android.domain.country.repository

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.RenvaLioCountries
import kotlinx.coroutines.flow.Flow

interface CountryRepository {

    @Deprecated("Use getCountry() instead", ReplaceWith("getCountry()"))
    val country: Country?

    val countries: List<Country>?

    val countryFlow: Flow<Country?>

    val storedCountryCode: String?

    var renvaLioCountryList: List<RenvaLioCountries.RenvaLioCountry>

    /**
     * Returns a non-null Country, unlike the deprecated nullable country property.
     */
    suspend fun getCountry(): Country

    /**
     * Load the countries, if shouldLoadCurrentCountry is true then the response will have the current country as well
     */
    suspend fun loadCountries(
        shouldLoadCurrentCountry: Boolean = true,
    ): TResult<List<Country>, CommonError.CountryError>

    suspend fun changeCountry(country: Country)

    /**
     * Overload that selects the country by ISO code instead of by a Country object.
     */
    suspend fun changeCountry(countryIso: String)

    suspend fun loadCurrentCountry()

    fun loadRenvaLioCountries()
}
