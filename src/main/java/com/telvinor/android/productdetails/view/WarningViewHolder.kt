/*
 * Binds one warning row: the icon resource id in the model is resolved to a drawable with the
 * row's own context and shown next to the warning message.
 */
package com.telvinor.android.productdetails.view

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.productdetails.databinding.RowProductDetailsWarningBinding
import com.telvinor.android.productdetails.uimodel.WarningUiModel

internal class WarningViewHolder(val binding: RowProductDetailsWarningBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: WarningUiModel) {
        binding.apply {
            val context = root.context
            productAvailabilityWarningImage.setImageDrawable(
                ContextCompat.getDrawable(context, item.icon)
            )
            productAvailabilityWarningText.setText(item.warningMessage)
        }
    }
}
