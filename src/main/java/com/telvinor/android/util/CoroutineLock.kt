/*
 * Launches a coroutine that runs its block while holding the given Mutex, so blocks sharing one
 * mutex run one at a time.
 */
package com.telvinor.android.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun CoroutineScope.launchWithLock(
    mutex: Mutex,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return launch(context, start) {
        // Lock suspends outside the try, and the finally releases the mutex even when the block
        // throws or is cancelled.
        mutex.lock()
        try {
            block()
        } finally {
            mutex.unlock()
        }
    }
}
