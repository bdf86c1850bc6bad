/*
 * Writes messages and exception messages to Logcat at debug level under the tag OrderApp. A null
 * text is written as the word null, and no stack trace is written.
 */
package com.telvinor.android.common.logs

import android.util.Log
import com.telvinor.android.commonkotlin.logs.ITakeawayLog
import javax.inject.Inject

class LogcatLog @Inject constructor() : ITakeawayLog {
    override fun onMessagePublished(msg: String?) {
        Log.d("OrderApp", msg ?: MESSAGE_NULL)
    }

    override fun onExceptionPublished(throwable: Throwable) {
        Log.d("OrderApp", throwable.message ?: MESSAGE_NULL)
    }

    companion object {
        const val MESSAGE_NULL = "null"
    }
}
