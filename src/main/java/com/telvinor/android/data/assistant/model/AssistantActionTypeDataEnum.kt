/*
 * Visual weight of an action; the mapper treats anything but SECONDARY as PRIMARY.
 */
package com.telvinor.android.data.assistant.model

enum class AssistantActionTypeDataEnum {
    PRIMARY,
    SECONDARY
}
