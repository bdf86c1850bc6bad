package com.privomex.featuremanagement.core.internal.util

import com.privomex.featuremanagement.core.internal.evaluators.Evaluation

/**
 * Pass only when every evaluation passes; an empty list passes, a Continue fails.
 */
internal fun List<Evaluation>.allMustPass(): Evaluation =
    if (all { it == Evaluation.Pass }) Evaluation.Pass else Evaluation.Fail

/**
 * Pass when at least one evaluation passes; an empty list fails.
 */
internal fun List<Evaluation>.anyMustPass(): Evaluation =
    if (any { it == Evaluation.Pass }) Evaluation.Pass else Evaluation.Fail
