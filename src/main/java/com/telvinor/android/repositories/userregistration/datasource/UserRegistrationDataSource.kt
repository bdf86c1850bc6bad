/*
 * Performs the account-creation web service call and turns its outcome into a RequestResponse.
 * request builds a Retrofit instance from the parameters, stores it in retrofitInstance and awaits
 * the API's deferred result. processWsResponse splits a successful reply into data, body error or
 * emergency message, and parses a failed reply's error body with that same stored instance.
 */
package com.telvinor.android.repositories.userregistration.datasource

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.userregistration.model.UserRegistrationRequestParameter
import com.telvinor.android.repositories.userregistration.result.UserRegistrationRequestResult

import java.io.IOException

import javax.inject.Inject

import retrofit2.Response
import retrofit2.Retrofit

class UserRegistrationDataSource @Inject constructor(
    val requestHelper: RequestHelper
) : CoroutineDataSource<IRequestParameters, UserRegistrationRequestResult>, DataSourceAbstract {

    /**
     * Reassigned on every request and read by processWsResponse's error branch, so
     * processWsResponse must only run after request has set it.
     */
    private lateinit var retrofitInstance: Retrofit

    override suspend fun request(parameters: IRequestParameters): RequestResponse<UserRegistrationRequestResult> {
        // Callers must pass a UserRegistrationRequestParameter; any other IRequestParameters fails
        // this cast.
        return request(parameters as UserRegistrationRequestParameter)
    }

    suspend fun request(parameters: UserRegistrationRequestParameter): RequestResponse<UserRegistrationRequestResult> {
        // Initialize WS api Manager.
        retrofitInstance = requestHelper.getRetrofitCreateAccount(parameters)
        val apiRequestManager = retrofitInstance.create(ApiRequestManager::class.java)
        // Building Retrofit and the proxy happens outside the try, so failures there reach the
        // caller; only awaiting and processing are caught.
        val request = apiRequestManager.deferred

        var response: RequestResponse<UserRegistrationRequestResult>
        try {
            val result = request.await()
            response = processWsResponse(result)
        } catch (e: Throwable) {
            TakeawayLog.log(e)

            // Get standard error object.
            val requestError = RequestErrorParser.parse(e)
            response = RequestResponse(
                statusCode = requestError.errorCode,
                requestError = requestError
            )
        }

        return response
    }

    @Throws(IOException::class)
    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<UserRegistrationRequestResult> {
        // The HTTP status is reported only on the successful path; the failed path returns a body
        // error code instead.
        val status = response.code()

        val requestError: RequestError?
        val emergencyMessage: EmergencyMessage?
        var data: UserRegistrationRequestResult?

        if (response.isSuccessful) {
            val result = response.body()

            // Validate if the WS request return an error into the body.
            var requestErrorStandard: RequestError? = null
            if (result!!.requestError != null) {
                requestErrorStandard = convertRequestError(result.requestError!!)
            }

            var emergencyStandard: EmergencyMessage? = null
            if (result.emergencyMessage != null) {
                emergencyStandard = convertEmergencyMessage(result.emergencyMessage!!)
            }

            var dataResult: UserRegistrationRequestResult? = null
            // Data is kept only when the body carries neither an error nor an emergency message,
            // so a 200 reply with a body error yields statusCode 200, successBody null and
            // requestError set.
            if (requestErrorStandard == null && emergencyStandard == null) {
                if (result is UserRegistrationRequestResult) {
                    dataResult = response.body() as UserRegistrationRequestResult
                }
            }

            // Save standard obj.
            requestError = requestErrorStandard
            emergencyMessage = emergencyStandard

            data = dataResult

        } else {
            // Get the error in case the status code was not successful
            val mConverter = retrofitInstance.responseBodyConverter<RequestResult>(RequestResult::class.java, arrayOfNulls<Annotation>(0))
            val result = mConverter.convert(response.errorBody())

            // Take the error code from the request error, if any.
            val errorCode: Int
            // For example, an HTTP 400 whose body holds error code 123 returns statusCode 123,
            // while a null result or a missing requestError gives -1.
            if (result != null && result.requestError != null) {
                errorCode = result.requestError!!.errorCode
            } else {
                errorCode = -1
            }

            // This branch attaches no requestError, emergency message or error body, only the
            // code.
            return RequestResponse(statusCode = errorCode)
        }

        // For a successful Retrofit response errorBody() is null, so errorBody is normally empty
        // here.
        return RequestResponse(
            statusCode = status,
            successBody = data,
            errorBody = response.errorBody(),
            requestError = requestError,
            emergencyMessage = emergencyMessage
        )
    }
}
