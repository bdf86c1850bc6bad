package com.privomex.featuremanagement.core

/**
 * Properties used for evaluating configuration restrictions during feature flag queries.
 *
 * @property id Function that returns an optional identifier used for deterministic percentage-based feature flags.
 */
public data class EvaluationProperties(
    public val id: () -> String? = { null },
)
