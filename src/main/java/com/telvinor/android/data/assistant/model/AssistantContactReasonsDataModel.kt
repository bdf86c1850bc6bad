/*
 * One contact reason with its actions; the mapper uppercases name and renames footer.
 */
package com.telvinor.android.data.assistant.model

data class AssistantContactReasonsDataModel(
    val name: String,
    val title: String,
    val description: String,
    val footer: String,
    val actions: List<AssistantContactActionsDataModel>,
    val zendeskCategory: String,
    val contactUsUrl: String
)
