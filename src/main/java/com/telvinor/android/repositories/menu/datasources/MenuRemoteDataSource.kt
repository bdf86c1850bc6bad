/*
 * Fetches one restaurant's data with a conditional request and turns the raw result into a
 * MenuResponse. `request` builds the call from the restaurant id, the language ISO code and the
 * last-modified date, then hands the deferred call to `tracedRequest` along with the params.
 * `processWsResponse` maps a Retrofit response into a RequestResponse. It keeps a success body
 * only when the body is a MenuResultLegacy that carries neither a request error nor an emergency
 * message. Menu conversion failures fall back to an empty Menu, while restaurant conversion
 * failures propagate.
 */
package com.telvinor.android.repositories.menu.datasources

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.repositories.TraceableDataSource
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter
import com.telvinor.android.repositories.menu.model.fallback.MenuResultLegacy
import com.telvinor.android.repositories.menu.params.MenuFastlyParameters
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.net.HttpURLConnection
import java.text.ParseException
import javax.inject.Inject
import retrofit2.Response

class MenuRemoteDataSource @Inject constructor(
    private val requestHelper: FastlyRequestHelper,
    private val restaurantDataCheckoutLegacyConverter: RestaurantDataCheckoutLegacyConverter,
    private val menuLegacyConverter: MenuLegacyConverter
) : DataSourceAbstract, CoroutineDataSource<MenuFastlyParameters, MenuResponse>, TraceableDataSource<MenuFastlyParameters, MenuResponse> {

    override val traceKey = "request_menu"

    override suspend fun request(params: MenuFastlyParameters): RequestResponse<MenuResponse> {
        // `params.lastModifiedDate` becomes the If-Modified-Since value, so the server may answer
        // 304 when nothing changed.
        val deferred = requestHelper.restaurantDataRequest.create(FastlyRequestManager::class.java)
            .getRestaurantData(
                ifModifiedSince = params.lastModifiedDate,
                restaurantId = params.restaurantId,
                language = params.language.iso
            )

        return tracedRequest(deferred, params)
    }

    @Throws(ParseException::class)
    override fun processWsResponse(
        response: Response<RequestResult>,
        params: MenuFastlyParameters
    ): RequestResponse<MenuResponse> {
        // The code is read up front because every branch below stores it as `statusCode`.
        val code = response.code()

        val requestResponse = if (response.isSuccessful) {
            // A successful response is expected to carry a body, because a null body makes this
            // non-null cast throw.
            val requestResult = response.body() as RequestResult
            // These are declared with var because they are assigned inside the `let` lambdas, and
            // they stay null when the result has no error or emergency message.
            var error: RequestError? = null
            requestResult.requestError?.let {
                error = convertRequestError(it)
            }

            var emergencyMessage: EmergencyMessage? = null
            requestResult.emergencyMessage?.let {
                emergencyMessage = convertEmergencyMessage(it)
            }

            // Any error or emergency message suppresses the success body, so a 200 with
            // `requestError` set yields statusCode 200, a null successBody and the converted
            // error.
            val responseContent = if (error == null && emergencyMessage == null) {
                // Only legacy results are converted, and any other RequestResult subtype gives a
                // null success body.
                if (requestResult is MenuResultLegacy) {
                    val restaurant =
                        restaurantDataCheckoutLegacyConverter.convertRestaurant(requestResult)
                    // A failed menu conversion is logged and replaced by an empty Menu, so the
                    // restaurant is still returned.
                    val menu = try {
                        menuLegacyConverter.convertMenu(requestResult)
                    } catch (exception: Throwable) {
                        TakeawayLog.log(exception)
                        Menu()
                    }
                    MenuResponse(restaurant, menu)
                } else {
                    null
                }
            } else {
                null
            }

            RequestResponse(
                statusCode = code,
                successBody = responseContent,
                requestError = error,
                emergencyMessage = emergencyMessage,
                headers = response.headers()
            )
        } else {
            // A 304 returns only the status code, with no error body. Other non-success codes keep
            // `response.errorBody()` for the caller.
            when (code) {
                HttpURLConnection.HTTP_NOT_MODIFIED ->
                    RequestResponse<MenuResponse>(statusCode = code)

                else -> RequestResponse<MenuResponse>(
                    statusCode = code,
                    errorBody = response.errorBody()
                )
            }
        }

        return requestResponse
    }

    /**
     * Builds the request URL by appending the restaurant id and language as path segments to
     * `requestHelper.baseUrl`.
     */
    @Suppress("SameParameterValue")
    internal fun getFastlyUrl(restaurantId: String, language: String) =
        "${requestHelper.baseUrl}/ws/6.16/getrestaurantdata/$restaurantId/$language"
}
