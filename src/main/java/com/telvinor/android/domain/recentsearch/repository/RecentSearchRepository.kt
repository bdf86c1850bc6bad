/*
 * Declares how recent search queries are stored: suspending calls add, remove and clear entries,
 * and get returns a Flow of the current list.
 */
package com.telvinor.android.domain.recentsearch.repository

import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel
import com.telvinor.android.domain.search.repository.parameters.AddRecentSearchDomainParameters
import kotlinx.coroutines.flow.Flow

interface RecentSearchRepository {
    suspend fun add(parameters: AddRecentSearchDomainParameters)
    suspend fun remove(recentSearch: RecentSearchDomainModel)
    suspend fun clear()
    fun get(): Flow<List<RecentSearchDomainModel>>
}
