package com.telvinor.android.repositories.bff.network

/**
 * Outcome of a BFF request: the value, a client error (4xx or a request rejected before sending),
 * another error with its cause, or no network.
 */
sealed class Resource<out T> {
    data class Success<T>(val value: T) : Resource<T>()

    /**
     * errorMessage holds the server's error body, or the fixed message for a request rejected
     * before sending.
     */
    data class ClientError(val errorCode: Int, val errorMessage: String) : Resource<Nothing>()

    data class Error(val errorCode: Int, val throwable: Throwable) : Resource<Nothing>()

    /**
     * This carries no code because the request got no HTTP answer.
     */
    object NetworkError : Resource<Nothing>()
}
