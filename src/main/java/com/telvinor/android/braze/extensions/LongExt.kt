package com.telvinor.android.braze.extensions

import android.os.Build
import com.telvinor.android.braze.MILLISECONDS_MULTIPLIER
import com.telvinor.android.common.ext.formatDate
import java.time.Instant
import java.util.Date
import java.util.Locale

/**
 * Giving a date back in an analytics format, for the time when the action was done within Braze.
 */
fun Long.toAnalyticDate() = toDate().formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)

/**
 * Converting epoch seconds to a Date, depending on the build version of the device.
 */
fun Long.toDate() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    // Both branches treat the receiver as epoch seconds; e.g. 1 becomes one second after the
    // epoch.
    Date.from(Instant.ofEpochSecond(this))
} else {
    // Multiplying by 1000 can overflow for very large second values.
    Date(this * MILLISECONDS_MULTIPLIER)
}
