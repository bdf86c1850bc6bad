/*
 * Deletes one given inbox message through the injected repository and reports completion; the
 * message to remove is the use case's parameter.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class DeleteMessage @Inject constructor(private val inboxRepository: InboxRepository) :
    CompletableUseCase<InboxMessage>() {
    override suspend fun execute(params: InboxMessage): CompletableResult {
        inboxRepository.deleteMessage(params)
        // Completed follows any normal return from the repository call; nothing here checks
        // whether the message existed.
        return CompletableResult.Completed
    }

}
