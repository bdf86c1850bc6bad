/*
 * Reports whether FuzzyWuzzy menu search is enabled, as a result that cannot fail.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.FuzzyWuzzyMenuSearch

import javax.inject.Inject

class IsFuzzyWuzzySearchEnabled @Inject constructor(private val featureManager: FeatureManager) :
    NoParamsResultUseCase<Boolean, Nothing> {
    /**
     * It always returns TResult.Success with the FuzzyWuzzyMenuSearch flag and false as the
     * default, which matches the Nothing error type.
     */
    override suspend fun execute() = TResult.Success(featureManager.get(FuzzyWuzzyMenuSearch(), false).value)
}
