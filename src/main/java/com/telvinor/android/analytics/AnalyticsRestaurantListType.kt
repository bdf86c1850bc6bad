/*
 * Restaurant list types, each with the string label a tracker receives.
 */
package com.telvinor.android.analytics

enum class AnalyticsRestaurantListType(val type: String) {

    V2("v2"),
    UNDEFINED("-")
}
