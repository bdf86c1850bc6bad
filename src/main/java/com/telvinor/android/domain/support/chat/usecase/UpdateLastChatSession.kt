/*
 * Saves a given chat session as the last one by taking it out of a Parameters holder and handing
 * it to the repository.
 */
package com.telvinor.android.domain.support.chat.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository
import javax.inject.Inject

class UpdateLastChatSession @Inject constructor(
  private val chatSessionRepository: ChatSessionRepository
) : CompletableUseCase<UpdateLastChatSession.Parameters> {

	override suspend fun execute(params: Parameters): TResult<Unit, CommonError> {
		// The repository call returns nothing, so Success is returned whenever it completes
		// without throwing.
		chatSessionRepository.updateLastSession(params.session)
		return TResult.Success(Unit)
	}

	/**
	 * Wraps the single session argument to fit the CompletableUseCase parameter type.
	 */
	data class Parameters(
		val session: ChatSessionDomainModel
	)
}
