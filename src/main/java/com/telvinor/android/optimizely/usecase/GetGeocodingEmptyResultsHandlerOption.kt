/*
 * Reads a string feature variable that chooses how empty geocoding results are handled, and
 * returns it in the older util Result type.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RecalculateCoordinatesEmptyResultHandlingMethod
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetGeocodingEmptyResultsHandlerOption @Inject constructor(
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<String>() {

    /**
     * These are the two option values callers can compare the returned string against; NOTHING
     * also serves as the fallback.
     */
    companion object {
        const val GEOCODING_EMPTY_RESULTS_NOTHING = "nothing"
        const val GEOCODING_EMPTY_RESULTS_FORCE_UPDATE = "force_update"
    }

    /**
     * The result is always Success: it holds the RecalculateCoordinatesEmptyResultHandlingMethod
     * variable, with GEOCODING_EMPTY_RESULTS_NOTHING passed as the default value.
     */
    override suspend fun execute(): Result.Success<String> =
        Result.Success(featureManager.getVariable(RecalculateCoordinatesEmptyResultHandlingMethod(), GEOCODING_EMPTY_RESULTS_NOTHING).value)
}
