/*
 * Evaluates a predicate tree to Pass, Fail or Continue. Each predicate must set exactly one
 * operator: none set passes, and more than one set fails. And and or recurse through evaluate and
 * combine the results of their children. The comparison operators resolve the predicate's property
 * against the properties and compare it with the restriction value, failing when nothing resolves.
 */
package com.privomex.featuremanagement.core.internal.evaluators

import com.privomex.featuremanagement.core.FeatureManagementLogger.EventType
import com.privomex.featuremanagement.core.Properties
import com.privomex.featuremanagement.core.internal.logger.Logger.log
import com.privomex.featuremanagement.core.internal.model.Comparable
import com.privomex.featuremanagement.core.internal.model.Equatable
import com.privomex.featuremanagement.core.internal.model.Predicate
import com.privomex.featuremanagement.core.internal.model.Property
import com.privomex.featuremanagement.core.internal.util.allMustPass
import com.privomex.featuremanagement.core.internal.util.anyMustPass
import com.privomex.featuremanagement.core.internal.util.comparableOrNull
import com.privomex.featuremanagement.core.internal.util.equatableOrNull
import com.privomex.featuremanagement.core.internal.util.greaterThan
import com.privomex.featuremanagement.core.internal.util.greaterThanEqual
import com.privomex.featuremanagement.core.internal.util.isEqualTo
import com.privomex.featuremanagement.core.internal.util.isIn
import com.privomex.featuremanagement.core.internal.util.isNotEqualTo
import com.privomex.featuremanagement.core.internal.util.isNotIn
import com.privomex.featuremanagement.core.internal.util.lessThan
import com.privomex.featuremanagement.core.internal.util.lessThanEqual

internal class RestrictionsEvaluator(private val properties: Properties) {

  /**
   * The operator count is checked first, so at most one handler below normally runs.
   */
  fun evaluate(predicate: Predicate): Evaluation {
    val earlyExitResult = earlyExitEvaluation(predicate)
    if (earlyExitResult != Evaluation.Continue) return earlyExitResult

    val evaluations = mutableListOf<Evaluation>()
    with(predicate) {
      and?.let { evaluations.add(evaluateAnd(it)) }
      or?.let { evaluations.add(evaluateOr(it)) }
      equal?.let { evaluations.add(evaluateEquals(it, property)) }
      notEqual?.let { evaluations.add(evaluateNotEquals(it, property)) }
      predicateIn?.let { evaluations.add(evaluateIn(it, property)) }
      notIn?.let { evaluations.add(evaluateNotIn(it, property)) }
      greaterThan?.let { evaluations.add(evaluateGreaterThan(it, property)) }
      greaterThanOrEqual?.let { evaluations.add(evaluateGreaterThanOrEqual(it, property)) }
      lessThan?.let { evaluations.add(evaluateLessThan(it, property)) }
      lessThanOrEqual?.let { evaluations.add(evaluateLessThanOrEqual(it, property)) }
    }

    // With one operator set, null here means its handler returned Continue, and Continue is then
    // passed up after the error is logged.
    return evaluations.singleOrNull { it != Evaluation.Continue }
      ?: run {
        log(EventType.Error("Restrictions evaluation returned multiple predicate matches. This should not happen."))
        Evaluation.Continue
      }
  }

  /**
   * As a set, two fields holding equal values count once, so both handlers run and evaluate logs
   * and returns Continue if neither gives Continue.
   */
  private fun earlyExitEvaluation(predicate: Predicate): Evaluation {
    val nonNullPredicateFields = with(predicate) {
      setOfNotNull(
        and,
        or,
        equal,
        notEqual,
        predicateIn,
        notIn,
        greaterThan,
        greaterThanOrEqual,
        lessThan,
        lessThanOrEqual
      )
    }
    return when {
      // A predicate with no operator set places no restriction and passes.
      nonNullPredicateFields.size < 1 -> Evaluation.Pass
      nonNullPredicateFields.size > 1 -> {
        log(EventType.Error("More than one predicate found. This should not happen."))
        Evaluation.Fail
      }
      else -> Evaluation.Continue
    }
  }

  /**
   * Map evaluates every child before combining, so there is no short-circuit, and each child runs
   * its own operator-count check.
   */
  private fun evaluateAnd(predicates: List<Predicate>): Evaluation {
    return predicates.map { evaluate(it) }.allMustPass()
  }

  /**
   * Same as evaluateAnd, but the results are combined with anyMustPass.
   */
  private fun evaluateOr(predicates: List<Predicate>): Evaluation {
    return predicates.map { evaluate(it) }.anyMustPass()
  }

  /**
   * When equatableOrNull yields no value the result is Fail, so not-equal and not-in also fail for
   * an unresolved property rather than passing.
   */
  private fun evaluateEquals(restriction: Equatable, property: Property?): Evaluation {
    return property.equatableOrNull(properties)?.let { it.isEqualTo(restriction) } ?: Evaluation.Fail
  }

  private fun evaluateNotEquals(restriction: Equatable, property: Property?): Evaluation {
    return property.equatableOrNull(properties)?.let { it.isNotEqualTo(restriction) } ?: Evaluation.Fail
  }

  private fun evaluateIn(restrictions: List<Equatable>, property: Property?): Evaluation {
    return property.equatableOrNull(properties)?.let { it.isIn(restrictions) } ?: Evaluation.Fail
  }

  private fun evaluateNotIn(restrictions: List<Equatable>, property: Property?): Evaluation {
    return property.equatableOrNull(properties)?.let { it.isNotIn(restrictions) } ?: Evaluation.Fail
  }

  /**
   * The ordering checks resolve through comparableOrNull and likewise fail when it yields no
   * value.
   */
  private fun evaluateGreaterThan(restriction: Comparable, property: Property?): Evaluation {
    return property.comparableOrNull(properties)?.let { it.greaterThan(restriction) } ?: Evaluation.Fail
  }

  private fun evaluateGreaterThanOrEqual(restriction: Comparable, property: Property?): Evaluation {
    return property.comparableOrNull(properties)?.let { it.greaterThanEqual(restriction) } ?: Evaluation.Fail
  }

  private fun evaluateLessThan(restriction: Comparable, property: Property?): Evaluation {
    return property.comparableOrNull(properties)?.let { it.lessThan(restriction) } ?: Evaluation.Fail
  }

  private fun evaluateLessThanOrEqual(restriction: Comparable, property: Property?): Evaluation {
    return property.comparableOrNull(properties)?.let { it.lessThanEqual(restriction) } ?: Evaluation.Fail
  }
}
