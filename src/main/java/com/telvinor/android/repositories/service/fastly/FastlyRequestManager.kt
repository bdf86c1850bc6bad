/*
 * Declares the Retrofit calls to the XML web service behind the Fastly helpers. Each call is a GET
 * that returns a Deferred or Observable of a Response wrapping RequestResult, and the converter
 * set on the Retrofit instance determines how the body is parsed. Most calls take an optional
 * If-Modified-Since value for conditional fetches.
 */
package com.telvinor.android.repositories.service.fastly

import com.telvinor.android.repositories.shared.request.result.RequestResult
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import rx.Observable

interface FastlyRequestManager {


    /**
     * The leading "/" makes Retrofit resolve the path against the host root, so any path already
     * in the base URL is dropped. A null ifModifiedSince leaves the header out.
     */
    @GET("/ws/" + cdnVersion + "/getrestaurantdatacheckout/{restaurantId}/{language}")
    fun getRestaurantDataCheckout(
        @Header(value = "if-modified-since") ifModifiedSince: String?,
        @Path(value = "restaurantId") restaurantId: String,
        @Path(value = "language") language: String
    ): Deferred<Response<RequestResult>>

    @GET("/ws/" + getCountriesDataCdnVersion + "/getcountriesdata/{language}")
    fun getCountriesData(
        @Header(value = "if-modified-since") ifModifiedSince: String?,
        @Path(value = "language") language: String
    ): Deferred<Response<RequestResult>>

    @GET("/ws/" + cdnVersion + "/getrestaurantdata/{restaurantId}/{language}")
    fun getRestaurantData(
        @Header(value = "if-modified-since") ifModifiedSince: String?,
        @Path(value = "restaurantId") restaurantId: String,
        @Path(value = "language") language: String
    ): Deferred<Response<RequestResult>>

    /**
     * This is the only call that returns an RxJava Observable instead of a coroutine Deferred.
     * pageNr is sent as text in the path.
     */
    @GET("/ws/" + cdnVersion + "/restaurantreviews/{restaurantId}/{pageNr}")
    fun getRestaurantReviews(
        @Header(value = "if-modified-since") ifModifiedSince: String?,
        @Path(value = "restaurantId") restaurantId: String,
        @Path(value = "pageNr") pageNr: String
    ): Observable<Response<RequestResult>>


    @GET("/ws/" + cdnVersion + "/getimpressumdata/{restaurantId}")
    fun getRestaurantImpressum(
        @Header(value = "if-modified-since") ifModifiedSince: String?,
        @Path(value = "restaurantId") restaurantId: String
    ): Deferred<Response<RequestResult>>

    /**
     * The product and addon lookups send no If-Modified-Since header, so they cannot be fetched
     * conditionally.
     */
    @GET("/ws/" + cdnVersion + "/getproductinfo/{restaurantId}/{productId}")
    fun getProductInformationAsync(
        @Path("restaurantId") restaurantId: String,
        @Path(value = "productId") productId: String
    ): Deferred<Response<RequestResult>>

    @GET("/ws/" + cdnVersion + "/getaddoninfo/{restaurantId}/{addonId}")
    fun getAddonInformationAsync(
        @Path(value = "restaurantId") restaurantId: String,
        @Path(value = "addonId") addonId: String
    ): Deferred<Response<RequestResult>>

    /**
     * This path fixes both the version and the "android" segment, so cdnVersion does not affect
     * it.
     */
    @GET("/ws/6.0/tippingpaymentmethods/android/{countryCode}")
    fun getTippingPaymentMethods(
            @Header(value = "if-modified-since") ifModifiedSince: String?,
            @Path(value = "countryCode") countryInternalCode: String
    ): Deferred<Response<RequestResult>>

    companion object {
        const val cdnVersion = "6.16"
        const val getCountriesDataCdnVersion = "6.16"
    }
}
