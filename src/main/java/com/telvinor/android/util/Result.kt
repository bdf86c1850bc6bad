package com.telvinor.android.util

import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.model.RequestError

/**
 * Outcome of the older use cases (com.telvinor.android.base): a value, or an error with an optional
 * message, cause and the emergency message the web service sent along.
 */
sealed class Result<out T> {

    data class Success<out T>(val value: T) : Result<T>()

    /**
     * The cause may be given positionally or as requestError / throwable; cause is whichever was
     * given, and requestError is the cause when it is a web service RequestError.
     */
    class Error(
        val message: String? = null,
        cause: Throwable? = null,
        val emergencyMessage: EmergencyMessage? = null,
        requestError: RequestError? = null,
        throwable: Throwable? = null,
    ) : Result<Nothing>() {

        /**
         * The cause's message becomes the error's message.
         */
        constructor(cause: Throwable?) : this(cause?.message, cause)

        /**
         * The positional cause wins, then requestError, then throwable. For example,
         * Error(throwable = t) gives the cause t.
         */
        val cause: Throwable? = cause ?: requestError ?: throwable

        /**
         * A RequestError passed as cause or throwable also shows up here, so callers need only
         * check this property.
         */
        val requestError: RequestError? = requestError ?: this.cause as? RequestError

        /**
         * Leaves out emergencyMessage and requestError. Error is not a data class, so two errors
         * are equal only when they are the same instance.
         */
        override fun toString(): String = "Error(message=$message, cause=$cause)"
    }
}

/**
 * The success value, or null for an error.
 */
fun <T> Result<T>.successValue(): T? = (this as? Result.Success)?.value

/**
 * Runs [action] with the value of a success; returns this result for chaining.
 */
inline fun <T> Result<T>.onSuccess(action: (T) -> Unit): Result<T> {
    if (this is Result.Success) action(value)
    return this
}

/**
 * Runs [action] with the error; returns this result for chaining.
 */
inline fun <T> Result<T>.onError(action: (Result.Error) -> Unit): Result<T> {
    if (this is Result.Error) action(this)
    return this
}
