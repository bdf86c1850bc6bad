/*
 * Defines storage for a single last chat session: reading can fail or yield null, while updating
 * and clearing return nothing to check.
 */
package com.telvinor.android.domain.support.chat.repository

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel

interface ChatSessionRepository {

	suspend fun getLastSession(): TResult<ChatSessionDomainModel?, CommonError>

	suspend fun updateLastSession(chatSessionDomainModel: ChatSessionDomainModel)

	suspend fun clearLastSession()
}
