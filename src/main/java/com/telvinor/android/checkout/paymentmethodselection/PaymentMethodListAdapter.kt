/*
 * Binds payment method list items to row cards and routes taps by availability. Each row's
 * PaymentMethodCardView is filled from one item's UI model, and rows are diffed with the callback
 * from getPaymentMethodDiffUtil. Available items go to onItemClick, while unavailable ones send
 * their reason to onShowErrorMessage.
 */
package com.telvinor.android.checkout.paymentmethodselection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.telvinor.android.checkout.databinding.RowPaymentMethodBinding
import com.telvinor.android.checkout.paymentmethodselection.uimodel.PaymentMethodListItemUiModel
import com.telvinor.android.ui.widget.PaymentMethodCardView

internal class PaymentMethodListAdapter(
    val onItemClick: (item: PaymentMethodListItemUiModel) -> Unit,
    val onShowErrorMessage: (errorMessage: String) -> Unit
) : ListAdapter<PaymentMethodListItemUiModel, PaymentMethodViewHolder>(getPaymentMethodDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        // Inflates without attaching, because RecyclerView attaches the row itself.
        val binding = RowPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PaymentMethodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val item = getItem(position)

        with<PaymentMethodCardView, Unit>(holder.binding.paymentMethodCard) {
            setIcon(item.icon)
            setTitle(item.title)
            setSubtitle(item.description)
            setCaretVisible(item.shouldShowCaret)
            setSelectedIconVisible(item.isSelected)
            // The listener captures the item from this bind, so rebinding a recycled row replaces
            // it and never reports an earlier item.
            setOnClickListener {
                // Unavailable items still get a listener, so a tap shows why they cannot be chosen
                // instead of doing nothing.
                when (val availability = item.availability) {
                    is PaymentMethodListItemUiModel.Availability.Available -> {
                        onItemClick.invoke(item)
                    }
                    is PaymentMethodListItemUiModel.Availability.Unavailable -> {
                        onShowErrorMessage.invoke(availability.reason)
                    }
                }
            }
            isEnabled = item.isEnabled
        }
    }
}
