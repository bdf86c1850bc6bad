/*
 * Converts one data-layer contact action into its domain form, copying title and
 * restaurantPhoneNumber unchanged (a null phone number stays null) and translating the name and
 * type enums through two private extension functions. It keeps no state, so one injected instance
 * can serve every call.
 */
package com.telvinor.android.data.assistant.mapper

import com.telvinor.android.data.assistant.model.AssistantActionNameDataEnum
import com.telvinor.android.data.assistant.model.AssistantActionTypeDataEnum
import com.telvinor.android.data.assistant.model.AssistantContactActionsDataModel
import com.telvinor.android.domain.support.assistant.model.AssistantActionNameDomainEnum
import com.telvinor.android.domain.support.assistant.model.AssistantActionTypeDomainEnum
import com.telvinor.android.domain.support.assistant.model.AssistantContactActionsDomainModel
import javax.inject.Inject

class AssistantContactActionsDataMapper @Inject constructor() {

    fun mapToDomain(model: AssistantContactActionsDataModel) =
        AssistantContactActionsDomainModel(
            title = model.title,
            name = model.name.getActionName(),
            type = model.type.getActionType(),
            restaurantPhoneNumber = model.restaurantPhoneNumber
        )

    /**
     * Each listed constant maps to its same-named domain constant; VISIT_HELP_CENTER, and any
     * constant later added to the data enum, reaches the else branch and becomes
     * VISIT_HELP_CENTER.
     */
    private fun AssistantActionNameDataEnum.getActionName(): AssistantActionNameDomainEnum =
        when (this) {
            AssistantActionNameDataEnum.CHAT_US -> AssistantActionNameDomainEnum.CHAT_US
            AssistantActionNameDataEnum.CONTACT_US -> AssistantActionNameDomainEnum.CONTACT_US
            AssistantActionNameDataEnum.CALL_THE_RESTAURANT -> AssistantActionNameDomainEnum.CALL_THE_RESTAURANT
            else -> AssistantActionNameDomainEnum.VISIT_HELP_CENTER
        }

    /**
     * Only SECONDARY is matched; PRIMARY and any new constant become PRIMARY.
     */
    private fun AssistantActionTypeDataEnum.getActionType(): AssistantActionTypeDomainEnum =
        when (this) {
            AssistantActionTypeDataEnum.SECONDARY -> AssistantActionTypeDomainEnum.SECONDARY
            else -> AssistantActionTypeDomainEnum.PRIMARY
        }
}
