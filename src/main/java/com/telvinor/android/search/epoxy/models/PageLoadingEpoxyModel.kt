/*
 * Shows a fixed loading row from its layout alone; it holds no data, so onBind sets nothing on the
 * view.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.LoadingEpoxyModelBinding

class PageLoadingEpoxyModel :
    KotlinEpoxyModel<LoadingEpoxyModelBinding>(R.layout.loading_epoxy_model, LoadingEpoxyModelBinding::bind) {

    override fun onBind(binding: LoadingEpoxyModelBinding) {
        // no-op binding
    }
}
