/*
 * A repository that never consults any data source and always returns a result wrapping whatever
 * default variation it receives.
 */
package com.telvinor.android.domain.experiments.repository

import com.telvinor.android.domain.experiments.model.optimizely.Experiment
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.model.optimizely.Variation

/**
 * A fake implementation of the [ExperimentRepository] interface.
 */
object FakeExperimentRepository : ExperimentRepository {

    /**
     * Ignores param. A call with no default uses the interface default, so the result holds
     * INVALID.
     */
    override fun <T> get(
        param: Experiment<T>,
        defaultValue: Variation
    ): ExperimentResult =
        ExperimentResult(defaultValue)
}
