/*
 * Declares the Google Places and Geocoding calls as Retrofit GETs with query parameters, each
 * returning a Deferred Response parsed by Gson into a model class. Paths have no leading slash, so
 * they are appended to the base URL's path. Every call needs the API key and a language.
 */
package com.telvinor.android.repositories.service.google

import com.telvinor.android.repositories.googleplaces.model.AutocompleteResult
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsResult
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleRequestManager {

    /**
     * location is nullable, and Retrofit leaves a null query parameter out of the URL. radius is
     * always sent.
     */
    @GET("place/autocomplete/json")
    fun getAutocompleteResults(
        @Query("key") key: String,
        @Query("components") countryLocal: String,
        @Query(value = "input") input: String,
        @Query(value = "location") location: String?,
        @Query(value = "radius") radius: Int,
        @Query(value = "language") language: String
    ): Deferred<Response<AutocompleteResult>>

    /**
     * Forward geocoding works by address or by place_id. A null in either, or in components, drops
     * that parameter from the query.
     */
    @GET("geocode/json")
    fun getGoogleGeocode(
        @Query(value = "key") key: String,
        @Query(value = "address", encoded = false) address: String?,
        @Query(value = "place_id", encoded = false) placeId: String?,
        @Query(value = "language") language: String,
        @Query(value = "components") countryIsoCode: String?
    ): Deferred<Response<GoogleGeocodeResult>>

    @GET("place/details/json")
    fun getGooglePlaceDetails(
        @Query(value = "key") key: String,
        @Query(value = "place_id") placeId: String,
        @Query(value = "language") language: String
    ): Deferred<Response<PlaceDetailsResult>>

    /**
     * Reverse geocoding uses the same endpoint as getGoogleGeocode, passing the coordinates as one
     * preformatted latlng string.
     */
    @GET("geocode/json")
    fun getGoogleReverseGeocode(
        @Query(value = "key") key: String,
        @Query(value = "latlng") latlng: String,
        @Query(value = "language") language: String
    ): Deferred<Response<GoogleGeocodeResult>>
}
