/*
 * Reports whether age verification is switched on, as a result that cannot fail.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.AgeVerification
import com.telvinor.android.optimizely.feature.FeatureManager

import javax.inject.Inject

class IsAgeVerificationEnabled @Inject constructor(private val featureManager: FeatureManager) :
    NoParamsResultUseCase<Boolean, Nothing> {
    /**
     * It reads the AgeVerification flag with false as the default and wraps it via success(); the
     * Nothing error type rules out a failure branch.
     */
    override suspend fun execute() = featureManager.get(AgeVerification(), false).value.success()
}
