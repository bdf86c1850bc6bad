/*
 * Holds one assistant action with its title, kind, rank and a nullable restaurant phone number.
 */
package com.telvinor.android.domain.support.assistant.model

data class AssistantContactActionsDomainModel(
    val title: String,
    val name: AssistantActionNameDomainEnum,
    val type: AssistantActionTypeDomainEnum,
    val restaurantPhoneNumber: String?
)
