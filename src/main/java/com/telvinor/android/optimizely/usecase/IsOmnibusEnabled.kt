/*
 * Reports whether Omnibus is enabled, asking FeatureToggleRepository instead of FeatureManager.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository

import javax.inject.Inject

class IsOmnibusEnabled @Inject constructor(private val featureToggleManager: FeatureToggleRepository) :
    NoParamsResultUseCase<Boolean, CommonError> {
    /**
     * The repository's Boolean is wrapped via success(); no default is supplied here, so any
     * fallback comes from the repository.
     */
    override suspend fun execute() = featureToggleManager.isOmnibusEnabled().success()
}
