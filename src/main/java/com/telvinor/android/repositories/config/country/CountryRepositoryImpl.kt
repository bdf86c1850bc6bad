/*
 * Loads the country list, caches it, and tracks which country is selected. loadCountries checks
 * three sources in order: the in-memory list, then a network request that carries the date of the
 * cached database entry, then that cached entry. If none of them yields countries, it deletes the
 * cached entry and returns an error. The selected country comes from the internal code stored in
 * preferences, and setSelectedCountry pushes it to textProvider, countryFlow and the country
 * property. getCountry and loadCountries each run under their own mutex.
 */
package com.telvinor.android.repositories.config.country

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.telvinor.android.byInternalCode
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.country.exception.LoadCountriesException
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.RenvaLioCountries
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.config.ConfigParameters
import com.telvinor.android.repositories.config.ConfigRemoteDataSource
import com.telvinor.android.repositories.config.ConfigResult
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CountryRepositoryImpl @Inject constructor(
    private val remoteDataSource: ConfigRemoteDataSource,
    private val database: TakeawayDatabase?,
    private val takeawayConfiguration: TakeawayConfiguration,
    private val textProvider: TextProvider
) : CountryRepository {

    /**
     * ISO codes that the countries setter drops from every list assigned to it.
     */
    private val deprecatedCountryIso = listOf("PT", "NO", "RO")

    override var country: Country? = null

    override var countries: List<Country>? = null
        set(value) = value.let { field = it?.filterNot { it.isoCode in deprecatedCountryIso } }

    override var renvaLioCountryList: List<RenvaLioCountries.RenvaLioCountry> = emptyList()

    private val getCountryMutex = Mutex()
    private val loadCountryMutex = Mutex()

    private val _countryFlow = MutableStateFlow<Country?>(null)
    override val countryFlow: Flow<Country?> = _countryFlow

    /**
     * A missing or empty stored code reads as null.
     */
    override val storedCountryCode: String?
        get() = Prefs.App.preferredCountryCode.get("")?.ifEmpty { null }

    /**
     * Returns early when this country equals the selected one. Otherwise it saves the country's
     * internal code, and loadCurrentCountry then selects the country from that saved code.
     */
    override suspend fun changeCountry(country: Country) {
        TakeawayLog.log("CountryRepositoryImpl:changeCountry(country: Country). Country: ${country.isoCode}")
        if (this.country == country) return
        Prefs.App.preferredCountryCode.save(country.countryInternalCode)
        loadCurrentCountry()
    }

    override suspend fun changeCountry(countryIso: String) {
        TakeawayLog.log("CountryRepositoryImpl:changeCountry(countryIso: String). countryIso: $countryIso")
        // Matches the ISO code ignoring case, and only among loaded countries. If countries is
        // null or nothing matches, nothing changes.
        countries?.firstOrNull { it.isoCode.equals(countryIso, ignoreCase = true) }?.let { changeCountry(it) }
    }

    override suspend fun loadCountries(shouldLoadCurrentCountry: Boolean): TResult<List<Country>, CommonError.CountryError> {
        loadCountryMutex.withLock {
            TakeawayLog.log(
                "CountryRepositoryImpl:loadCountries(shouldLoadCurrentCountry: Boolean). " +
                    "shouldLoadCurrentCountry: $shouldLoadCurrentCountry)"
            )
            val requestParameters = ConfigParameters()
            // When a list is already in memory, it is returned without any request, so a new fetch
            // happens only while countries is null.
            countries
                ?.also {
                    TakeawayLog.log(
                        "CountryRepositoryImpl:loadCountries. MEMORY CACHE. " +
                            "countries.size: ${it.size}. countries: ${it.joinToString { it.isoCode }}"
                    )
                }
                ?.also { return TResult.Success(it) }

            // The cached entry is looked up by the URL for the request language. This is null when
            // there is no database or no entry.
            val savedCountries = database?.requestCacheDao()?.let {
                val url = remoteDataSource.getFastlyUrl(requestParameters.language.iso)
                it.query(url)
            }
            // Puts the cached entry's date on the request; it is null when nothing is cached.
            requestParameters.lastModifiedDate = savedCountries?.lastModifiedDate
            val networkResponse = withContext(Dispatchers.IO) {
                remoteDataSource.request(requestParameters)
            }
            // The network result is used only when the response succeeded, its raw country list is
            // non-empty, and the resolved list is non-empty. Otherwise control falls through to
            // the database copy.
            networkResponse.successBody?.resolve(takeawayConfiguration)
                ?.takeIf {
                    networkResponse.isSuccessful() &&
                        !networkResponse.successBody?.countries.isNullOrEmpty() &&
                        !it.isNullOrEmpty()
                }
                ?.also {
                    // Goes through the filtering setter, so countries can be shorter than the
                    // resolved list. That is why the result returned below is countries ?: it.
                    countries = it
                    if (shouldLoadCurrentCountry) loadCurrentCountry()
                }
                ?.also {
                    val url = remoteDataSource.getFastlyUrl(requestParameters.language.iso)
                    // Caches the whole response body under the same URL used for the lookup, with
                    // the Last-Modified header, or an empty string when that header is absent.
                    val response = FastlyRequestCache(
                        url,
                        networkResponse.headers?.get("Last-Modified") ?: "",
                        networkResponse.successBody!!
                    )
                    database?.requestCacheDao()?.insert(response)
                }
                ?.also {
                    TakeawayLog.log(
                        "CountryRepositoryImpl:loadCountries. REQUEST" +
                            "countries.size: ${it.size}. countries: ${it.joinToString { it.isoCode }}"
                    )
                }
                ?.also { return TResult.Success(countries ?: it) }

            (savedCountries?.requestResult as? ConfigResult)
                ?.resolve(takeawayConfiguration)
                ?.takeIf { !it.isNullOrEmpty() }
                ?.also {
                    // Same path as the network branch, but fed from the cached response.
                    countries = it
                    if (shouldLoadCurrentCountry) loadCurrentCountry()
                }
                ?.also {
                    TakeawayLog.log(
                        "CountryRepositoryImpl:loadCountries. DATABASE CACHE." +
                            "countries.size: ${it.size}. countries: ${it.joinToString { it.isoCode }}"
                    )
                }
                ?.also { return TResult.Success(countries ?: it) }

            TakeawayLog.log("CountryRepositoryImpl:loadCountries. NO RESPONSE AVAILABLE")

            // Neither source gave countries, so the stale entry is removed and the next request
            // carries no cached date.
            savedCountries?.let {
                database?.requestCacheDao()?.delete(it)
            }

            // The error carries the network response's emergency message and request error.
            return TResult.Error(
                CommonError.CountryError(
                    LoadCountriesException(
                        emergencyMessage = networkResponse.emergencyMessage,
                        requestError = networkResponse.requestError
                    )
                )
            )
        }
    }

    override suspend fun loadCurrentCountry() {
        TakeawayLog.log("CountryRepositoryImpl:loadCurrentCountry()")
        // Passes false because the selection is made below, not inside loadCountries.
        if (countries.isNullOrEmpty()) loadCountries(false)
        if (countries.isNullOrEmpty()) return

        val preferredCountryInternalCode =
            Prefs.App.preferredCountryCode.get("").orEmpty()

        // If the stored code is among the countries, that country is selected. Otherwise
        // changeCountry saves the first country's code and re-enters this method, which then takes
        // this branch. For example, with no stored code and countries [A, B], A's code is saved
        // and A is selected.
        if (countries?.map { it.countryInternalCode }?.contains(preferredCountryInternalCode) == true) {
            countries?.byInternalCode(preferredCountryInternalCode)?.let {
                setSelectedCountry(it)
            } ?: countries?.first()?.let { setSelectedCountry(it) }
        } else {
            // Stored code is unknown: switch to the first country and store it
            countries?.firstOrNull()?.let { changeCountry(it) }
        }
    }

    /**
     * Sets the text language first, then emits the country on countryFlow, then stores it in the
     * country property.
     */
    private fun setSelectedCountry(country: Country) {
        TakeawayLog.log("CountryRepositoryImpl:setSelectedCountry(country: Country). Country: ${country.isoCode}")
        textProvider.setCountryLanguage(country.defaultLanguage)
        _countryFlow.value = country
        this.country = country
    }

    override fun loadRenvaLioCountries() {
        // The JSON text comes from textProvider.
        val renvaLioCountriesString = textProvider.getRenvaLioCountries()

        try {
            // On malformed JSON the previous renvaLioCountryList is kept and only the error is
            // logged.
            renvaLioCountryList = Gson()
                .fromJson(renvaLioCountriesString, RenvaLioCountries::class.java)
                .countries
        } catch (jsonException: JsonSyntaxException) {
            TakeawayLog.log(jsonException)
            jsonException.printStackTrace()
        }
    }

    /**
     * Loads the current country lazily on the first call. If it is still null afterwards, for
     * example because no countries loaded, checkNotNull throws IllegalStateException.
     */
    override suspend fun getCountry(): Country = getCountryMutex.withLock {
        TakeawayLog.log("CountryRepositoryImpl:getCountry()")
        if (country == null) loadCurrentCountry()
        val countryValue = checkNotNull(country) {
            "CountryRepositoryImpl: Current country can not be null, but it is"
        }
        TakeawayLog.log("CountryRepositoryImpl: Country value: ${countryValue.isoCode}")
        countryValue
    }

}
