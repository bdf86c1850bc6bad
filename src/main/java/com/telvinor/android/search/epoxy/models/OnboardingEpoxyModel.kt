/*
 * Renders the search empty state shown before any query: a fixed search icon and title, one of two
 * messages chosen by groceriesAvailable, and no button.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding

data class OnboardingEpoxyModel(val groceriesAvailable: Boolean) :
    KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(
        R.layout.empty_state_epoxy_model,
        EmptyStateEpoxyModelBinding::bind
    ) {

    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        binding.root.apply {
            setIcon(com.telvinor.android.ui.R.drawable.ic_emptystate_search)
            setTitle(TextProviderImpl.get(T.search.onboarding.title))
            // True picks the partner-item wording and false the general description; as a data
            // class, two instances compare equal only when this flag matches.
            if (groceriesAvailable) {
                setMessage(TextProviderImpl.get(T.search.onboarding.partner_item_description))
            } else {
                setMessage(TextProviderImpl.get(T.search.onboarding.description))
            }
            setButtonText(null)
        }
    }
}
