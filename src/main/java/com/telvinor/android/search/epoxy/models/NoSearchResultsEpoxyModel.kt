/*
 * Renders the empty search state on the same empty-state layout as NoRestaurantsEpoxyModel, with
 * its own text keys. The title names the keyword, and groceriesAvailable picks both the message
 * and the button text. A button click runs the callback held in onGoBackToRestaurants.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.ui.widget.NoHashCallback

/**
 * Epoxy model for the empty state view of 0 restaurants
 */
data class NoSearchResultsEpoxyModel(
    val searchKeyword: String,
    val onGoBackToRestaurants: NoHashCallback<() -> Unit>,
    val groceriesAvailable: Boolean
) : KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(R.layout.empty_state_epoxy_model, EmptyStateEpoxyModelBinding::bind) {

    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        binding.root.apply {
            setIcon(com.telvinor.android.ui.R.drawable.ic_emptystate_search)
            // Every literal "$searchResult" in the header is replaced with searchKeyword; a header
            // lacking that placeholder is shown as fetched.
            setTitle(
                TextProviderImpl.get(T.search.no_results.header)
                    .replace("\$searchResult", searchKeyword)
            )
            // When the flag is true, the message comes from no_partner_results and the button from
            // no_results.list_CTA. When it is false, they come from no_restaurant_results and
            // no_results.CTA.
            if (groceriesAvailable) {
                setMessage(TextProviderImpl.get(T.search.no_partner_results.message))
            } else {
                setMessage(TextProviderImpl.get(T.search.no_restaurant_results.message))
            }
            if (groceriesAvailable) {
                setButtonText(TextProviderImpl.get(T.search.no_results.list_CTA))
            } else {
                setButtonText(TextProviderImpl.get(T.search.no_results.CTA))
            }
            // The callback's value is read at click time inside the listener lambda.
            setOnButtonClickListener { onGoBackToRestaurants.value.invoke() }
        }
    }
}
