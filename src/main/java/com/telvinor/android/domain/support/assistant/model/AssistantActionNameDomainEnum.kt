/*
 * Pairs each assistant action with an uppercase, hyphenated string in actionName.
 */
package com.telvinor.android.domain.support.assistant.model

enum class AssistantActionNameDomainEnum(val actionName: String) {
    VISIT_HELP_CENTER("VISIT-HELP-CENTER"),
    CONTACT_US("CONTACT-US"),
    CALL_THE_RESTAURANT("CALL-THE-RESTAURANT"),
    CHAT_US("CHAT-US")
}
