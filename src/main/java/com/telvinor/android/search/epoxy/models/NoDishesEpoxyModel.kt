/*
 * Empty state shown when a dish search returns nothing. The bound root view gets a search icon, a
 * title with the keyword inserted, and a message and button label chosen by groceriesAvailable.
 * All texts are looked up through TextProviderImpl each time the view is bound, and the button
 * calls onGoToRestaurants.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.R as UiR

data class NoDishesEpoxyModel(
    val searchKeyword: String,
    val onGoToRestaurants: NoHashCallback<() -> Unit>,
    val groceriesAvailable: Boolean
) : KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(
    R.layout.empty_state_epoxy_model,
    { v -> EmptyStateEpoxyModelBinding.bind(v) }
) {
    override fun onBind(binding: EmptyStateEpoxyModelBinding) = binding.bindContent()

    private fun EmptyStateEpoxyModelBinding.bindContent() {
        root.setIcon(UiR.drawable.ic_emptystate_search)
        // Each literal $searchResult in the header is replaced with the keyword. For example, "No
        // results for $searchResult" with "pizza" becomes "No results for pizza". A header without
        // the placeholder stays unchanged.
        root.setTitle(
            TextProviderImpl.get(T.search.no_results.header)
                .replace("\$searchResult", searchKeyword)
        )
        // When true, the no_partner_results texts are used, and when false, the no_dish_results
        // texts. Both checks read the same flag, so the message and the button label always come
        // from the same pair.
        if (groceriesAvailable) {
            root.setMessage(TextProviderImpl.get(T.search.no_partner_results.message))
        } else {
            root.setMessage(TextProviderImpl.get(T.search.no_dish_results.message))
        }
        if (groceriesAvailable) {
            root.setButtonText(TextProviderImpl.get(T.search.no_partner_results.CTA))
        } else {
            root.setButtonText(TextProviderImpl.get(T.search.no_dish_results.CTA))
        }
        // The callback's value is read only when the button is clicked, not at bind time.
        root.setOnButtonClickListener {
            onGoToRestaurants.value()
        }
    }
}
