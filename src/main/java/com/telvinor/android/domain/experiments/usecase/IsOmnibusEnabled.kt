/*
 * Reports whether omnibus is enabled, asking the feature toggle repository anew on each call.
 */
package com.telvinor.android.domain.experiments.usecase

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository

import javax.inject.Inject

class IsOmnibusEnabled @Inject constructor(private val featureToggleManager: FeatureToggleRepository) {
    fun execute() = featureToggleManager.isOmnibusEnabled()
}
