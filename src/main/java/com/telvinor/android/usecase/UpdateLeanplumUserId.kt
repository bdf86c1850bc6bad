/*
 * Passes a user id string to the inbox repository and reports completion.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Update the user id in the leanplum-related repository.
 */
class UpdateLeanplumUserId @Inject constructor(private val inboxRepository: InboxRepository) : CompletableUseCase<String>() {

    override suspend fun execute(params: String): CompletableResult {
        inboxRepository.setUserId(params)
        // Completed is returned once setUserId returns normally. The string is passed on
        // unchecked, so blank ids are stored too, and exceptions are not caught.
        return CompletableResult.Completed
    }
}
