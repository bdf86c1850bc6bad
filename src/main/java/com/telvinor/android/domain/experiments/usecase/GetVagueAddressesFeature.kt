/*
 * Passes the vague addresses setting straight through from the feature toggle repository as a
 * VagueAddressesFeature, with no change or caching.
 */
package com.telvinor.android.domain.experiments.usecase

import com.telvinor.android.domain.experiments.model.VagueAddressesFeature
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository

import javax.inject.Inject

class GetVagueAddressesFeature @Inject constructor(
    private val featureToggleManager: FeatureToggleRepository
) {
    fun execute(): VagueAddressesFeature = featureToggleManager.getVagueAddressesFeature()
}
