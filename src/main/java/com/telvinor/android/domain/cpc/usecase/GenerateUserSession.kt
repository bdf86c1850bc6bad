/*
 * Starts a cost-per-click user session through the repository unless the feature toggle marks
 * cost-per-click as disabled; both paths return Success(Unit), mirroring ClearUserSession's toggle
 * check.
 */
package com.telvinor.android.domain.cpc.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.cpc.repository.CostPerClickRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import javax.inject.Inject

class GenerateUserSession @Inject constructor(
    private val costPerClickRepository: CostPerClickRepository,
    private val featureToggleRepository: FeatureToggleRepository
) : NoParamsCompletableUseCase {

    override suspend fun execute(): TResult<Unit, CommonError> {
        // The toggle is read on every call, so its current value decides each execute.
        if (featureToggleRepository.isCostPerClickDisabled()) {
            return TResult.Success(Unit)
        }
        costPerClickRepository.generateUserSession()
        return TResult.Success(Unit)
    }
}
