/*
 * Reverse-geocodes the given params by asking the Google data source first and falling back to the
 * webservice data source. The list overload takes the first non-blank country code in Google's
 * results and finds the country with that ISO code. It then returns the first Google result whose
 * postcode matches that country's lenient postcode regex, wrapped with status 200. If Google gives
 * no results or no postcode matches, the webservice answer is used instead. Webservice answers are
 * memoised per params in a map kept for the life of this instance.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.googleplaces.model.WSReverseGeocodeResult
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class ReverseGeocodeRepositoryImpl @Inject constructor(
    private val googleDataSource: GooglePlacesDataSource,
    private val webserviceDataSource: ReverseGeocodeDataSource
) : ReverseGeocodeRepository {

    /**
     * Entries are only added, never removed, so each params value reaches the webservice at most
     * until one success is stored.
     */
    private val wsCache: MutableMap<ReverseGeocodeParams, WSReverseGeocodeResult> = mutableMapOf()

    override suspend fun get(countries: List<Country>, args: ReverseGeocodeParams): RequestResponse<out ReverseGeocodeResult> {
        return doGoogleRequest(args).let { response ->
            if (response.successBody?.results.isNullOrEmpty()) {
                // A null body or an empty results list both lead here, so a failed Google call
                // also falls back.
                doWebserviceRequest(args)
            } else {
                // Use the first Google result whose postcode matches the detected country's format
                val code = response.successBody.results?.firstOrNull {
                    !it.country.isNullOrBlank()
                }?.country
                // If no candidate has that ISO code, country stays null, no postcode can match,
                // and the webservice is used.
                val country = countries.firstOrNull {
                    it.isoCode == code
                }
                response.successBody.results?.firstOrNull {
                    it.postcode?.let { postcode ->
                        country?.lenientPostcodeRegex?.matches(postcode)
                    } ?: false
                }?.let {
                    RequestResponse(
                        200,
                        it
                    )
                } ?: doWebserviceRequest(args)
            }
        }
    }

    /**
     * Delegates to the list overload with a one-element list.
     */
    override suspend fun get(country: Country, args: ReverseGeocodeParams): RequestResponse<out ReverseGeocodeResult> =
        get(listOf(country), args)

    private suspend fun doGoogleRequest(args: ReverseGeocodeParams): RequestResponse<GoogleGeocodeResult> =
        googleDataSource.getReverseGeocode(args)

    private suspend fun doWebserviceRequest(args: ReverseGeocodeParams): RequestResponse<WSReverseGeocodeResult> =
        if (null != wsCache[args]) {
            // A cached answer is returned with status 304 and makes no network call.
            RequestResponse(304, wsCache[args])
        } else {
            webserviceDataSource.request(args).also {
                // Only responses with a body are cached, so failed requests are retried next time.
                if (null != it.successBody) {
                    wsCache[args] = it.successBody!!
                }
            }
        }

}
