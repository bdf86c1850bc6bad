/*
 * Forces the inbox to reload through its repository and reports completion.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsCompletableUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class ReloadInbox @Inject constructor(
    private val inboxRepository: InboxRepository
) : NoParamsCompletableUseCase() {

    /**
     * Always returns Completed once forceInboxReload returns; any exception from the repository
     * propagates instead.
     */
    override suspend fun execute(): CompletableResult {
        javaExecute()
        return CompletableResult.Completed
    }

    @Deprecated("this method is created to serve onDrawerOpened method of takeaway activity. execute() should be used")
    fun javaExecute() = inboxRepository.forceInboxReload()
}
