/*
 * Exposes the repository's recent-search stream and reverses each emitted list when asked, so
 * callers get either the stored order or its opposite.
 */
package com.telvinor.android.domain.recentsearch.usecase

import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetRecentSearches @Inject constructor(
    private val recentSearchRepository: RecentSearchRepository,
) {
    fun execute(params: Parameters): Flow<List<RecentSearchDomainModel>> =
        recentSearchRepository.get().map {
            if (params.shouldReverseOrder) {
                // asReversed gives a reversed view of the list rather than sorting it, so [a, b,
                // c] reads as [c, b, a].
                it.asReversed()
            } else {
                it
            }
        }

    data class Parameters(
        val shouldReverseOrder: Boolean
    )
}
