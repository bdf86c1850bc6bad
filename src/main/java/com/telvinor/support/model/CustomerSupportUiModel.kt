/*
 * Models the support screen's three possible forms as one sealed type, so an exhaustive when over
 * it covers the assistant, chat and email variants.
 */
package com.telvinor.support.model

import android.net.Uri

sealed class CustomerSupportUiModel {

  /**
   * Each variant overrides this, so callers read it without checking which variant they hold.
   */
  abstract val orderNumber: String

  data class AssistantUiModel(
    override val orderNumber: String,
    val restaurantId: String,
    val useChat: Boolean,
    val isScooberRestaurant: Boolean
  ) : CustomerSupportUiModel()

  data class ZendeskChatUiModel(
    override val orderNumber: String,
    val fullName: String,
    val emailAddress: String,
    val phoneNumber: String,
    val accountKey: String,
    val appIdentifier: String,
    val department: String,
    val tags: List<String>? = emptyList(),
    val lastTags: List<String>? = null,
    val lastOrderNumber: String? = null
  ) : CustomerSupportUiModel()

  data class EmailSupportUiModel(
    override val orderNumber: String,
    val subject: String,
    val caseId: String,
    val emailAddress: String,
    val uri: Uri,
    val body: String,
    val titleFallback: String,
    val messageFallback: String
  ) : CustomerSupportUiModel()

}
