/*
 * Stands in for the country repository as a process-wide singleton whose only state is
 * cachedCountry. A caller stores a country through set and reads it back through getCountry. Every
 * other member returns null, an empty result or does nothing, so loading or changing countries
 * never changes what is read.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.RenvaLioCountries
import com.telvinor.android.domain.country.repository.CountryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object FakeCountryRepository : CountryRepository {

    var cachedCountry: Country? = null

    fun set(country: Country) {
        cachedCountry = country
    }

    /**
     * Each collection emits a single null and then completes.
     */
    override val countryFlow: Flow<Country?>
        get() = flow {
            emit(null)
        }

    /**
     * Requires set to have been called first; while cachedCountry is still null the !! throws
     * NullPointerException.
     */
    override suspend fun getCountry(): Country = cachedCountry!!

    override suspend fun loadCountries(shouldLoadCurrentCountry: Boolean): TResult<List<Country>, CommonError.CountryError> =
        TResult.Success(emptyList())

    override suspend fun loadCurrentCountry() {}

    override fun loadRenvaLioCountries() {}

    override suspend fun changeCountry(countryIso: String) {}

    override suspend fun changeCountry(country: Country) {}

    override val storedCountryCode: String?
        get() = null

    /**
     * Always null, even after set; only getCountry reads cachedCountry.
     */
    override val country: Country?
        get() = null

    override val countries: List<Country>
        get() = emptyList()

    override var renvaLioCountryList: List<RenvaLioCountries.RenvaLioCountry>
        get() = emptyList()
        set(@Suppress("UNUSED_PARAMETER") value) {}
}
