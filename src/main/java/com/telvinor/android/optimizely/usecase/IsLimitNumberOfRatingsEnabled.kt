/*
 * Reports whether the limit on the number of ratings is enabled, reading it from
 * FeatureToggleRepository rather than FeatureManager.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository

import javax.inject.Inject

class IsLimitNumberOfRatingsEnabled @Inject constructor(private val featureToggleManager: FeatureToggleRepository) :
    NoParamsResultUseCase<Boolean, CommonError> {
    /**
     * The repository answer is wrapped via success() with no fallback added here, so any default
     * comes from the repository itself.
     */
    override suspend fun execute() = featureToggleManager.isLimitNumberOfRatingsEnabled().success()
}
