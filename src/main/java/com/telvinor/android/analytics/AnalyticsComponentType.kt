/*
 * Menu component kinds, header or grid, as lowercase string values.
 */
package com.telvinor.android.analytics

enum class AnalyticsComponentType(val value: String) {
    HEADER("header"),
    GRID("grid")
}
