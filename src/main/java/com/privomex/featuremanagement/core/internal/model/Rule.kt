/*
 * Groups a restriction predicate, an audience fraction and variants for serialization.
 */
package com.privomex.featuremanagement.core.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Rule(
    val restrictions: Predicate,
    val audienceFraction: Double,
    val variants: List<Variant>
)
