/*
 * Deprecated outcome for work with no value: either Completed or Error holding a Throwable.
 */
package com.telvinor.android.util

@Deprecated("Use TResult")
sealed class CompletableResult {
    object Completed : CompletableResult()

    class Error(val error: Throwable) : CompletableResult()
}
