/*
 * Epoxy model for the generic search error state: it fills the shared empty-state view with the
 * error icon and texts looked up through TextProviderImpl, and forwards its button click to
 * tryAgainListener.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.ui.widget.NoHashCallback

data class UnknownErrorEpoxyModel(val tryAgainListener: NoHashCallback<() -> Unit>) :
    KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(
        R.layout.empty_state_epoxy_model,
        EmptyStateEpoxyModelBinding::bind
    ) {

    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        with(binding.root) {
            setIcon(com.telvinor.android.ui.R.drawable.error)
            setTitle(TextProviderImpl.get(T.search.internal_error.title))
            setMessage(TextProviderImpl.get(T.search.internal_error.description))
            setButtonText(TextProviderImpl.get(T.search.internal_error.CTA))
            // The wrapped lambda is read at click time from the listener this model holds.
            setOnButtonClickListener { tryAgainListener.value.invoke() }
        }
    }
}
