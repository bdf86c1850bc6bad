/*
 * Runs a suspending call and returns its value or its thrown exception as a Resource, so callers
 * branch on the result instead of catching anything themselves.
 */
package com.telvinor.android.repositories.bff.network

import java.io.IOException
import retrofit2.HttpException

/**
 * Runs a BFF call and wraps its outcome in a [Resource] instead of throwing.
 */
interface ApiRequest {

    suspend fun <T> requestResource(call: suspend () -> T): Resource<T> =
        try {
            Resource.Success(call())
        } catch (exception: HttpException) {
            val code = exception.code()
            // A status from 400 to 499 becomes ClientError: 404 gives ClientError(404, body text),
            // while 500 gives Error(500, exception).
            if (code in CLIENT_ERROR_CODES) {
                // Uses the error body text when there is one, otherwise the exception's message.
                Resource.ClientError(code, exception.response()?.errorBody()?.string() ?: exception.message())
            } else {
                Resource.Error(code, exception)
            }
        } catch (exception: IOException) {
            // Any IOException, such as a dropped connection, becomes NetworkError with no code.
            Resource.NetworkError
        } catch (throwable: Throwable) {
            // Any other failure becomes Error with code -1.
            Resource.Error(UNKNOWN_ERROR_CODE, throwable)
        }

    companion object {
        val CLIENT_ERROR_CODES = 400..499
        const val UNKNOWN_ERROR_CODE = -1
    }
}
