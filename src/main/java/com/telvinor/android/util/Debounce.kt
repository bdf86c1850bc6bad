/*
 * Provides two debounce helpers: one delays LiveData emissions on the main looper, and the other
 * wraps a function so only the last call in a window runs.
 */
package com.telvinor.android.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * This function will take LiveData and duration to delay value propagation.
 */
fun <T> LiveData<T>.debounce(duration: Long = 1000L): MediatorLiveData<T> = MediatorLiveData<T>().apply {
    val handler = Handler(Looper.getMainLooper())
    // The source is read when the runnable fires, so the latest value is emitted.
    val runnable = Runnable { value = this@debounce.value }
    addSource(this@debounce) {
        // With 1000 ms, updates at 0 and 600 ms emit once at 1600 ms.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, duration)
    }
}

fun <T> debounce(
    delayMs: Long = 500L,
    coroutineContext: CoroutineContext,
    f: (T) -> Unit
): (T) -> Unit {
    var debounceJob: Job? = null
    return { param: T ->
        debounceJob?.cancel()
        // With a 500 ms delay, calls at 0 and 300 ms run f once, with the second param, at 800 ms.
        debounceJob = CoroutineScope(coroutineContext).launch {
            delay(delayMs)
            f(param)
        }
    }
}
