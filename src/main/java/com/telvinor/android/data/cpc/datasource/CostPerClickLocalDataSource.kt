/*
 * Contract for reading, creating and clearing a locally kept user session string.
 */
package com.telvinor.android.data.cpc.datasource

import kotlinx.coroutines.flow.Flow

interface CostPerClickLocalDataSource {
    fun getUserSession(): Flow<String>

    suspend fun generateUserSession()

    suspend fun clearUserSession()
}
