/*
 * Action names the data layer accepts, each with a same-named domain counterpart.
 */
package com.telvinor.android.data.assistant.model

enum class AssistantActionNameDataEnum {
    VISIT_HELP_CENTER,
    CONTACT_US,
    CALL_THE_RESTAURANT,
    CHAT_US
}
