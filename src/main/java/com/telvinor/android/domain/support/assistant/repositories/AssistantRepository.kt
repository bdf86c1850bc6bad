/*
 * Declares how assistant content is loaded: callers pass AssistantDomainParameters and get a
 * TResult holding either an AssistantDomainModel or an AssistantDomainError.
 */
package com.telvinor.android.domain.support.assistant.repositories

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.support.assistant.model.AssistantDomainError
import com.telvinor.android.domain.support.assistant.model.AssistantDomainModel
import com.telvinor.android.domain.support.assistant.repositories.parameters.AssistantDomainParameters

interface AssistantRepository {

    suspend fun getAssistantContent(
        params: AssistantDomainParameters
    ): TResult<AssistantDomainModel, AssistantDomainError>
}
