/*
 * Assigns a variant by hashing the prefixed anonymous user id. The first rule whose restrictions
 * pass is chosen, and the id's audience score must not exceed that rule's audience fraction. The
 * variant score then selects a variant by cumulative normalised weight.
 */
package com.privomex.featuremanagement.core.internal.evaluators

import com.privomex.featuremanagement.core.FeatureManagementLogger.EventType
import com.privomex.featuremanagement.core.Properties
import com.privomex.featuremanagement.core.internal.logger.Logger.log
import com.privomex.featuremanagement.core.internal.model.BucketBy
import com.privomex.featuremanagement.core.internal.model.Detail
import com.privomex.featuremanagement.core.internal.model.Variant

internal class IdHashEvaluator(
  private val properties: Properties,
  private val restrictionsEvaluator: RestrictionsEvaluator
) {

  fun evaluate(detail: Detail.IdHashDetail): Variant? {
    if (detail.bucketBy != BucketBy.AnonUserId) {
      log(EventType.UnrecognisedEnum("Unknown bucketBy.", detail.bucketBy.name))
      return null
    }

    // Without an id no variant is assigned, and the rules are not searched.
    val id = properties.evaluationProperties.id.invoke() ?: return null
    val matchingRule = detail.rules.firstOrNull { rule ->
      val evaluation = restrictionsEvaluator.evaluate(rule.restrictions)
      evaluation == Evaluation.Pass
    } ?: run {
      log(EventType.Debug("No matching rule found."))
      return null
    }

    // Both scores are derived from the prefix followed by the id
    val bytes = (detail.prefix + id).toByteArray()
    val audienceScore = ScoreCalculator.calculateAudienceScore(bytes)
    if (audienceScore <= matchingRule.audienceFraction) {
      val variantScore = ScoreCalculator.calculateVariantScore(bytes)
      // Weights are normalised by their total, so weights 1 and 3 give cumulative bounds 0.25 and
      // 1.0, and a variant score of 0.3 returns the second variant.
      val totalWeight = matchingRule.variants.fold(0.0) { acc, child -> acc + child.weight }
      var weightSum = 0.0

      matchingRule.variants.forEach { variant ->
        weightSum += variant.weight / totalWeight
        if (weightSum >= variantScore) {
          return variant
        }
      }
    } else {
      log(EventType.Debug("Not within the required audience fraction for the matching rule."))
      return null
    }

    // Reached when no cumulative bound reaches the variant score, including when the matching rule
    // has no variants.
    log(EventType.Error("Unable to find suitable variant."))
    return null
  }
}
