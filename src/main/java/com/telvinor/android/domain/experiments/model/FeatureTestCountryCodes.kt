/*
 * Holds an optional list of country codes, which is null when none are supplied.
 */
package com.telvinor.android.domain.experiments.model

data class FeatureTestCountryCodes(
    val countries: List<String>? = null,
)
