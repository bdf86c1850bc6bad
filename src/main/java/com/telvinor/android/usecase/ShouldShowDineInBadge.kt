/*
 * Decides whether to show the dine-in badge from a stored user flag.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import javax.inject.Inject

/**
 * Determine if DineIn badge should be shown.
 */
class ShouldShowDineInBadge @Inject constructor(
    private val userFlagRepository: UserFlagRepository
) : NoParamsResultUseCase<Boolean, Throwable> {

    /**
     * The flag is negated, so the badge shows until hasClickedDineInBadge is true. The result is
     * always Success and the Throwable error type is never produced.
     */
    override suspend fun execute() = TResult.Success(
        !userFlagRepository.hasClickedDineInBadge
    )
}
