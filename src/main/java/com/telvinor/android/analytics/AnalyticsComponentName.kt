/*
 * Menu category component names, paired with their camelCase string values.
 */
package com.telvinor.android.analytics

enum class AnalyticsComponentName(val value: String) {
    MENU_CATEGORY_HEADER("menuCategoryHeader"),
    MENU_CATEGORY_GRID("menuCategoryGrid")
}
