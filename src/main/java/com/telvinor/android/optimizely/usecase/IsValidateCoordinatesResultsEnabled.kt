/*
 * Reports whether coordinate recalculation results should be validated, using the older util
 * Result type.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RecalculateCoordinatesValidateResults
import com.telvinor.android.util.Result

import javax.inject.Inject

class IsValidateCoordinatesResultsEnabled @Inject constructor(
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean>() {

    /**
     * It reads RecalculateCoordinatesValidateResults through getVariable, not get, with false as
     * the default, and always returns Result.Success.
     */
    override suspend fun execute(): Result.Success<Boolean> =
        Result.Success(featureManager.getVariable(RecalculateCoordinatesValidateResults(), false).value)
}
