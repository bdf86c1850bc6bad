package com.privomex.featuremanagement.core.internal.util

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback

/**
 * Enqueues the call and suspends until the callback made by [callback] resumes the continuation.
 * Cancelling the coroutine cancels the call.
 */
internal suspend fun Call.awaitAsString(
    callback: (CancellableContinuation<String>) -> Callback,
): String = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    // The cancellation handler is registered before the call is enqueued, so cancelling the
    // coroutine also cancels the HTTP call.
    enqueue(callback(continuation))
}
