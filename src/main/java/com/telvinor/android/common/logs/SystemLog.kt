/*
 * Prints messages and exception messages to standard output; Kotlin's println shows a null as
 * null.
 */
package com.telvinor.android.common.logs

import com.telvinor.android.commonkotlin.logs.ITakeawayLog

class SystemLog : ITakeawayLog {
    override fun onMessagePublished(msg: String?) {
        println(msg)
    }

    override fun onExceptionPublished(throwable: Throwable) {
        println(throwable.message)
    }
}
