/*
 * Backs the domain chat session repository with the local data source, and uses the mapper to
 * convert models. Reads map the stored value inside the result, writes convert the model before
 * storing it, and clearing goes straight to the data source.
 */
package com.telvinor.android.data.chat.repository

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.map
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource
import com.telvinor.android.data.chat.mapper.ChatSessionDataMapper
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository
import javax.inject.Inject

class ChatSessionRepositoryImpl @Inject constructor(
    private val dataSource: ChatSessionLocalDataSource,
    private val mapper: ChatSessionDataMapper
) : ChatSessionRepository {

    override suspend fun getLastSession(): TResult<ChatSessionDomainModel?, CommonError> =
        dataSource.getSession().map(mapper::mapToDomain)

    override suspend fun updateLastSession(model: ChatSessionDomainModel) {
        // The null branch cannot happen for a non-null model, so every update reaches the data
        // source.
        mapper.mapToData(model)?.let { dataSource.updateSession(it) }
    }

    override suspend fun clearLastSession() = dataSource.clearSession()
}
