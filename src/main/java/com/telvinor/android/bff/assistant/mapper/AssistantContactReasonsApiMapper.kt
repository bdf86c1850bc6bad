/*
 * Maps one contact reason from the API into its data model, upper-casing the name, filling empty
 * default texts from the first action and mapping each action through
 * AssistantContactActionsApiMapper.
 */
package com.telvinor.android.bff.assistant.mapper

import android.net.Uri
import com.telvinor.android.bff.assistant.model.AssistantContactReasonsApiModel
import com.telvinor.android.data.assistant.model.AssistantContactReasonsDataModel
import java.util.Locale
import javax.inject.Inject

class AssistantContactReasonsApiMapper @Inject constructor(
    private val assistantContactActionsApiMapper: AssistantContactActionsApiMapper
) {

    /**
     * An empty default text takes the first action's value, and with no actions or a null there it
     * stays empty; Locale.ROOT keeps upper-casing independent of the device locale.
     */
    fun mapToData(model: AssistantContactReasonsApiModel): AssistantContactReasonsDataModel =
        AssistantContactReasonsDataModel(
            model.name.uppercase(Locale.ROOT),
            model.defaultTitle,
            model.defaultDescription.ifEmpty { model.actions.getOrNull(0)?.description ?: "" },
            model.defaultFooterDescription.ifEmpty { model.actions.getOrNull(0)?.footerDescription ?: "" },
            model.actions.map { assistantContactActionsApiMapper.mapToData(it) },
            model.zendeskCategory,
            Uri.decode(model.contactUsUrl)
        )
}
