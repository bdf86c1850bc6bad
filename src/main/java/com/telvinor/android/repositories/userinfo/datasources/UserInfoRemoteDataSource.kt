/*
 * Fetches a user's allowance and saved addresses from the remote user info service and turns the
 * HTTP result into a RequestResponse of UserInfoResponse. The request method records the country
 * ISO code, builds a Retrofit client from the parameters, and passes the deferred call to
 * tracedRequest. Any thrown failure becomes an error response. processWsResponse reads that ISO
 * code when mapping addresses, so request must run first on the same instance, or the lateinit
 * field throws when accessed.
 */
package com.telvinor.android.repositories.userinfo.datasources

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.allowance.model.Allowance
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.useraddress.UserAddress
import com.telvinor.android.repositories.TraceableDataSource
import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.userinfo.fallback.TakeawayPayAllowanceConverter
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper
import retrofit2.Response

class UserInfoRemoteDataSource(
    private val requestHelper: RequestHelper,
    private val userAddressMapper: UserAddressMapper,
    override val traceKey: String = ""
) : DataSourceAbstract,
    CoroutineDataSource<UserInfoDataParameters, UserInfoResponse>,
    TraceableDataSource<UserInfoDataParameters, UserInfoResponse> {

    // ISO code of the last requested country, used when mapping the returned addresses
    private lateinit var countryIso: String

    override suspend fun request(params: UserInfoDataParameters): RequestResponse<UserInfoResponse> {
        // This is set before anything can throw, so the field is initialised even when the call
        // later fails.
        countryIso = params.country.isoCode
        // A new Retrofit client is built on every call, carrying the user's identifier, the token
        // and the country's internal and site codes.
        val retrofit = requestHelper.getRetrofitUserInfo(
            params.usernameOrEmail,
            params.token,
            params.country.countryInternalCode,
            params.country.sitecode
        )
        // Any Throwable from creating the service or running the traced call is logged and parsed
        // into a RequestError. It is then returned with code -1 and no body instead of
        // propagating.
        return try {
            val request = retrofit.create(ApiRequestManager::class.java)
            tracedRequest(request.getDeferred(), params)
        } catch (ex: Throwable) {
            TakeawayLog.log(ex)
            val requestError = RequestErrorParser.parse(ex)
            RequestResponse(-1, null, null, requestError)
        }
    }

    override fun processWsResponse(
        response: Response<RequestResult>,
        params: UserInfoDataParameters
    ): RequestResponse<UserInfoResponse> {
        val code = response.code()
        return when {
            response.isSuccessful -> {
                val successfulResponse = response.body() as RequestResult
                val requestError: RequestError? =
                    successfulResponse.requestError?.let { convertRequestError(it) }
                val emergencyMessage: EmergencyMessage? =
                    successfulResponse.emergencyMessage?.let { convertEmergencyMessage(it) }
                var takeawayPay: Allowance? = null
                var addresses: List<UserAddress> = emptyList()
                // Allowance and addresses are read only when the body has neither an error nor an
                // emergency message and is a UserInfoLegacy. Otherwise the result keeps a null
                // allowance and an empty list beside the error or message.
                if (requestError == null && emergencyMessage == null && successfulResponse is UserInfoLegacy) {
                    // A null mapping result falls back to the empty list, so addresses is never
                    // null.
                    addresses = userAddressMapper.mapAddresses(
                        userAddresses = successfulResponse.addresses,
                        countryIso = countryIso
                    ) ?: addresses
                    // Only the first allowance entry is converted; an empty list passes null to
                    // the converter.
                    takeawayPay = TakeawayPayAllowanceConverter.convert(
                        successfulResponse.takeawayPayAllowance.firstOrNull(),
                        null
                    )
                }
                RequestResponse(
                    code,
                    UserInfoResponse(takeawayPay, addresses),
                    null,
                    requestError,
                    emergencyMessage
                )
            }
            else -> {
                // Non-2xx responses carry no parsed data, only the raw error body.
                RequestResponse(code, null, response.errorBody())
            }
        }
    }
}
