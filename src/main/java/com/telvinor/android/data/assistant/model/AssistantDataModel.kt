/*
 * Root of the assistant response, mapped field by field to AssistantDomainModel; each contact
 * reason holds its own actions.
 */
package com.telvinor.android.data.assistant.model

data class AssistantDataModel(
    val title: String,
    val description: String,
    val statusImage: String,
    val contactReasons: List<AssistantContactReasonsDataModel>,
    val orderType: String,
    val orderStatus: String,
    val etaExceeded: Boolean
)
