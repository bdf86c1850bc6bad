/*
 * Pairs a deep-link type with its named parameter values, any of which may be null.
 */
package com.telvinor.android.domain.deeplink

data class DeepLink(
    val deepLinkType: DeepLinkType,
    val parameters: Map<String, Any?>
)
