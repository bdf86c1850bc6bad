/*
 * Fetches country configuration through Retrofit and turns the HTTP result into a RequestResponse.
 * request builds the service, sends the last-modified date and the language ISO code, and passes
 * the reply to processWsResponse. Any throwable along the way becomes a response with status -1
 * and a parsed error, even one raised during processing. A 304 reply means nothing has changed
 * since the given date.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.result.RequestResult

import javax.inject.Inject

import retrofit2.Response

class ConfigRemoteDataSource @Inject constructor(
    private val requestHelper: FastlyRequestHelper
) : CoroutineDataSource<ConfigParameters, ConfigResult>, DataSourceAbstract {
    override suspend fun request(params: ConfigParameters): RequestResponse<ConfigResult> {
        // A new Retrofit service is created from the countries request builder on every call.
        val requestManager = requestHelper.getCountriesRequest().create(FastlyRequestManager::class.java)
        return try {
            processWsResponse(
                requestManager
                    .getCountriesData(
                        ifModifiedSince = params.lastModifiedDate,
                        language = params.language.iso
                    )
                    .await()
            )
        } catch (e: Throwable) {
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(e))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<ConfigResult> {
        return if (response.isSuccessful) {
            // A successful reply with no body throws here, and the catch in request turns that
            // into the -1 response.
            val body = response.body()!!

            val requestError = body.requestError?.let {
                convertRequestError(it)
            }

            val emergencyMessage = body.emergencyMessage?.let {
                convertEmergencyMessage(it)
            }

            RequestResponse(
                statusCode = response.code(),
                successBody = body.takeIf {
                    requestError == null && emergencyMessage == null
                } as? ConfigResult,
                requestError = requestError,
                emergencyMessage = emergencyMessage,
                headers = response.headers()
            )
        } else {
            when (response.code()) {
                // Retrofit counts 304 as unsuccessful, so it gets its own branch, with no error
                // body.
                HTTP_CODE_NOT_MODIFIED -> RequestResponse(HTTP_CODE_NOT_MODIFIED)
                else -> RequestResponse(response.code(), errorBody = response.errorBody())
            }
        }
    }

    /**
     * For example, language en gives the base URL followed by /ws/6.16/getcountriesdata/en.
     */
    fun getFastlyUrl(language: String) = "${requestHelper.baseUrl}$LOAD_CONFIG_WEB_SERVICE$language"

    companion object {
        private const val HTTP_CODE_NOT_MODIFIED = 304

        private const val LOAD_CONFIG_WEB_SERVICE = "/ws/6.16/getcountriesdata/"
    }
}
