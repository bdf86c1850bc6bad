/*
 * Wraps the Variation that an ExperimentRepository resolves for an experiment.
 */
package com.telvinor.android.domain.experiments.model.optimizely

data class ExperimentResult(val variation: Variation)
