/*
 * Holds the full name, email address and phone number that the mapper produces.
 */
package com.telvinor.android.domain.support.chat.model

data class ZendeskPersonalDetailsDomainModel(
    val fullName: String,
    val emailAddress: String,
    val phoneNumber: String
)
