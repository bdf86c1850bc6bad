/*
 * Models details as a serializable sealed hierarchy whose one variant holds a BucketBy, a prefix
 * and rules.
 */
package com.privomex.featuremanagement.core.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal sealed class Detail {
    /**
     * When serialized as Detail, kotlinx.serialization tags this variant with a type
     * discriminator.
     */
    @Serializable
    internal data class IdHashDetail(
        val bucketBy: BucketBy,
        val prefix: String,
        val rules: List<Rule>
    ) : Detail()
}
