/*
 * Stores a takeaway message through the inbox repository and turns its Boolean outcome into a
 * completion result.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Save data of messages in the inbox.
 */
class StoreTakeawayMessage @Inject constructor(private val inboxRepository: InboxRepository) : CompletableUseCase<TakeawayMessage>() {

    override suspend fun execute(params: TakeawayMessage): CompletableResult {
        // True from the repository becomes Completed. False becomes an Error holding a new
        // Throwable with a fixed message, so no cause from the repository is carried.
        return if (inboxRepository.storeTakeawayMessage(params)) CompletableResult.Completed else CompletableResult.Error(Throwable("couldn't save inbox message"))
    }
}
