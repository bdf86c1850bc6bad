/*
 * Kinds of address source, each paired with a string value for analytics.
 */
package com.telvinor.android.analytics

enum class AnalyticsAddressType(val value: String) {
    GEOLOCATION("geolocation"),
    RECENT("recent"),
    SAVED("saved"),
    NEW("new"),
    NONE("none"),
    EMPTY("")
}
