/*
 * Looks up the create-account-after-order experiment for the user's country and returns its
 * result.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.model.optimizely.CreateAccountAfterOrder
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.repository.ExperimentRepository

import javax.inject.Inject

class CreateAccountDialogAbTest @Inject constructor(
    private val countryRepository: CountryRepository,
    private val experimentRepository: ExperimentRepository
) {

    suspend fun execute(): ExperimentResult {
        // The country is read first because the experiment key is built from its isoCode, and any
        // exception from getCountry ends execute before the experiment lookup.
        val country = countryRepository.getCountry()
        return experimentRepository.get(CreateAccountAfterOrder(country.isoCode))
    }

}
