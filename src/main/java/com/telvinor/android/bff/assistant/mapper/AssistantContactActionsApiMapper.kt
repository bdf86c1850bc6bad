/*
 * Maps one contact action from the API into its data model, turning the name and type strings into
 * data enums and passing the title and restaurant phone number through unchanged.
 */
package com.telvinor.android.bff.assistant.mapper

import com.telvinor.android.bff.assistant.model.AssistantContactActionsApiModel
import com.telvinor.android.data.assistant.model.AssistantActionNameDataEnum
import com.telvinor.android.data.assistant.model.AssistantActionTypeDataEnum
import com.telvinor.android.data.assistant.model.AssistantContactActionsDataModel
import javax.inject.Inject

class AssistantContactActionsApiMapper @Inject constructor() {

    fun mapToData(model: AssistantContactActionsApiModel): AssistantContactActionsDataModel =
        AssistantContactActionsDataModel(
            model.title,
            getActionName(model.name),
            getActionType(model.type),
            model.restaurantPhoneNumber
        )

    /**
     * Matching is exact and case-sensitive, so any other name, such as "chat-us" or an empty
     * string, becomes VISIT_HELP_CENTER.
     */
    private fun getActionName(name: String) = when (name) {
        "CHAT-US" -> AssistantActionNameDataEnum.CHAT_US
        "CONTACT-US" -> AssistantActionNameDataEnum.CONTACT_US
        "CALL-THE-RESTAURANT" -> AssistantActionNameDataEnum.CALL_THE_RESTAURANT
        else -> AssistantActionNameDataEnum.VISIT_HELP_CENTER
    }

    /**
     * Only the exact string "Secondary" yields SECONDARY, and "secondary" or any other value falls
     * back to PRIMARY.
     */
    private fun getActionType(type: String) = when (type) {
        "Secondary" -> AssistantActionTypeDataEnum.SECONDARY
        else -> AssistantActionTypeDataEnum.PRIMARY
    }
}
