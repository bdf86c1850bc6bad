package com.telvinor.android.data.assistant.datasource.parameters

/**
 * Dataclass that holds parameters required to make request to get assistant model data
 */
data class AssistantDataParameters(
    val customerEmail: String,
    val customerName: String,
    val orderNumber: String,
    val languageIso: String,
    val countryCode: String
)
