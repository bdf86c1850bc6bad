/*
 * Epoxy model that shows the search onboarding layout; the base class inflates
 * search_onboarding_epoxy_model and onBind leaves it exactly as the layout defines it.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.SearchOnboardingEpoxyModelBinding

class SearchOnboardingEpoxyModel :
    KotlinEpoxyModel<SearchOnboardingEpoxyModelBinding>(
        R.layout.search_onboarding_epoxy_model,
        SearchOnboardingEpoxyModelBinding::bind
    ) {

    /** Static layout, nothing to bind */
    override fun onBind(binding: SearchOnboardingEpoxyModelBinding) = Unit
}
