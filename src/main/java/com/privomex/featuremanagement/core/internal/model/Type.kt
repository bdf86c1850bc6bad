package com.privomex.featuremanagement.core.internal.model

import kotlinx.serialization.Serializable

/**
 * The type of property of the target user object which is considered during feature rollout.
 */
@Serializable
internal enum class Type {
    /**
     * With no SerialName, input must spell it exactly IdHash.
     */
    IdHash
}
