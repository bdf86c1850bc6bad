/*
 * Records that the dine-in badge was clicked by setting a repository flag, then returns a
 * successful TResult carrying Unit; nothing is read or checked first.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import javax.inject.Inject

class SetDineInBadgeClicked @Inject constructor(
    private val userFlagRepository: UserFlagRepository
) : NoParamsCompletableUseCase {
    override suspend fun execute() =
        run {
            userFlagRepository.hasClickedDineInBadge = true
            TResult.Success(Unit)
        }
}
