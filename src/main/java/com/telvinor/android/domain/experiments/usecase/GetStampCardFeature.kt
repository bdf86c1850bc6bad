/*
 * Reads the stamp card toggle from the feature toggle repository and wraps the Boolean in a
 * success result.
 */
package com.telvinor.android.domain.experiments.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository

import javax.inject.Inject

/**
 * CommonError is only declared to fit NoParamsResultUseCase; execute builds only the success case.
 */
class GetStampCardFeature @Inject constructor(
    private val featureToggleManager: FeatureToggleRepository
) : NoParamsResultUseCase<Boolean, CommonError> {

    override suspend fun execute() = success(
        featureToggleManager.getStampCardsFeature()
    )
}
