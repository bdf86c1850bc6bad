/*
 * Serves app deprecation data by passing last-prompt dates straight through to the local source
 * and caching remote deprecation actions per country code in memory. getDeprecationActions checks
 * the memory cache first. On a miss, it fetches from the remote source, maps each API action to a
 * domain action and stores the mapped list, so later calls for the same country skip the remote
 * call.
 */
package com.telvinor.android.data.appdeprecation.repository

import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationLocalDataSource
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationRemoteDataSource
import com.telvinor.android.data.generic.KeyValueMemoryDataSource
import com.telvinor.android.domain.appdeprecation.repository.AppDeprecationRepository
import com.telvinor.android.domain.appdeprecation.repository.DeprecationDomainAction
import com.telvinor.android.domain.appdeprecation.repository.DeprecationDomainActions
import java.util.Date
import javax.inject.Inject

class AppDeprecationRepositoryImpl @Inject constructor(
    private val memoryDataSource: KeyValueMemoryDataSource<String, DeprecationDomainActions>,
    private val localDataSource: AppDeprecationLocalDataSource,
    private val remoteDataSource: AppDeprecationRemoteDataSource
) : AppDeprecationRepository {
    override suspend fun clearLastPrompt() = localDataSource.clearLastPrompt()

    override suspend fun updateLastPrompt(
        actionType: String,
        date: Date
    ) = localDataSource.updateLastPrompt(actionType, date)

    override suspend fun getLastPrompt(actionType: String): Date? {
        return localDataSource.getLastPrompt(actionType)
    }

    override suspend fun getDeprecationActions(countryCode: String): List<DeprecationDomainAction> {
        // A cached empty list still yields a non-null value, so it is returned without refetching;
        // if the remote call or mapping throws, the set in also never runs and nothing is cached.
        return memoryDataSource.get(countryCode)?.list ?: remoteDataSource.getDeprecationActions(
            countryCode = countryCode
        ).map { it.toDomainAction() }.also { memoryDataSource.set(countryCode, DeprecationDomainActions(it)) }
    }
}
