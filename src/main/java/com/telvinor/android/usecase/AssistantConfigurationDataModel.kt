/*
 * Assistant settings: a chat-preference flag plus lists of order modes and order types.
 */
package com.telvinor.android.usecase

data class AssistantConfigurationDataModel(
    val useChatIfAvailable: Boolean = false,
    val orderModes: List<String> = emptyList(),
    val orderTypes: List<String> = emptyList()
)
