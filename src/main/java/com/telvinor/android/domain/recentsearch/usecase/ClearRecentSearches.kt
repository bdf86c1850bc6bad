/*
 * Empties the stored recent searches by handing the call straight to the repository's clear, with
 * no parameters.
 */
package com.telvinor.android.domain.recentsearch.usecase

import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import javax.inject.Inject

class ClearRecentSearches @Inject constructor(
    private val recentSearchRepository: RecentSearchRepository,
) {
    suspend fun execute() = recentSearchRepository.clear()
}
