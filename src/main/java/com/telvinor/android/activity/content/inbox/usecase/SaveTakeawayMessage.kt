/*
 * Stores a takeaway message through the injected repository and maps the repository's boolean
 * outcome to a CompletableResult.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SaveTakeawayMessage @Inject constructor(private val inboxRepository: InboxRepository) :
    CompletableUseCase<TakeawayMessage>() {

    override suspend fun execute(params: TakeawayMessage): CompletableResult {
        val result = inboxRepository.storeTakeawayMessage(params)
        // True from storeTakeawayMessage gives Completed; false gives Error carrying a new
        // Throwable with a fixed message, so callers get no cause from the repository.
        return if (result) CompletableResult.Completed
        else CompletableResult.Error(Throwable("couldn't save inbox message"))
    }

}
