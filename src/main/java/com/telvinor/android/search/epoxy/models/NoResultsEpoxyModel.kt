/*
 * Shows a single no-results line by writing the model's text into the tvNoResultsText view of its
 * own layout.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.NoResultsEpoxyModelBinding

/**
 * Epoxy model for the empty state with no results view
 */
data class NoResultsEpoxyModel(
    val text: String
) : KotlinEpoxyModel<NoResultsEpoxyModelBinding>(R.layout.no_results_epoxy_model, NoResultsEpoxyModelBinding::bind) {

    /**
     * The text is set on every bind, so a reused view always shows this model's string.
     */
    override fun onBind(binding: NoResultsEpoxyModelBinding) {
        binding.tvNoResultsText.setText(text)
    }
}
