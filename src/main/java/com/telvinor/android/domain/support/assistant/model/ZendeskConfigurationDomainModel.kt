/*
 * Bundles the customer support email with Zendesk credentials and personal details; only the email
 * is required, and the other two may be null.
 */
package com.telvinor.android.domain.support.assistant.model

import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskPersonalDetailsDomainModel

data class ZendeskConfigurationDomainModel(
    val customerSupportEmailAddress: String,
    val zendeskCredentials: ZendeskCredentialsDomainModel?,
    val zendeskPersonalDetails: ZendeskPersonalDetailsDomainModel?
)
