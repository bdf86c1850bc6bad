/*
 * Marks one given inbox message as read through the injected repository, then reports completion.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class MarkMessageRead @Inject constructor(private val inboxRepository: InboxRepository) :
    CompletableUseCase<InboxMessage>() {
    override suspend fun execute(params: InboxMessage): CompletableResult {
        inboxRepository.markMessageRead(params)
        // No outcome is read back from the repository, so any normal return yields Completed.
        return CompletableResult.Completed
    }

}
