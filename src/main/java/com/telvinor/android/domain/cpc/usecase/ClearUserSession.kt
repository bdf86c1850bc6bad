/*
 * Clears the cost-per-click user session unless the feature toggle reports cost-per-click as
 * disabled; both paths return Success(Unit), so the result never shows whether anything was
 * cleared.
 */
package com.telvinor.android.domain.cpc.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.cpc.repository.CostPerClickRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import javax.inject.Inject

class ClearUserSession @Inject constructor(
    private val costPerClickRepository: CostPerClickRepository,
    private val featureToggleRepository: FeatureToggleRepository
) : NoParamsCompletableUseCase {

    override suspend fun execute(): TResult<Unit, CommonError> {
        // Checked first so the repository is not touched while the feature is off.
        if (featureToggleRepository.isCostPerClickDisabled()) {
            return TResult.Success(Unit)
        }
        costPerClickRepository.clearUserSession()
        return TResult.Success(Unit)
    }
}
