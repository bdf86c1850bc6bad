/*
 * Serializable enum of what users are bucketed by; its only value is AnonUserId.
 */
package com.privomex.featuremanagement.core.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal enum class BucketBy {
    AnonUserId
}
