/*
 * Groups Zendesk credentials with personal details so that both travel together as one
 * configuration, which SupportTypeDomainModel holds as an optional field.
 */
package com.telvinor.android.domain.support.configuration.model

import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskPersonalDetailsDomainModel

data class ZendeskConfigurationDomainModel(
  val credentials: ZendeskCredentialsDomainModel,
  val zendeskPersonalDetails: ZendeskPersonalDetailsDomainModel
)
