/*
 * Names the three support flows a SupportTypeDomainModel can select.
 */
package com.telvinor.android.domain.support.configuration.model

enum class SupportFlow {
 ASSISTANT,
 CHAT,
 EMAIL
}
