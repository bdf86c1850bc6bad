/*
 * Describes one tracked search result by its id, name, list position and type.
 */
package com.telvinor.android.domain.analytics.model.search

data class SearchItemTracking(val id: String, val name: String, val index: Int, val itemCategory: SearchTypeTracking, val affiliation: String)
