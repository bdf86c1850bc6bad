package com.privomex.featuremanagement.core.internal.util

import com.privomex.featuremanagement.core.internal.model.FeatureValue
import kotlinx.serialization.SerializationException

/**
 * A composite holds only primitive values, which the composite getters read by key. A nested
 * composite throws, so the feature holding it fails to decode and is skipped.
 */
internal val Map<String, FeatureValue>.validateComposite: Map<String, FeatureValue>
    get() {
        // Only direct values are checked. The message lists every key holding a composite, e.g.
        // [a, b].
        val nested = filterValues { it is FeatureValue.CompositeValue }.keys
        if (nested.isNotEmpty()) {
            throw SerializationException("Composite values must not nest composites, found at: $nested")
        }
        return this
    }
