/*
 * Shows one past search query as a row: a tap runs onClick and a long press runs onLongPress.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.RecentSearchEpoxyModelBinding
import com.telvinor.android.search.model.RecentSearchUiModel
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.widget.setSimpleClickListener

data class RecentSearchEpoxyModel(
    val recentSearchUiModel: RecentSearchUiModel,
    val onClick: NoHashCallback<() -> Unit>,
    val onLongPress: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<RecentSearchEpoxyModelBinding>(
    R.layout.recent_search_epoxy_model,
    RecentSearchEpoxyModelBinding::bind
) {

    override fun onBind(binding: RecentSearchEpoxyModelBinding) {
        binding.tvRecentSearch.text = recentSearchUiModel.query

        binding.root.setSimpleClickListener(onClick.value)
        // Returning true marks the long press as consumed, so the same gesture is not also handled
        // as a normal click after the callback runs.
        binding.root.setOnLongClickListener {
            onLongPress.value.invoke()
            true
        }
    }
}
