package com.privomex.featuremanagement.core.internal.model

import kotlinx.serialization.Serializable

/**
 * The value is decoded with FeatureValue.Serializer, not a generated serializer.
 */
@Serializable
internal data class DefaultValueRule(
    val restrictions: Predicate,
    @Serializable(with = FeatureValue.Serializer::class) val value: FeatureValue,
)
