/*
 * Binds an information header whose text and accessibility description come from two separate text
 * keys. Clicks on it are forwarded to the lambda given in the constructor.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.OmnibusInfoEpoxyModelBinding
import com.telvinor.android.ui.widget.setSimpleClickListener

/**
 * Epoxy model for the omnibus information header
 */
class OmnibusInfoEpoxyModel(private val onClickListener: () -> Unit) :
    KotlinEpoxyModel<OmnibusInfoEpoxyModelBinding>(R.layout.omnibus_info_epoxy_model, OmnibusInfoEpoxyModelBinding::bind) {

    override fun onBind(binding: OmnibusInfoEpoxyModelBinding) {
        binding.tvInfo.text = TextProviderImpl.get(T.search.header.more_info)
        // Screen readers get the info_hint text instead of the visible more_info text.
        binding.tvInfo.contentDescription = TextProviderImpl.get(T.accessibility.restaurant_list.info_hint)
        // The constructor's lambda is passed straight through, so each click calls it.
        binding.tvInfo.setSimpleClickListener(onClickListener)
    }
}
