/*
 * Epoxy model for the offline state, using the same empty-state layout and view as the
 * unknown-error model but with the offline icon and connection-problem texts; the button click
 * calls tryAgainListener.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.ui.widget.NoHashCallback

data class UserOfflineEpoxyModel(val tryAgainListener: NoHashCallback<() -> Unit>) :
    KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(
        R.layout.empty_state_epoxy_model,
        EmptyStateEpoxyModelBinding::bind
    ) {

    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        with(binding.root) {
            setIcon(com.telvinor.android.ui.R.drawable.ic_offline)
            setTitle(TextProviderImpl.get(T.takeaway.dialog.connection_problem_title))
            setMessage(TextProviderImpl.get(T.takeaway.dialog.connection_problem_message))
            // The button label comes from the takeaway general keys, while the title and message
            // come from the dialog keys.
            setButtonText(TextProviderImpl.get(T.takeaway.general.try_again_button))
            setOnButtonClickListener { tryAgainListener.value.invoke() }
        }
    }
}
