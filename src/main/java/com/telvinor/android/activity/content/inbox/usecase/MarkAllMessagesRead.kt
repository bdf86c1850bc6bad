/*
 * Marks every inbox message as read through the injected repository and reports completion; it
 * takes no parameters.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.base.NoParamsCompletableUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class MarkAllMessagesRead @Inject constructor(private val inboxRepository: InboxRepository) :
    NoParamsCompletableUseCase() {
    override suspend fun execute(): CompletableResult {
        inboxRepository.markAllMessagesRead()
        // Completed is returned whenever the repository call returns normally; exceptions are not
        // caught here.
        return CompletableResult.Completed
    }
}
