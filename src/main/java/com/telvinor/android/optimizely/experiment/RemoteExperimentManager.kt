/*
 * Experiment repository that asks ExperimentSource for a variation string, maps it to a Variation
 * and reports participation to analytics when that string changes. The last string is remembered
 * in an in-memory store keyed by the experiment's hash code, so a repeat call with the same answer
 * tracks nothing. A null from the source returns the default without storing or tracking anything.
 */
package com.telvinor.android.optimizely.experiment

import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.domain.experiments.model.optimizely.Experiment
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.model.optimizely.Variation
import com.telvinor.android.domain.experiments.repository.ExperimentRepository
import javax.inject.Inject

class RemoteExperimentManager @Inject constructor(
    private val experimentSource: ExperimentSource,
    private val localDataSource: ExperimentDataSource,
    private val trackingManager: TrackingManager,
    private val analyticsTitleManager: AnalyticsTitleManager
) : ExperimentRepository {

    override fun <T> get(
        param: Experiment<T>,
        defaultValue: Variation
    ): ExperimentResult {
        val result = experimentSource
            .activateExperiment(param.key, param.attributes)
            ?.let {
                val variation = Variation.getValue(it)
                // An unrecognised string still counts as a change below and is tracked with the
                // default's variation value.
                val experimentResult = if (variation != null) ExperimentResult(variation) else ExperimentResult(defaultValue)
                val key = param.hashCode()
                // Compares the raw source string: going from "a" to "b" tracks again, while "a"
                // twice tracks only once.
                val hasChanged = localDataSource[key] != it
                if (hasChanged) {
                    localDataSource[key] = it

                    trackingManager.trackAbTestParticipated(
                        analyticsEventTitle = analyticsTitleManager.hasParticipatedInAbTest,
                        experimentId = param.key,
                        variation = experimentResult.variation.value
                    )
                }
                experimentResult
            } ?: ExperimentResult(defaultValue)
        return result
    }
}
