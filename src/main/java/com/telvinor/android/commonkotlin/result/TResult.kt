package com.telvinor.android.commonkotlin.result

/**
 * A purely functional result class with a type param [R] representing the result of a successful operation.
 *
 * [E] is a generic param type representing a class type providing information about an error.
 * It is accessible directly, e.g. result.getErrorOrNull(), or using fold()/onError.
 */
sealed class TResult<out R, out E> {
    /**
     * E is Nothing, so with covariance a Success<R> can be used as any TResult<R, E>.
     */
    data class Success<out R>(val value: R) : TResult<R, Nothing>()
    /**
     * R is Nothing, so an Error<E> can be used as a TResult of any success type.
     */
    data class Error<out E>(val error: E) : TResult<Nothing, E>()
}
