/*
 * Forwards every message and exception to Crashlytics unchanged, with no masking; a null message
 * is dropped rather than logged.
 */
package com.telvinor.android.common.logs

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvinor.android.commonkotlin.logs.ITakeawayLog

class CrashlyticsDebugLog : ITakeawayLog {
    override fun onMessagePublished(msg: String?) {
        msg?.let {
            FirebaseCrashlytics.getInstance().log(it)
        }
    }

    override fun onExceptionPublished(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
