/*
 * Checks a voucher code over Retrofit and wraps the outcome in a RequestResponse. request builds
 * the call, awaits it and passes the HTTP response to processResult. Any throwable, including one
 * from processResult, becomes status -1 with a parsed error.
 */
package com.telvinor.android.repositories.voucher.datasource

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.voucher.model.VoucherApiModel

import javax.inject.Inject

import retrofit2.Response

class VoucherRemoteDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : WsRequestDataSource<VoucherDataParameters, VoucherApiModel> {

    @Suppress("BlockingMethodInNonBlockingContext")
    public override suspend fun request(params: VoucherDataParameters): RequestResponse<VoucherApiModel> {
        // Null email and client id go out as empty strings, and the country's sitecode is sent as
        // text.
        val deferred = requestHelper.getRetrofitCheckVoucher(
            voucherCode = params.voucherCode,
            sitecode = params.country.sitecode.toString(),
            restaurantId = params.restaurantId,
            email = params.emailAddress ?: "",
            customerIntId = params.clientId ?: ""
        )
            .create(ApiRequestManager::class.java).deferred
        return try {
            deferred.await().let { response ->
                processResult(response)
            }
        } catch (throwable: Throwable) {
            val requestError = throwable.let(RequestErrorParser::parse)
            RequestResponse(-1, null, null, requestError)
        }
    }

    private fun processResult(response: Response<RequestResult>): RequestResponse<VoucherApiModel> {
        val statusCode = response.code()

        return if (response.isSuccessful) {
            // A null body makes this cast throw, and the catch in request turns that into a -1
            // response.
            val body = response.body() as RequestResult
            val requestError = body.requestError?.let { convertRequestError(it) }
            // A body that is not a VoucherApiModel gives a null model through the safe cast, while
            // the status code and any converted error are kept.
            RequestResponse(
                statusCode,
                body as? VoucherApiModel,
                null,
                requestError,
                headers = response.headers()
            )
        } else {
            // Non-2xx replies keep the status code and the raw error body but carry no model and
            // no parsed error.
            RequestResponse(statusCode, null, response.errorBody())
        }
    }
}
