/*
 * Wraps the repository's clear call as a parameterless completable use case, so callers can remove
 * the stored last chat session.
 */
package com.telvinor.android.domain.support.chat.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository
import javax.inject.Inject

class ClearLastChatSession @Inject constructor(
  private val chatSessionRepository: ChatSessionRepository
) : NoParamsCompletableUseCase {

	override suspend fun execute(): TResult<Unit, CommonError> {
		chatSessionRepository.clearLastSession()
		// Success is returned whenever the call completes, because clearLastSession gives no
		// result to inspect.
		return TResult.Success(Unit)
	}
}
