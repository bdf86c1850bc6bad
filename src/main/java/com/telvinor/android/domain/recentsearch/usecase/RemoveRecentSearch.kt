/*
 * Removes one recent search by wrapping the given text in a model for the repository.
 */
package com.telvinor.android.domain.recentsearch.usecase

import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import javax.inject.Inject

class RemoveRecentSearch @Inject constructor(
    private val recentSearchRepository: RecentSearchRepository,
) {

    /**
     * Holds only the query text; execute builds the model that is passed to remove.
     */
    class Params(
        val recentSearch: String
    )

    suspend fun execute(
        params: Params
    ) = recentSearchRepository.remove(
        RecentSearchDomainModel(params.recentSearch)
    )
}
