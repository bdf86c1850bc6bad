/*
 * Error row with a message and one action button. onBind sets both texts from the constructor
 * values and attaches the retry callback to the button.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.ErrorEpoxyModelBinding
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.widget.setSimpleClickListener

data class ErrorEpoxyModel(
    val errorText: String,
    val buttonText: String,
    val onRetry: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<ErrorEpoxyModelBinding>(
    R.layout.error_epoxy_model,
    { v -> ErrorEpoxyModelBinding.bind(v) }
) {
    override fun onBind(binding: ErrorEpoxyModelBinding) = binding.bindContent()

    private fun ErrorEpoxyModelBinding.bindContent() {
        tvErrorText.text = errorText
        tvActionButton.text = buttonText
        // Only the action button gets the click handler; the root view gets none here.
        tvActionButton.setSimpleClickListener(onRetry.value)
    }
}
