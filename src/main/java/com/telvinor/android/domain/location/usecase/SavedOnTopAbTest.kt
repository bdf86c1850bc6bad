/*
 * Reads the result of the saved-address-on-top experiment from ExperimentRepository.
 */
package com.telvinor.android.domain.location.usecase

import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.model.optimizely.SavedUserAddressOnTop
import com.telvinor.android.domain.experiments.repository.ExperimentRepository

import javax.inject.Inject

class SavedOnTopAbTest @Inject constructor(
    private val experimentRepository: ExperimentRepository
) {

    /**
     * A new SavedUserAddressOnTop instance is created on each call and passed to the repository.
     */
    suspend fun execute(): ExperimentResult = experimentRepository.get(SavedUserAddressOnTop())
}
