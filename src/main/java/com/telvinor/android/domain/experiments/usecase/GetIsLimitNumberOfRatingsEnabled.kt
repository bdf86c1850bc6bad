/*
 * Answers whether the limit-number-of-ratings toggle is on by asking the feature toggle repository
 * directly on each call.
 */
package com.telvinor.android.domain.experiments.usecase

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository

import javax.inject.Inject

class GetIsLimitNumberOfRatingsEnabled @Inject constructor(
    private val featureToggleManager: FeatureToggleRepository
) {
    fun execute() = featureToggleManager.isLimitNumberOfRatingsEnabled()
}
