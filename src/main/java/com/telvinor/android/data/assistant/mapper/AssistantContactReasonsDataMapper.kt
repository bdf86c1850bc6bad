/*
 * Converts one contact reason to its domain form and passes each nested action to the injected
 * actions mapper, keeping list order; an empty actions list gives an empty list. The footer field
 * is renamed footerDescription, and name goes through Kotlin's locale-independent uppercase(), so
 * "late_order" becomes "LATE_ORDER". All other strings are copied unchanged.
 */
package com.telvinor.android.data.assistant.mapper

import com.telvinor.android.data.assistant.model.AssistantContactReasonsDataModel
import com.telvinor.android.domain.support.assistant.model.AssistantContactReasonsDomainModel
import javax.inject.Inject

class AssistantContactReasonsDataMapper @Inject constructor(
    private val assistantContactActionsDataMapper: AssistantContactActionsDataMapper
) {
    fun mapToDomain(model: AssistantContactReasonsDataModel): AssistantContactReasonsDomainModel =
        AssistantContactReasonsDomainModel(
            name = model.name.uppercase(),
            title = model.title,
            description = model.description,
            footerDescription = model.footer,
            actions = model.actions.map { assistantContactActionsDataMapper.mapToDomain(it) },
            zendeskCategory = model.zendeskCategory,
            contactUsUrl = model.contactUsUrl
        )
}
