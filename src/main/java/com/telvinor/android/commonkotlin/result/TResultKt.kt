@file:JvmName("TResultKt")

package com.telvinor.android.commonkotlin.result

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import kotlin.coroutines.cancellation.CancellationException

/**
 * When we do not care about the value, just completion - use this method.
 * For example when chaining flatMaps for nested request where the
 * result of the operation does not matter, but completion does.
 */
fun completed(): TResult.Success<Unit> = TResult.Success(Unit)

/**
 * Returns true if this result is a Success.
 */
fun <R, E> TResult<R, E>.isSuccess(): Boolean {
    return this is TResult.Success
}

/**
 * Returns true if this result is an Error.
 */
fun <R, E> TResult<R, E>.isError(): Boolean {
    return this is TResult.Error
}

/**
 * Returns the wrapped success value of this result or null if this result is an Error.
 */
fun <R> TResult<R, *>.getSuccessValueOrNull(): R? {
    return if (this is TResult.Success) this.value else null
}

/**
 * Returns the wrapped error of this result if it is an instance of CommonError or null if it is not.
 * Useful when declaring result type with an error type that implements CommonError from the Common module.
 */
fun <R, E> TResult<R, E>.getCommonErrorOrNull(): CommonError? {
    // Null comes back both for a Success and for an Error whose value is not a CommonError, so
    // null does not imply success.
    return this.getErrorOrNull() as? CommonError
}

/**
 * Returns the wrapped error of this result or null if this result is a Success.
 */
fun <R, E> TResult<R, E>.getErrorOrNull(): E? {
    return if (this is TResult.Error) this.error else null
}

/**
 * Factory method for constructing successful results.
 */
fun <R> R.success(): TResult.Success<R> = TResult.Success(this)

/**
 * Factory method for constructing error results.
 */
fun <L> L.error(): TResult.Error<L> = TResult.Error(this)

/**
 * Function form of [success]: success(value) is the same as value.success().
 */
@JvmName("successOf")
fun <R> success(value: R): TResult.Success<R> = TResult.Success(value)

/**
 * Function form of [error]: error(e) is the same as e.error().
 */
@JvmName("errorOf")
fun <L> error(error: L): TResult.Error<L> = TResult.Error(error)

/**
 * The wrapped success value, or null if this result is an Error.
 */
@get:JvmName("successValueOrNullProperty")
val <R> TResult<R, *>.successValueOrNull: R?
    get() = getSuccessValueOrNull()

/**
 * The wrapped error, or null if this result is a Success.
 */
@get:JvmName("errorOrNullProperty")
val <R, E> TResult<R, E>.errorOrNull: E?
    get() = getErrorOrNull()

/**
 * Map operator applied to successful results.
 */
inline fun <R, E, R2> TResult<R, E>.map(f: (R) -> R2): TResult<R2, E> {
    // Only the success value is transformed; an Error keeps its value under the new success type.
    return when (this) {
        is TResult.Success -> f(value).success()
        is TResult.Error -> error.error()
    }
}

/**
 * Map operator applied to errors.
 */
inline fun <R, E, E2> TResult<R, E>.mapError(f: (E) -> E2): TResult<R, E2> {
    // Only the error is transformed; a Success keeps its value under the new error type.
    return when (this) {
        is TResult.Success -> value.success()
        is TResult.Error -> f(error).error()
    }
}


/**
 * Enables to chain multiple operations that return TResult, without having to handle both possible
 * results (success and error path).
 *
 * It does 3 things:
 * - Looking at the TResult.Success case it extracts out the value and evaluates the provided
 * function `f` with that value.
 *
 * - Looking at the TResult.Error case it skips the evaluation of `f` and simply propagates the error further.
 *
 * - The output of the evaluation `f` is itself a type of the TResult monad,
 * which means that the user can further chain `flatMap` inside of it.
 *
 */
inline fun <R, E, R2> TResult<R, E>.flatMap(f: (R) -> TResult<R2, E>): TResult<R2, E> {
    // f must return the same error type E, so mapError is needed before chaining results whose
    // error types differ.
    return when (this) {
        is TResult.Success -> f(this.value)
        is TResult.Error -> error.error()
    }
}

/**
 * OnSuccess operation, without changing the result.
 * Useful when performing a side effect while processing a result.
 */
inline fun <R, E> TResult<R, E>.onSuccess(action: (R) -> Unit) {
    // This returns Unit, so it ends a chain rather than passing the result on.
    if (this is TResult.Success) {
        action(this.value)
    }
}

/**
 * OnError operation to handle errors.
 */
inline fun <R, E> TResult<R, E>.onError(action: (E) -> Unit) {
    if (this is TResult.Error) {
        action(this.error)
    }
}

/**
 * Same as onSuccess/onError execute a different block of code based on success or error,
 * but instead of returning Unit - it returns a single value by accepting functions instead of lambdas.
 */
inline fun <R, E, R2> TResult<R, E>.fold(onSuccess: (R) -> R2, onError: (E) -> R2): R2 {
    // Both branches produce R2, so the caller gets one value whichever case applies.
    return when (this) {
        is TResult.Success -> onSuccess(this.value)
        is TResult.Error -> onError(this.error)
    }
}

/**
 * Helper for using a try catch block in order to return the caught exception as an error result.
 */
inline fun <R> catching(f: () -> R): TResult<R, Throwable> {
    // Every Throwable is caught, including Errors and coroutine cancellation, and each becomes an
    // Error result.
    return try {
        f().success()
    } catch (e: Throwable) {
        e.error()
    }
}

/**
 * Runs [f], which builds its own result, and turns any exception it throws into an Error result.
 * Unlike [catching], coroutine cancellation is rethrown rather than turned into an error.
 */
inline fun <R> runCatchingV2(f: () -> TResult<R, Throwable>): TResult<R, Throwable> {
    return try {
        f()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.error()
    }
}

/**
 * Special case used when a function [f] does not return a value, but CommonError is expected from it.
 * The mapThrowableToCommonError function converts the unknown (Throwable) error to CommonError.
 */
inline fun completableWithCommonError(f: () -> Unit): TResult<Unit, CommonError> {
    // The Throwable result is turned into a CommonError result by mapThrowableToCommonError.
    val result = catching { f() }
    return result.mapThrowableToCommonError()
}
