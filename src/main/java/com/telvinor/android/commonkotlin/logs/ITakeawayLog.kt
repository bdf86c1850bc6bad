/*
 * Receives the messages and exceptions that TakeawayLog broadcasts.
 */
package com.telvinor.android.commonkotlin.logs

interface ITakeawayLog {

    fun onExceptionPublished(throwable: Throwable)
    fun onMessagePublished(msg: String?)
}
