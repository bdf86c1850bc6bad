/*
 * String values reported for the menu's list or grid layout.
 */
package com.telvinor.android.analytics

enum class AnalyticsMenuViewType(val viewType: String) {
    LIST("list"),
    GRID("grid")
}
