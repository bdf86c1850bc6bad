package com.privomex.featuremanagement.core

/**
 * This data class contains all the properties required in order to configure and evaluate
 * the provided configuration.
 *
 * @property scope Refer to [Configuration.scope]
 * @property restrictionsProviders Class instances that are responsible for providing the values of restrictions the application wishes to target
 * @property bundledProperties Initialisation properties that are specific to the [BundledFeatureConfigurationRetriever]
 * @property fetcherProperties Initialisation properties that are specific to fetching the configuration
 * @property evaluationProperties Evaluation properties required in order to determine [FeatureState]
 *
 */
data class Properties(
  val scope: String,
  val restrictionsProviders: Set<RestrictionsProvider>,
  val bundledProperties: BundledProperties? = null,
  val fetcherProperties: FetcherProperties? = null,
  val evaluationProperties: EvaluationProperties = EvaluationProperties()
)
