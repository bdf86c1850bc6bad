/*
 * Holds the inputs for an assistant request; only customer email and name are optional, defaulting
 * to empty.
 */
package com.telvinor.android.domain.support.assistant.repositories.parameters

data class AssistantDomainParameters(
    val customerEmail: String = "",
    val customerName: String = "",
    val orderNumber: String,
    val orderIdentifier: String,
    val languageIso: String,
    val countryCode: String
)
