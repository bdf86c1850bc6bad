/*
 * Picks a default feature value by scanning the rules in list order and returning the value of the
 * first one whose restrictions evaluate to Pass. It returns null when no rule passes or the list
 * is empty.
 */
package com.privomex.featuremanagement.core.internal.evaluators

import com.privomex.featuremanagement.core.internal.model.DefaultValueRule
import com.privomex.featuremanagement.core.internal.model.FeatureValue

internal class DefaultValueEvaluator(private val restrictionsEvaluator: RestrictionsEvaluator) {

  fun evaluate(defaults: List<DefaultValueRule>): FeatureValue? {
    return defaults.firstOrNull { default ->
      val evaluation = restrictionsEvaluator.evaluate(default.restrictions)
      evaluation == Evaluation.Pass
    }?.value
  }
}
