/*
 * Maps a method string to a label: only the exact string "nothing" gives "send zero", and every
 * other string gives "forced input".
 */
package com.telvinor.android.analytics

import javax.inject.Inject

class AnalyticsEmptyCoordinatesMethodMapper @Inject constructor() {

    fun map(method: String): String {
        return if (method == "nothing") "send zero" else "forced input"
    }
}
