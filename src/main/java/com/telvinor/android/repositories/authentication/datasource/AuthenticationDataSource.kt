/*
 * Sends the login request over Retrofit and turns the reply, or any thrown error, into a
 * RequestResponse. request builds a Retrofit instance from the parameters and stores it in
 * retrofitInstance. It then awaits the deferred call and hands the Response to processWsResponse.
 * The error branch of processWsResponse reuses that stored instance to parse the error body, so it
 * may only run after request has set the field.
 */
package com.telvinor.android.repositories.authentication.datasource

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Authentication DataSource responsible of creating and launching the request to the server
 * and process the response.
 */
class AuthenticationDataSource @Inject constructor(
    val requestHelper: RequestHelper
) :
    CoroutineDataSource<UserLoginRequestParameter, UserLoginRequestResult>,
    DataSourceAbstract {

    // To store the retrofit instance in class scope
    private lateinit var retrofitInstance: Retrofit

    /**
     *  Build and perform the authentication request to the server
     */
    override suspend fun request(params: UserLoginRequestParameter): RequestResponse<UserLoginRequestResult> {
        // A new Retrofit instance is built on every call, because it depends on the login
        // parameters.
        retrofitInstance = requestHelper.getRetrofitAuthentication(params)
        val call = retrofitInstance.create(ApiRequestManager::class.java).deferred

        return try {
            val response = call.await()
            // Runs inside the try, so exceptions raised while processing the response also end up
            // in the catch below.
            processWsResponse(response)
        } catch (throwable: Throwable) {
            TakeawayLog.log(throwable)
            // Network or parsing failures are logged, then parsed into a RequestError whose
            // errorCode becomes the response code.
            val requestError = RequestErrorParser.parse(throwable)
            RequestResponse(requestError.errorCode, requestError = requestError)
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<UserLoginRequestResult> =
        if (response.isSuccessful) {
            // A successful HTTP status can still carry a request error or an emergency message in
            // its body.
            response.body()!!.let { result ->
                val requestError = result.requestError?.let { convertRequestError(it) }
                val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }

                // Data is kept only when the body has neither an error nor an emergency message
                // and is a UserLoginRequestResult; otherwise it stays null.
                val data = if (requestError == null && emergencyMessage == null && result is UserLoginRequestResult) response.body() as UserLoginRequestResult else null

                // The code prefers the body's error code. For example, a 200 reply whose body
                // holds a requestError with code 401 yields 401 and null data.
                RequestResponse(requestError?.errorCode ?: response.code(), data, response.errorBody(), requestError, emergencyMessage)
            }
        } else { // unsuccessful responses
            // The error body is parsed with the same converter Retrofit uses for this instance, so
            // it is read as a RequestResult.
            val converter = retrofitInstance.responseBodyConverter<RequestResult>(RequestResult::class.java, arrayOfNulls(0))
            val result: RequestResult? = converter.convert(response.errorBody())

            // Falls back to -1 when the error body gives no parsable RequestResult or no error
            // code.
            RequestResponse(result?.requestError?.errorCode ?: -1)
        }
}
