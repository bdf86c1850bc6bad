/*
 * Shows a restaurant's discounts in a RecyclerView, one inflated row per discount, with the row's
 * name and description filled in. Each row also has an order-mode label, which is shown only when
 * the discount is limited to one order mode that differs from the adapter's orderMode.
 */
package com.telvinor.android.activity.content.aboutrestaurant.discounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.R
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.menu.model.DiscountAbstract
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.ui.widget.TakeawayTextView

class DiscountListAdapter(private val discounts: List<DiscountAbstract>, val orderMode: OrderMode) :
    RecyclerView.Adapter<DiscountListAdapter.DiscountViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        // attachToRoot is false because RecyclerView attaches each returned row view itself.
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.menu_card_discount_item, parent, false)
        return DiscountViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: DiscountViewHolder,
        position: Int,
    ) {
        val discount = discounts[position]

        holder.itemView.apply {
            findViewById<TakeawayTextView>(R.id.discountInfo).text = discount.name
            findViewById<TakeawayTextView>(R.id.discountDescription).text = discount.description
            findViewById<TakeawayTextView>(R.id.discountOrderMode).apply {
                // Example: a PICKUP discount with the adapter's orderMode at DELIVERY shows the
                // label, while a DELIVERY discount under DELIVERY hides it. DELIVERY_AND_PICKUP
                // discounts always hide it.
                isVisible =
                    discount.orderMode != OrderMode.DELIVERY_AND_PICKUP && discount.orderMode != orderMode

                // DELIVERY and PICKUP get their "only" text from TextProviderImpl. Every other
                // mode gets an empty string.
                text =
                    when (discount.orderMode) {
                        OrderMode.DELIVERY ->
                            TextProviderImpl.get(T.restaurants.restaurant.delivery_only)

                        OrderMode.PICKUP ->
                            TextProviderImpl.get(T.restaurants.restaurant.pickup_only)

                        else -> ""
                    }
            }
        }
    }

    /**
     * This count bounds the positions passed to onBindViewHolder, so discounts[position] stays in
     * range.
     */
    override fun getItemCount(): Int = discounts.size

    inner class DiscountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
