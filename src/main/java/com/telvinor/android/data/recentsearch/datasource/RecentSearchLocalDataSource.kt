/*
 * Contract for locally stored recent searches: an observable list plus suspending add, remove and
 * clear.
 */
package com.telvinor.android.data.recentsearch.datasource

import com.telvinor.android.data.recentsearch.datasource.parameters.AddRecentSearchDataParameters
import com.telvinor.android.data.recentsearch.model.RecentSearchDataModel

import kotlinx.coroutines.flow.Flow

interface RecentSearchLocalDataSource {
    /**
     * Exposed as a Flow rather than a one-off read.
     */
    fun get(): Flow<List<RecentSearchDataModel>>
    suspend fun add(parameters: AddRecentSearchDataParameters)
    suspend fun remove(recentSearch: RecentSearchDataModel)
    suspend fun clear()
}
