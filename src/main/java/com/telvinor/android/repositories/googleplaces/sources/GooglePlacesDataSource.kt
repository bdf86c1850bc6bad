/*
 * Sends autocomplete, place details, geocode and reverse geocode calls through one Retrofit
 * service and turns each reply into a RequestResponse. Each public method formats its parameters
 * into query values, gets a Deferred from the service and passes it to processResponse.
 * processResponse awaits the Deferred and keeps the HTTP code, body and error body. Anything
 * thrown while building the call or awaiting it is caught in the public method and becomes code -1
 * with a parsed error.
 */
package com.telvinor.android.repositories.googleplaces.sources

import com.telvinor.android.repositories.googleplaces.model.AutocompleteParams
import com.telvinor.android.repositories.googleplaces.model.AutocompleteResult
import com.telvinor.android.repositories.googleplaces.model.GeocodeLocationParameters
import com.telvinor.android.repositories.googleplaces.model.GeocodeParameters
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsResult
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.google.GoogleRequestHelper
import com.telvinor.android.repositories.service.google.GoogleRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import retrofit2.Response

class GooglePlacesDataSource @Inject constructor(googleRequestHelper: GoogleRequestHelper) : DataSourceAbstract {

    /**
     * Created once at construction from the helper's Google Places instance, and shared by all
     * four calls.
     */
    private val googleRequestManager: GoogleRequestManager =
        googleRequestHelper.getRetrofitGooglePlacesInstance().create(GoogleRequestManager::class.java)

    suspend fun getAutocompleteResults(params: AutocompleteParams): RequestResponse<AutocompleteResult> {
        return try {
            val deferred = googleRequestManager.getAutocompleteResults(
                params.key,
                params.countryIso.joinToString(separator = "|", transform = {"country:$it"}),
                params.query,
                if (params.lat != null && params.lon != null) "${params.lat},${params.lon}" else null,
                params.radius,
                params.languageCode
            )

            processResponse(deferred)
        } catch (throwable: Throwable) {
            // No HTTP reply exists here, so the code is -1, data and error body are null, and the
            // parsed throwable is the error.
            RequestResponse(-1, null, null, RequestErrorParser.parse(throwable))
        }
    }

    suspend fun getPlaceDetails(params: PlaceDetailsParams): RequestResponse<PlaceDetailsResult> {
        return try {
            val deferred = googleRequestManager.getGooglePlaceDetails(params.key, params.placeId, params.languageCode)

            processResponse(deferred)
        } catch (throwable: Throwable) {
            RequestResponse(-1, null, null, RequestErrorParser.parse(throwable))
        }
    }

    suspend fun getGeocode(parameters: GeocodeParameters): RequestResponse<GoogleGeocodeResult> {
        return try {
            val deferred = googleRequestManager.getGoogleGeocode(
                parameters.key,
                when (parameters.location) {
                    is GeocodeLocationParameters.ByAddressString -> parameters.location.addressString
                    is GeocodeLocationParameters.ByCompleteAddress -> "${parameters.location.streetAndHouseNumber} ${parameters.location.postcode} ${parameters.location.city} ${parameters.countryIso.uppercase(Locale.ROOT)}"
                    else -> null
                },
                when (parameters.location) {
                    is GeocodeLocationParameters.ByGooglePlaceId -> parameters.location.googlePlaceId
                    else -> null
                },
                parameters.languageCode,
                if (parameters.location is GeocodeLocationParameters.ByGooglePlaceId) null else "country:${parameters.countryIso}"
            )

            processResponse(deferred)
        } catch (throwable: Throwable) {
            RequestResponse(-1, null, null, RequestErrorParser.parse(throwable))
        }
    }

    suspend fun getReverseGeocode(params: ReverseGeocodeParams): RequestResponse<GoogleGeocodeResult> {
        return try {
            val deferred = googleRequestManager.getGoogleReverseGeocode(
                params.key,
                "${params.latitude},${params.longitude}",
                params.languageCode
            )

            processResponse(deferred)
        } catch (throwable: Throwable) {
            RequestResponse(-1, null, null, RequestErrorParser.parse(throwable))
        }
    }

    /**
     * Awaiting may throw, and the calling method catches it. On a non-2xx code, data is null and
     * only the error body is kept. On success, the body itself may still be null.
     */
    private suspend fun <T> processResponse(deferred: Deferred<Response<T>>): RequestResponse<T> {
        val response = deferred.await()

        val code = response.code()
        return if (response.isSuccessful) {
            val data = response.body()
            RequestResponse(code, data, response.errorBody())
        } else {
            RequestResponse(code, null, response.errorBody())
        }
    }
}
