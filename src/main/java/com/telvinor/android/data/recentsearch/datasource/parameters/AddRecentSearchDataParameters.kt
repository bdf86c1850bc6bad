/*
 * Bundles a search to add with the entry limit passed alongside it.
 */
package com.telvinor.android.data.recentsearch.datasource.parameters

import com.telvinor.android.data.recentsearch.model.RecentSearchDataModel

class AddRecentSearchDataParameters(
    val recentSearch: RecentSearchDataModel,
    val maxRecentSearchEntries: Int
)
