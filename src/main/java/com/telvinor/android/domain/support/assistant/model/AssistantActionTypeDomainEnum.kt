/*
 * Ranks an assistant action as either primary or secondary.
 */
package com.telvinor.android.domain.support.assistant.model

enum class AssistantActionTypeDomainEnum {
    PRIMARY,
    SECONDARY
}
