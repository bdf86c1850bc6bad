/*
 * Loads inbox messages from the injected repository and wraps them in a Result, turning a null
 * from the repository into an Error.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetInboxMessages @Inject constructor(private val inboxRepository: InboxRepository) :
    NoParamsResultUseCase<List<InboxMessage>>() {

    override suspend fun execute(): Result<List<InboxMessage>> {

        val messages = inboxRepository.getMessages()
        // A null list becomes Error with a fixed message, while an empty list is not null and
        // still yields Success with no items.
        return if (messages == null) {
            Result.Error("Could not get messages")
        } else {
            Result.Success(messages)
        }
    }
}
