/*
 * Holds a chat session's optional order number and optional tag list.
 */
package com.telvinor.android.domain.support.chat.model

data class ChatSessionDomainModel(val orderNumber: String?, val tags: List<String>?)
