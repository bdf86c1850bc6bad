/*
 * Models a recursive, serializable condition tree: and/or nest further Predicate instances, while
 * comparison fields, stored under short serial keys, hold Equatable or Comparable operands beside
 * an optional property.
 */
package com.privomex.featuremanagement.core.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a decoded object may omit any key, and each missing one stays
 * null.
 */
@Serializable
internal data class Predicate(
    val and: List<Predicate>? = null,
    val or: List<Predicate>? = null,
    @SerialName("eq")
    val equal: Equatable? = null,
    @SerialName("neq")
    val notEqual: Equatable? = null,
    @SerialName("in")
    val predicateIn: List<Equatable>? = null,
    @SerialName("nin")
    val notIn: List<Equatable>? = null,
    @SerialName("gt")
    val greaterThan: Comparable? = null,
    @SerialName("gte")
    val greaterThanOrEqual: Comparable? = null,
    @SerialName("lt")
    val lessThan: Comparable? = null,
    @SerialName("lte")
    val lessThanOrEqual: Comparable? = null,
    val property: Property? = null
)
