/*
 * Holds the search text and whether it came from picking a recent search.
 */
package com.telvinor.android.search.presentation.models

data class SearchInput(
    val text: String,
    val fromRecentSearchSelection: Boolean = false
)
