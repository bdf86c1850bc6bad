/*
 * Gathers assistant texts, a status image, contact reasons, and the order's type, status and
 * ETA-exceeded flag.
 */
package com.telvinor.android.domain.support.assistant.model

data class AssistantDomainModel(
    val title: String,
    val description: String,
    val statusImage: String,
    val contactReasons: List<AssistantContactReasonsDomainModel>,
    val orderType: String,
    val orderStatus: String,
    val etaExceeded: Boolean
)
