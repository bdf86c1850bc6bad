/*
 * Reports whether the RecalculateCoordinates feature is enabled, using the older util Result type.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RecalculateCoordinates
import com.telvinor.android.util.Result

import javax.inject.Inject

class IsGeocodingApiEnabled @Inject constructor(
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean>() {


    /**
     * The declared return type narrows to Result.Success, so callers get a value with no error
     * case; the lookup passes false as the default.
     */
    override suspend fun execute(): Result.Success<Boolean> =
        Result.Success(featureManager.get(RecalculateCoordinates(), false).value)
}
