/*
 * Holds a stored chat session's order number and tags, and either may be null.
 */
package com.telvinor.android.data.chat.model

data class ChatSessionDataModel(
    val orderNumber: String?,
    val tags: List<String>?
)
