package com.telvinor.android.domain.recentsearch.model

/**
 * One entry of the user's recent searches: the text searched for.
 */
data class RecentSearchDomainModel(val query: String)
