/*
 * Holds one contact reason: its texts, the actions offered for it, a Zendesk category and a
 * contact URL.
 */
package com.telvinor.android.domain.support.assistant.model

data class AssistantContactReasonsDomainModel(
    val name: String,
    val title: String,
    val description: String,
    val footerDescription: String,
    val actions: List<AssistantContactActionsDomainModel>,
    val zendeskCategory: String,
    val contactUsUrl: String
)
