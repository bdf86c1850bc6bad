/*
 * Turns an optional assistant domain model into the overview screen's UI state. A null model gives
 * the error state with two localized action buttons, and a present model gives the success state
 * listing its contact reasons. Callers pass in the click handlers, so the mapper only wires them
 * into the models it builds and keeps no state of its own.
 */
package com.telvinor.support.assistant.screen.overview.mapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.support.assistant.model.AssistantContactReasonsDomainModel
import com.telvinor.android.domain.support.assistant.model.AssistantDomainModel
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel
import javax.inject.Inject

class AssistantOverviewUiMapper @Inject constructor() {

    /**
     * A null model is the only trigger for the error branch. The error callbacks go unused when a
     * model is present, and itemClickAction goes unused otherwise.
     */
    fun map(
        model: AssistantDomainModel?,
        itemClickAction: (AssistantContactReasonsDomainModel) -> Unit,
        errorPrimaryAction: () -> Unit,
        errorSecondaryAction: () -> Unit,
    ): AssistantOverviewUiModel =
        if (model == null) mapError(errorPrimaryAction, errorSecondaryAction)
        else mapSuccess(model, itemClickAction)

    private fun mapError(
        errorPrimaryAction: () -> Unit,
        errorSecondaryAction: () -> Unit,
    ) = AssistantOverviewUiModel.Error(
        title = TextProviderImpl.get(T.assistant.api_error.help_sheet_error_title),
        description = TextProviderImpl.get(T.assistant.api_error.help_sheet_error_body),
        primaryAction = AssistantOverviewUiModel.Error.Action(
            title = TextProviderImpl.get(T.assistant.api_error.contact_us_button),
            action = errorPrimaryAction
        ),
        secondaryAction = AssistantOverviewUiModel.Error.Action(
            title = TextProviderImpl.get(T.assistant.api_error.visit_help_centre_button),
            action = errorSecondaryAction
        )
    )

    /**
     * Each contact reason becomes one item, in the same order. Its action closure captures that
     * reason, so clicking the second item calls itemClickAction with the second domain object.
     */
    private fun mapSuccess(
        model: AssistantDomainModel,
        itemClickAction: (AssistantContactReasonsDomainModel) -> Unit,
    ) = AssistantOverviewUiModel.Success(
        items = model.contactReasons.map { item ->
            AssistantOverviewUiModel.Success.Item(
                title = item.title,
                contactUsUrl = item.contactUsUrl,
                action = { itemClickAction(item) }
            )
        },
        title = model.title,
        description = model.description,
        statusImage = model.statusImage,
    )
}
