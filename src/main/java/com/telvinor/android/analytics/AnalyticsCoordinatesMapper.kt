/*
 * Reduces coordinates to a presence label, either "Available" or "Empty".
 */
package com.telvinor.android.analytics

import javax.inject.Inject

class AnalyticsCoordinatesMapper @Inject constructor() {

    fun map(latitude: Double?, longitude: Double?): String {
        // Both values must be non-null, so a single null value still yields "Empty".
        return map(latitude != null && longitude != null)
    }

    fun map(hasCoordinates: Boolean): String {
        return if (hasCoordinates) "Available" else "Empty"
    }
}
