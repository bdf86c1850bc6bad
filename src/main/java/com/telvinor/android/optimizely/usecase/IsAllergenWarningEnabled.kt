/*
 * Reports whether the allergen warning is enabled, as a suspend use case returning TResult.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.AllergenWarning
import com.telvinor.android.optimizely.feature.FeatureManager

import javax.inject.Inject

class IsAllergenWarningEnabled @Inject constructor(private val featureManager: FeatureManager) :
    NoParamsResultUseCase<Boolean, CommonError> {
    /**
     * It always builds TResult.Success, so no CommonError is ever produced here; false is the
     * default passed for the AllergenWarning lookup.
     */
    override suspend fun execute() = TResult.Success(featureManager.get(AllergenWarning(), false).value)
}
