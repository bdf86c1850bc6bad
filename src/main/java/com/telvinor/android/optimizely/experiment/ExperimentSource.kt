/*
 * Deprecated contract that activates an experiment by key with optional attributes. It returns a
 * string that callers map to a variation, or null when none applies.
 */
package com.telvinor.android.optimizely.experiment

@Deprecated("JETM runs Experiments in a different way (via accessing the underlying Feature). Do not use.")
interface ExperimentSource {
    @Deprecated(
        message = "Use JETFM to Experiment directly on a Feature."
    )
    fun <T> activateExperiment(
        key: String,
        attributes: Map<String, T>? = null
    ): String?
}
