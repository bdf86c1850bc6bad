package com.telvinor.android.domain.experiments.usecase

import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.model.optimizely.AToAExperiment
import com.telvinor.android.domain.experiments.repository.ExperimentRepository

import javax.inject.Inject

/**
 * Requests the A/A experiment for the current country without using the response,
 * so that the experiment gets activated.
 */

class ActivateAToAExperiment @Inject constructor(private val countryRepository: CountryRepository, private val experimentRepository: ExperimentRepository) :
        NoParamsCompletableUseCase {

    /**
     * The country is read first because the experiment key is built from its ISO code. The
     * repository result is discarded on purpose, since the request itself activates the
     * experiment, so this always reports success.
     */
    override suspend fun execute() = run {
        val country = countryRepository.getCountry()
        val experiment = AToAExperiment(country.isoCode)
        experimentRepository.get(experiment)
        success(Unit)
    }
}
