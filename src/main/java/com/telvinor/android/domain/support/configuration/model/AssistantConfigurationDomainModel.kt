/*
 * Pairs a restaurant id with a flag for using chat when available.
 */
package com.telvinor.android.domain.support.configuration.model

data class AssistantConfigurationDomainModel(
  val restaurantId: String,
  val useChatIfAvailable: Boolean
)
