/*
 * Builds Retrofit clients for the XML web service, each pairing the shared baseUrl with a
 * GenericXMLParserFactory for one result class. Most clients use fastlyInterceptor, which adds
 * platform and app headers through addHeaders and then passes the response's "Date" header to
 * serverTimeRepository when one is injected. Every client property is a getter, so each read
 * builds its client again, using the configuration values at that moment.
 */
package com.telvinor.android.repositories.service.fastly

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensResult
import com.telvinor.android.repositories.config.ConfigResult
import com.telvinor.android.repositories.impressum.ImpressumResult
import com.telvinor.android.repositories.menu.model.fallback.MenuResultLegacy
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacy
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviews
import com.telvinor.android.repositories.service.AbstractRequestHelper
import com.telvinor.android.repositories.service.GenericXMLParserFactory
import com.telvinor.android.repositories.tipping.model.TippingPaymentMethodDataModelList
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Retrofit

class FastlyRequestHelper @Inject constructor(
    takeawayConfiguration: TakeawayConfiguration,
    val serverTimeRepository: ServerTimeRepository?
) :
    AbstractRequestHelper(takeawayConfiguration) {

    /**
     * Without a repository, fastlyInterceptor still adds headers but records no server time.
     */
    constructor(takeawayConfiguration: TakeawayConfiguration) : this(takeawayConfiguration, null)

    val baseUrl: String
        get() = if (takeawayConfiguration.isDebug) takeawayConfiguration.webServiceBaseUrl + "/" else takeawayConfiguration.webServiceBaseUrl.replace(
            WWW_DOMAIN,
            takeawayConfiguration.countryCode + CDN_EXTENSION_PATTERN
        )

    fun getCountriesRequest(): Retrofit {
        return createRetrofitInstance(
            baseUrl,
            fastlyInterceptor,
            GenericXMLParserFactory(ConfigResult::class.java)
        )
    }

    val restaurantDataRequest: Retrofit
        get() = createRetrofitInstance(
            baseUrl,
            fastlyInterceptor,
            GenericXMLParserFactory(MenuResultLegacy::class.java)
        )

    /**
     * This client uses the inherited interceptor instead of fastlyInterceptor, so the "Date"
     * capture done there does not run for it.
     */
    val restaurantDataCheckoutRequest: Retrofit
        get() = createRetrofitInstance(
            baseUrl,
            interceptor,
            GenericXMLParserFactory(RestaurantDataCheckoutLegacy::class.java)
        )

    val restaurantReviewsRequest: Retrofit
        get() = createRetrofitInstance(
            baseUrl,
            fastlyInterceptor,
            GenericXMLParserFactory(RestaurantReviews::class.java)
        )

    val restaurantImpressumRequest: Retrofit
        get() = createRetrofitInstance(
            baseUrl,
            fastlyInterceptor,
            GenericXMLParserFactory(ImpressumResult::class.java)
        )

    val additivesAllergensRequest: Retrofit
        get() = createRetrofitInstance(
            baseUrl,
            fastlyInterceptor,
            GenericXMLParserFactory(AdditivesAllergensResult::class.java)
        )

    val retrofitTippingPaymentMethods: Retrofit
        get() = createRetrofitInstance(
            baseUrl,
            fastlyInterceptor,
            GenericXMLParserFactory(
                TippingPaymentMethodDataModelList::class.java
            )
        )

    /**
     * Copies the outgoing request with four headers set from the configuration. header() replaces
     * any value of the same name that the request already carries.
     */
    override fun addHeaders(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
        // Tablets send "androidtablet" and all other devices send "android".
        builder.header(
            "platform",
            if (!takeawayConfiguration.isTablet) "android" else ANDROID_TABLET_TRACK_VALUE
        )
        builder.header("appname", takeawayConfiguration.appName)
        builder.header("appversion", takeawayConfiguration.appVersion)
        builder.header("systemversion", takeawayConfiguration.systemVersion)
        val newRequest = builder!!.build()
        return chain.proceed(newRequest)

    }

    // region Header interceptor

    // Adds the headers and records the server's "Date" header as server time
    protected val fastlyInterceptor: Interceptor
        get() {
            // Each read returns a new Interceptor instance.
            try {
                return Interceptor { chain ->
                    val originalResponse = addHeaders(chain)
                    // A response without a "Date" header leaves the stored server time unchanged.
                    if (serverTimeRepository != null) {
                        originalResponse.header("Date")?.let {
                            serverTimeRepository.setServerTime(it)
                        }
                    }
                    originalResponse
                }
            } catch (e: IOException) {
                return Interceptor { Response.Builder().code(500).build() }
            }
        }

    companion object {
        private val CDN_EXTENSION_PATTERN = "-cdn"
        private val WWW_DOMAIN = "www"

        private val ANDROID_TABLET_TRACK_VALUE = "androidtablet"
    }

}
