/*
 * Wraps raw search text in a recent-search model and passes it to the repository along with the
 * configured entry cap, so callers never supply the limit themselves.
 */
package com.telvinor.android.domain.recentsearch.usecase

import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import com.telvinor.android.domain.search.repository.parameters.AddRecentSearchDomainParameters
import javax.inject.Inject

class AddRecentSearch @Inject constructor(
    private val recentSearchRepository: RecentSearchRepository,
    private val domainConstants: DomainConstants
) {

    class Params(
        val searchText: String
    )

    /**
     * Returns whatever the repository's add returns; this class only passes the cap along and does
     * not trim the list itself.
     */
    suspend fun execute(
        params: Params
    ) = recentSearchRepository.add(
        AddRecentSearchDomainParameters(
            recentSearch = RecentSearchDomainModel(
                query = params.searchText
            ),
            maxRecentSearchEntries = domainConstants.maxRecentSearchEntries
        )
    )
}
