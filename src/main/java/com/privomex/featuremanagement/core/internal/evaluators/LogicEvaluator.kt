/*
 * Routes evaluation logic by its type to the matching evaluator. For IdHash, an IdHashDetail goes
 * to IdHashEvaluator, and any other detail is logged as a mismatch and yields no variant.
 */
package com.privomex.featuremanagement.core.internal.evaluators

import com.privomex.featuremanagement.core.FeatureManagementLogger.EventType
import com.privomex.featuremanagement.core.internal.logger.Logger.log
import com.privomex.featuremanagement.core.internal.model.Detail
import com.privomex.featuremanagement.core.internal.model.EvaluationLogic
import com.privomex.featuremanagement.core.internal.model.Type
import com.privomex.featuremanagement.core.internal.model.Variant

internal class LogicEvaluator(private val idHashEvaluator: IdHashEvaluator) {

  fun evaluate(evaluationLogic: EvaluationLogic): Variant? {
    // Used as an expression, this when must cover every Type, so any new Type value needs its own
    // branch here.
    return when (evaluationLogic.type) {
      Type.IdHash -> {
        evaluationLogic.detail.let { detail ->
          if (detail is Detail.IdHashDetail) {
            idHashEvaluator.evaluate(detail)
          } else {
            log(EventType.Error("Type and Detail mismatch: IdHash."))
            null
          }
        }
      }
    }
  }
}
