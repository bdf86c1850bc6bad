/*
 * Lists the search result tabs a user can switch between, for analytics.
 */
package com.telvinor.android.domain.analytics.model.search

enum class SearchTabTracking {
    DISHES,
    RESTAURANTS
}
