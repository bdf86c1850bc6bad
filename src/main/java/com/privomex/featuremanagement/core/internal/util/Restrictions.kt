package com.privomex.featuremanagement.core.internal.util

import com.privomex.featuremanagement.core.Properties
import com.privomex.featuremanagement.core.internal.evaluators.Evaluation
import com.privomex.featuremanagement.core.internal.model.Comparable
import com.privomex.featuremanagement.core.internal.model.Equatable
import com.privomex.featuremanagement.core.internal.model.Property

/**
 * The text the app supplies for this property: the first [com.privomex.featuremanagement.core.RestrictionsProvider]
 * with the same property name answers. Null when the predicate names no property, no provider
 * serves it or the provider has no value.
 */
private fun Property?.providedValue(properties: Properties): String? =
    this?.let { property ->
        properties.restrictionsProviders
            .firstOrNull { it.property == property.property }
            ?.provide
            ?.invoke()
    }

/**
 * The supplied value as text; equality is judged on the text of both sides, so "33" equals the
 * integer 33 and "true" the boolean true.
 */
internal fun Property?.equatableOrNull(properties: Properties): Equatable? =
    providedValue(properties)?.let { Equatable.StringValue(it) }

/**
 * The supplied value as a number ("33") or a version ("10.27.0"); null when it is neither, so the
 * comparison fails.
 */
internal fun Property?.comparableOrNull(properties: Properties): Comparable? =
    providedValue(properties)?.let { value ->
        value.toIntOrNull()?.let { Comparable.IntegerValue(it) }
            ?: value.versionSegments()?.let { Comparable.VersionNumberValue(value) }
    }

/**
 * This compares text and is case sensitive, so "True" does not equal "true".
 */
internal fun Equatable.isEqualTo(other: Equatable): Evaluation =
    (value.toString() == other.value.toString()).toEvaluation()

internal fun Equatable.isNotEqualTo(other: Equatable): Evaluation =
    (value.toString() != other.value.toString()).toEvaluation()

/**
 * An empty list fails because there is nothing to match.
 */
internal fun Equatable.isIn(others: List<Equatable>): Evaluation =
    others.map { isEqualTo(it) }.anyMustPass()

/**
 * An empty list passes because the value is in none of them.
 */
internal fun Equatable.isNotIn(others: List<Equatable>): Evaluation =
    others.map { isNotEqualTo(it) }.allMustPass()

internal fun Comparable.greaterThan(other: Comparable): Evaluation = compare(other) { it > 0 }

internal fun Comparable.greaterThanEqual(other: Comparable): Evaluation = compare(other) { it >= 0 }

internal fun Comparable.lessThan(other: Comparable): Evaluation = compare(other) { it < 0 }

internal fun Comparable.lessThanEqual(other: Comparable): Evaluation = compare(other) { it <= 0 }

/**
 * Integers and versions compare segment by segment as numbers, a missing segment counting as 0:
 * "10.27.0" is greater than "10.5" and than 9, and "10.27" equals "10.27.0". A side that is not
 * a version fails the comparison.
 */
private inline fun Comparable.compare(other: Comparable, accept: (Int) -> Boolean): Evaluation {
    // If either side does not parse, every operator fails, so lessThan and greaterThan are both
    // false.
    val left = segments() ?: return Evaluation.Fail
    val right = other.segments() ?: return Evaluation.Fail
    // Example: [10, 27] against [10, 5, 1]. Index 0 ties, index 1 gives 1, so the result is
    // positive. Only its sign is used.
    val result = (0 until maxOf(left.size, right.size))
        .map { index -> left.getOrElse(index) { 0 }.compareTo(right.getOrElse(index) { 0 }) }
        .firstOrNull { it != 0 } ?: 0
    return accept(result).toEvaluation()
}

/**
 * An integer is a one-segment version, so 9 is compared as [9] against [10, 27, 0].
 */
private fun Comparable.segments(): List<Int>? = when (this) {
    is Comparable.IntegerValue -> listOf(value)
    is Comparable.VersionNumberValue -> value.versionSegments()
}

/**
 * "10.27.0" gives [10, 27, 0]; anything with a part that is not a whole number gives null.
 */
private fun String.versionSegments(): List<Int>? =
    split('.').map { it.toIntOrNull() ?: return null }

private fun Boolean.toEvaluation(): Evaluation = if (this) Evaluation.Pass else Evaluation.Fail
