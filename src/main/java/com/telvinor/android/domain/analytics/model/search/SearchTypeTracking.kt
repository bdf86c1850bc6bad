/*
 * Lists the kinds of search result objects reported with tracked item lists.
 */
package com.telvinor.android.domain.analytics.model.search

enum class SearchTypeTracking {
    RESTAURANTS,
    DISHES
}
