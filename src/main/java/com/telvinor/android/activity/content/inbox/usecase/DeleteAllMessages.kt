/*
 * Deletes all inbox messages through the injected repository and reports completion, taking no
 * parameters.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.base.NoParamsCompletableUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class DeleteAllMessages @Inject constructor(private val inboxRepository: InboxRepository) :
    NoParamsCompletableUseCase() {
    override suspend fun execute(): CompletableResult {
        inboxRepository.deleteAllMessages()
        // No result is read from the repository, so any normal return counts as Completed;
        // exceptions are not caught here.
        return CompletableResult.Completed
    }

}
