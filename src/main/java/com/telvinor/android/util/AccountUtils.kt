package com.telvinor.android.util

import android.app.Activity
import com.telvinor.android.Dataset
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.requests.RequestEventHandler
import com.telvinor.android.requests.parameters.ResetPasswordRequestParameter
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.requests.result.RequestResult

/** Send password reset request to the server.
 * 1- if the current operation is successful, successCallback is invoked with the result and the down stream
 * of the process can advance via the callback.
 * 2- if any error occurs the errorCallback will be called where the down stream of the process
 * can continue with the error.
 */
fun resetPassword(activity: Activity,
                  country: Country,
                  language: Language,
                  accountEmail: String,
                  successCallback: ((RequestResult) -> Unit)? = null,
                  errorCallback: ((RequestError) -> Unit)? = null) {
    // Casting the application to Dataset throws if the activity's application is not a Dataset.
    val dataset = activity.application as Dataset
    // The language is sent as its iso code rather than the Language object.
    val parameter = ResetPasswordRequestParameter().apply {
        this.country = country
        this.language = language.iso
        this.email = accountEmail
    }
    // The handler is bound to the activity, so the callbacks are tied to that activity's request
    // handling.
    dataset.requestHelper.sendResetPasswordRequest(parameter, object : RequestEventHandler(activity) {

        override fun onResult(requestResult: RequestResult) {
            // Both callbacks default to null, so a caller may omit either and that outcome is
            // silently dropped.
            successCallback?.invoke(requestResult)
        }

        override fun onError(requestError: RequestError) {
            errorCallback?.invoke(requestError)
        }
    })
}
