package com.telvinor.android.productdetails.view

import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.productdetails.uimodel.WarningUiModel

/**
 * Warnings are the same row when they show the same message.
 */
internal class WarningDiffCallback : DiffUtil.ItemCallback<WarningUiModel>() {
    /**
     * Two warnings with the same message count as one row, even when their other fields differ.
     */
    override fun areItemsTheSame(oldItem: WarningUiModel, newItem: WarningUiModel): Boolean =
        oldItem.warningMessage == newItem.warningMessage

    override fun areContentsTheSame(oldItem: WarningUiModel, newItem: WarningUiModel): Boolean =
        oldItem == newItem
}
