/*
 * Trace operations plus trace, which starts, runs the action, stops, and returns the action's
 * result.
 */
package com.telvinor.android.common.performance

interface Trace {
    fun start()

    fun stop()

    fun putAttribute(name: String, value: String)

    fun putMetric(name: String, value: Long)

    fun <R> trace(action: () -> R): R {
        start()
        val result = action()
        stop()

        return result
    }
}
