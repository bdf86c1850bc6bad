/*
 * One action under a contact reason; its phone number may be null.
 */
package com.telvinor.android.data.assistant.model

data class AssistantContactActionsDataModel(
    val title: String,
    val name: AssistantActionNameDataEnum,
    val type: AssistantActionTypeDataEnum,
    val restaurantPhoneNumber: String?
)
