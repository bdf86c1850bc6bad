package com.telvinor.android.search.model

/**
 * One recent search keyword as shown in the search empty state; equal queries are equal models,
 * so a keyword's position can be looked up in the shown list.
 */
data class RecentSearchUiModel(
    val query: String
)
