/*
 * Builds the empty-search list: a titled list of recent searches when any exist, otherwise one
 * onboarding item. Each row forwards taps and long presses to the constructor callbacks with its
 * own search.
 */
package com.telvinor.android.search.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.telvinor.android.search.epoxy.models.OnboardingEpoxyModel
import com.telvinor.android.search.epoxy.models.RecentSearchEpoxyModel
import com.telvinor.android.search.epoxy.models.RecentSearchTitleEpoxyModel
import com.telvinor.android.search.model.RecentSearchUiModel
import com.telvinor.android.ui.widget.NoHashCallback
import kotlin.properties.Delegates

internal class EmptyStateEpoxyController(
    private val onRecentSearchClicked: (RecentSearchUiModel) -> Unit,
    private val onClearRecentSearches: () -> Unit,
    private val onRecentSearchLongPress: (RecentSearchUiModel) -> Unit,
) : EpoxyController() {

    /**
     * Every assignment requests a rebuild, even one with an equal list.
     */
    var uiRecentSearches: List<RecentSearchUiModel> by Delegates.observable(
        emptyList(),
    ) { _, _, _ -> requestModelBuild() }

    /**
     * Rebuilds only on a real change, such as false to true; assigning the same value does
     * nothing.
     */
    var groceriesAvailable: Boolean by Delegates.observable(
        false,
    ) { _, old, new -> if (new != old) requestModelBuild() }

    override fun buildModels() {
        if (uiRecentSearches.isNotEmpty()) {
            RecentSearchTitleEpoxyModel(
                NoHashCallback(onClearRecentSearches),
            )
                .id("recent_searches_title")
                .addTo(this)
            // Each row's Epoxy id is its query.
            uiRecentSearches.forEach { recentSearch ->
                RecentSearchEpoxyModel(
                    recentSearch,
                    NoHashCallback { onRecentSearchClicked(recentSearch) },
                    NoHashCallback { onRecentSearchLongPress(recentSearch) },
                ).id(recentSearch.query).addTo(this)
            }
        } else {
            // The flag is read only here, so it changes nothing while recent searches are shown.
            OnboardingEpoxyModel(groceriesAvailable).id("onboarding").addTo(this)
        }
    }
}
