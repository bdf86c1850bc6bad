/*
 * Broadcasts messages and exceptions to each subscribed logger in subscription order. The
 * concurrent queue lets loggers subscribe or unsubscribe from other threads while a broadcast is
 * iterating.
 */
package com.telvinor.android.commonkotlin.logs

import java.util.concurrent.ConcurrentLinkedQueue

object TakeawayLog {
    private val loggers = ConcurrentLinkedQueue<ITakeawayLog>()

    @JvmStatic
    fun log(message: String) = sendLogMessage(message)

    @JvmStatic
    fun log(t: Throwable) = sendExceptions(t)

    @JvmStatic
    fun subscribe(logTool: ITakeawayLog) {
        // Skips a logger that is already present, so it gets each event once.
        if (!loggers.contains(logTool)) loggers.add(logTool)
    }

    @JvmStatic
    fun unsubscribe(logTool: ITakeawayLog) {
        loggers.remove(logTool)
    }

    private fun sendLogMessage(msg: String = "") {
        loggers.forEach {
            it.onMessagePublished(msg)
        }
    }

    private fun sendExceptions(throwable: Throwable) {
        loggers.forEach {
            it.onExceptionPublished(throwable)
        }
    }
}
