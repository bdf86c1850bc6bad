/*
 * Sorts throwables into CommonError variants. Two type-check predicates decide the category, and
 * mapThrowableToCommonError applies them to a TResult's error side through mapError.
 */
@file:JvmName("CommonErrorKt")

package com.telvinor.android.commonkotlin.error

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.mapError
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * SocketTimeoutException is listed here, not under timeouts, so a socket read timeout becomes
 * ConnectionError.
 */
fun Throwable.isConnectionError(): Boolean {
    return this is SocketException ||
        this is UnknownHostException ||
        this is SocketTimeoutException
}

fun Throwable.isTimeoutError(): Boolean {
    // TimeoutCancellationException is what coroutine withTimeout throws, so those failures map to
    // Timeout.
    return this is TimeoutException ||
        this is TimeoutCancellationException
}

fun <R> TResult<R, Throwable>.mapThrowableToCommonError(): TResult<R, CommonError> {
    return mapError { throwable ->
        when {
            throwable.isConnectionError() -> CommonError.ConnectionError(throwable)
            throwable.isTimeoutError() -> CommonError.Timeout(throwable)
            else -> CommonError.Other(throwable)
        }
    }
}
