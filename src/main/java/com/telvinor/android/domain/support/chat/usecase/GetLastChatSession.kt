/*
 * Exposes the repository's read of the last chat session as a parameterless result use case and
 * passes its outcome through.
 */
package com.telvinor.android.domain.support.chat.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository
import javax.inject.Inject

class GetLastChatSession @Inject constructor(
  private val chatSessionRepository: ChatSessionRepository
) : NoParamsResultUseCase<ChatSessionDomainModel?, CommonError> {

	/**
	 * Nothing is mapped here, so a null session or a CommonError reaches the caller exactly as the
	 * repository returned it.
	 */
	override suspend fun execute(): TResult<ChatSessionDomainModel?, CommonError> {
		return chatSessionRepository.getLastSession()
	}
}
