package com.telvinor.android.checkout.paymentmethodselection

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.checkout.databinding.RowPaymentMethodBinding
import com.telvinor.android.checkout.paymentmethodselection.uimodel.PaymentMethodListItemUiModel

/**
 * One payment method row; the adapter binds its card.
 */
internal class PaymentMethodViewHolder(val binding: RowPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Rows are the same payment method when their ids match.
 */
internal fun getPaymentMethodDiffUtil() = object : DiffUtil.ItemCallback<PaymentMethodListItemUiModel>() {
    /**
     * Compares ids only, so a row whose id stays the same is updated in place instead of being
     * removed and inserted again.
     */
    override fun areItemsTheSame(oldItem: PaymentMethodListItemUiModel, newItem: PaymentMethodListItemUiModel): Boolean =
        oldItem.id == newItem.id

    /**
     * Uses the model's equals; any difference it reports rebinds the row.
     */
    override fun areContentsTheSame(oldItem: PaymentMethodListItemUiModel, newItem: PaymentMethodListItemUiModel): Boolean =
        oldItem == newItem
}
