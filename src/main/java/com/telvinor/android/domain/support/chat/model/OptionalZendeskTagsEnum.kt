/*
 * Tag names that getAllTags adds; two of them take a "::value" suffix.
 */
package com.telvinor.android.domain.support.chat.model

enum class OptionalZendeskTagsEnum(val tagName: String) {
    ASSISTANT_FLOW("assistant_app"),
    SCOOBER_ORDER("scoober"),
    ORDER_REFERENCE("order_reference"),
    ZENDESK_CATEGORY("reason")
}
