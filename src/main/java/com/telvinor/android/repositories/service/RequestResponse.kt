package com.telvinor.android.repositories.service

import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.model.RequestError
import okhttp3.Headers
import okhttp3.ResponseBody

/**
 * Data object that holds data necessary for the UI and does not bleed the WS logic.
 *
 * @param statusCode web service status code from the response
 * @param successBody converted response body in case of success request
 * @param errorBody response body in case of error request
 * @param requestError error message from the web service response
 * @param emergencyMessage error message from the web service response in case of emergency
 * @param headers response headers
 */
data class RequestResponse<out T>(
        val statusCode: Int,
        val successBody: T? = null,
        val errorBody: ResponseBody? = null,
        val requestError: RequestError? = null,
        val emergencyMessage: EmergencyMessage? = null,
        val headers: Headers? = null) {

    /**
     * Both 200 and 304 count as success, but only when a body was converted and no error body or
     * request error is present; a 304 without a successBody is not successful.
     */
    fun isSuccessful(): Boolean {
        return (statusCode == 200 || statusCode == 304) && errorBody == null && requestError == null && successBody != null
    }

}
