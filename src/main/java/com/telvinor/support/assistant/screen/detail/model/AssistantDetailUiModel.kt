/*
 * Holds what the assistant detail screen shows: title, body, action buttons and an optional
 * footer.
 */
package com.telvinor.support.assistant.screen.detail.model

data class AssistantDetailUiModel(
    val title: String,
    val body: String,
    val actions: List<Action>,
    val footerUiModel: FooterUiModel?,
    val restaurantPhoneNumber: String? = null,
    val contactUsUrl: String
) {
    data class FooterUiModel(
        val description: String,
        val footerAction: Action?
    )

    data class Action(
        val label: String,
        val action: (() -> Unit)?,
    )
}
