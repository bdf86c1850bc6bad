/*
 * Recent-search repository that converts domain models to data models before each write and data
 * to domain models on reads, delegating all storage to the local data source. Reads stay a stream,
 * adds carry the caller's entry limit through untouched, and clear needs no conversion.
 */
package com.telvinor.android.data.recentsearch.repository

import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource
import com.telvinor.android.data.recentsearch.datasource.parameters.AddRecentSearchDataParameters
import com.telvinor.android.data.recentsearch.mapper.RecentSearchDataMapper
import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import com.telvinor.android.domain.search.repository.parameters.AddRecentSearchDomainParameters

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RecentSearchRepositoryImpl @Inject constructor(
    private val recentSearchLocalDataSource: RecentSearchLocalDataSource,
    private val recentSearchDataMapper: RecentSearchDataMapper
) : RecentSearchRepository {

    override fun get(): Flow<List<RecentSearchDomainModel>> =
        recentSearchLocalDataSource.get()
            .map {
                // Runs on every emitted list, mapping each entry; an empty list maps to an empty
                // list, and mapping happens only when the flow is collected.
                it.map(recentSearchDataMapper::mapToDomain)
            }

    override suspend fun add(parameters: AddRecentSearchDomainParameters) {
        // For example, query "shoes" with limit 10 becomes a data search "shoes" paired with 10.
        recentSearchLocalDataSource.add(
            AddRecentSearchDataParameters(
                recentSearch = recentSearchDataMapper.mapToData(parameters.recentSearch),
                maxRecentSearchEntries = parameters.maxRecentSearchEntries
            )
        )
    }

    override suspend fun remove(recentSearch: RecentSearchDomainModel) {
        recentSearchLocalDataSource.remove(
            recentSearch = recentSearchDataMapper.mapToData(recentSearch)
        )
    }

    override suspend fun clear() {
        recentSearchLocalDataSource.clear()
    }
}
