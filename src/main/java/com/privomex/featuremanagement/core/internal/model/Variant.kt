/*
 * Serializable weighted feature value, optionally tagged with an experiment key and experiment
 * variant.
 */
package com.privomex.featuremanagement.core.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Variant(val weight: Double, val value: FeatureValue, val experimentKey: String? = null, val experimentVariant: String? = null)
