package com.telvinor.android.data.recentsearch.model

/**
 * A search text the user entered before.
 */
data class RecentSearchDataModel(
    val query: String
)
