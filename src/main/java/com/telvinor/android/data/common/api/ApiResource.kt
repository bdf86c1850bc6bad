/*
 * Represents API call outcomes: a success value, an error with a code, body and throwable, a
 * network failure, or a mapping failure.
 */
package com.telvinor.android.data.common.api

sealed class ApiResource<out T> {
    data class Success<T>(val value: T) : ApiResource<T>()
    data class Error(val errorCode: Int, val errorBody: String, val throwable: Throwable) : ApiResource<Nothing>()
    open class NetworkError : ApiResource<Nothing>()
    data class MapperError(val message: String?) : ApiResource<Nothing>()
}
