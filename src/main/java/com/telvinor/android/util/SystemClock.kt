package com.telvinor.android.util

import javax.inject.Inject

/**
 * The device's clock; injected where a screen measures elapsed time (such as a resend countdown),
 * so a test can supply another Clock.
 */
class SystemClock @Inject constructor() : Clock {
    /**
     * Time since boot, including deep sleep. Changes to the wall clock do not affect it, so
     * elapsed times stay monotonic.
     */
    override fun elapsedRealtime(): Long = android.os.SystemClock.elapsedRealtime()
}
