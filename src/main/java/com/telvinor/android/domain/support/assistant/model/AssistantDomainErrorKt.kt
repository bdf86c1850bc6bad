/*
 * Converts the Throwable error type of a TResult into AssistantDomainError through mapError.
 */
package com.telvinor.android.domain.support.assistant.model

import com.telvinor.android.commonkotlin.error.isConnectionError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.mapError

fun <R> TResult<R, Throwable>.mapThrowableToAssistantError(): TResult<R, AssistantDomainError> =
    mapError { throwable ->
        when {
            // The connection check runs first, so a matching throwable becomes ConnectionError
            // without its cause; any other throwable becomes Unknown and keeps it.
            throwable.isConnectionError() -> AssistantDomainError.ConnectionError
            else -> AssistantDomainError.Unknown(throwable)
        }
    }
