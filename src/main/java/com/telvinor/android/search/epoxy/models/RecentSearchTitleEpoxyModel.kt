/*
 * Renders the header above the recent searches, with a title and a clear-all label from
 * TextProviderImpl; tapping clear-all runs onClearRecentSearches.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.RecentSearchHeaderBinding
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.widget.setSimpleClickListener

data class RecentSearchTitleEpoxyModel(
    val onClearRecentSearches: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<RecentSearchHeaderBinding>(
    R.layout.recent_search_header,
    RecentSearchHeaderBinding::bind
) {

    override fun onBind(binding: RecentSearchHeaderBinding) {
        binding.tvRecentSearchHeader.text = TextProviderImpl.get(T.search.recent_search_history.title)
        binding.recentSearchClearAll.text = TextProviderImpl.get(T.search.recent_search_history.clear_all)

        // Only the clear-all label gets a listener; the title stays a plain label with no click
        // handling.
        binding.recentSearchClearAll.setSimpleClickListener(onClearRecentSearches.value)
    }
}
