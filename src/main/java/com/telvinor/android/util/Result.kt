package com.telvinor.android.util

/**
 * Outcome of the older use cases (com.telvinor.android.base): a value, or an error with an optional
 * message and cause.
 */
sealed class Result<out T> {

    data class Success<out T>(val value: T) : Result<T>()

    data class Error(val message: String? = null, val cause: Throwable? = null) : Result<Nothing>() {
        /**
         * The cause's message becomes the error's message.
         */
        constructor(cause: Throwable?) : this(cause?.message, cause)
    }
}

/**
 * The success value, or null for an error.
 */
fun <T> Result<T>.successValue(): T? = (this as? Result.Success)?.value
