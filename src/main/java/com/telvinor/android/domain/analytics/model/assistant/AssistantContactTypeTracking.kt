/*
 * Lists the contact channels a user can pick in the assistant for analytics.
 */
package com.telvinor.android.domain.analytics.model.assistant

enum class AssistantContactTypeTracking {
    EMAIL,
    CHAT,
    CONTACT_FORM
}
