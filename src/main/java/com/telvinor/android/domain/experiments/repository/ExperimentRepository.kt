package com.telvinor.android.domain.experiments.repository

import com.telvinor.android.domain.experiments.model.optimizely.Experiment
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.model.optimizely.Variation

/**
 * Repository interface used to abstract the experiment data source
 */
interface ExperimentRepository {

    /**
     *  Retrieves the [ExperimentResult] related to the provided [Experiment].
     *
     *  @param param the [Experiment] sent to retrieve its respective [ExperimentResult].
     *  @param defaultValue the [Variation] to return in case of getting a null or invalid value.
     *
     *  @return the [ExperimentResult] related to the provided [Experiment].
     */
    fun <T> get(
        param: Experiment<T>,
        defaultValue: Variation = Variation.INVALID
    ): ExperimentResult
}
