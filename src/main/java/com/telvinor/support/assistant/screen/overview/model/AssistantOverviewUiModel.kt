/*
 * Models the overview screen as exactly one of three states: Loading, Success with header texts
 * and clickable items, or Error with two labelled actions.
 */
package com.telvinor.support.assistant.screen.overview.model

sealed class AssistantOverviewUiModel {
    object Loading : AssistantOverviewUiModel()

    data class Success(
        val title: String,
        val description: String,
        val statusImage: String,
        // List of items
        val items: List<Item>,
    ) : AssistantOverviewUiModel() {
        /**
         * Data class equality compares the action lambda by reference, so two items with identical
         * text but different closures are unequal.
         */
        data class Item(
            val title: String,
            val contactUsUrl: String,
            val action: () -> Unit,
        )
    }

    data class Error(
        // Error Data
        val title: String,
        val description: String,
        val primaryAction: Action,
        val secondaryAction: Action,
    ) : AssistantOverviewUiModel() {
        data class Action(
            val title: String,
            val action: () -> Unit,
        )
    }
}
