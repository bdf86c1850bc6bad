/*
 * Renders the empty state shown when a search returns nothing. It fills the shared empty-state
 * layout with a search icon, a title naming the keyword, and a message and button text that both
 * depend on groceriesAvailable. The button runs the callback held in onGoToDishes.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.ui.widget.NoHashCallback

/**
 * Epoxy model for the empty view for 0 restaurants
 */
data class NoRestaurantsEpoxyModel(
    val searchKeyword: String,
    val onGoToDishes: NoHashCallback<() -> Unit>,
    val groceriesAvailable: Boolean
) : KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(R.layout.empty_state_epoxy_model, EmptyStateEpoxyModelBinding::bind) {

    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        binding.root.apply {
            setIcon(com.telvinor.android.ui.R.drawable.ic_emptystate_search)
            // The header text's literal "$searchResult" placeholder is replaced by the keyword.
            // For keyword "pizza", every occurrence becomes "pizza"; a header without the
            // placeholder is shown unchanged.
            setTitle(
                TextProviderImpl.get(T.search.no_results.header)
                    .replace("\$searchResult", searchKeyword)
            )
            // Message and button text switch on the same flag: true picks the no_item_results
            // texts, false the no_restaurant_results texts.
            if (groceriesAvailable) {
                setMessage(TextProviderImpl.get(T.search.no_item_results.message))
            } else {
                setMessage(TextProviderImpl.get(T.search.no_restaurant_results.message))
            }
            if (groceriesAvailable) {
                setButtonText(TextProviderImpl.get(T.search.no_item_results.CTA))
            } else {
                setButtonText(TextProviderImpl.get(T.search.no_restaurant_results.CTA))
            }
            // The lambda reads onGoToDishes.value when the button is clicked, not when the model
            // is bound.
            setOnButtonClickListener { onGoToDishes.value.invoke() }
        }
    }
}
