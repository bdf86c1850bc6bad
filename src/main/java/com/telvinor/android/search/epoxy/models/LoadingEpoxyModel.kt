/*
 * Loading row with no fields. Binding sets nothing, so it always shows exactly what the loading
 * layout itself defines.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.LoadingEpoxyModelBinding

class LoadingEpoxyModel : KotlinEpoxyModel<LoadingEpoxyModelBinding>(
    R.layout.loading_epoxy_model,
    { v -> LoadingEpoxyModelBinding.bind(v) }
) {
    override fun onBind(binding: LoadingEpoxyModelBinding) = binding.bindContent()

    private fun LoadingEpoxyModelBinding.bindContent() {
        // Nothing to be done here
    }
}
