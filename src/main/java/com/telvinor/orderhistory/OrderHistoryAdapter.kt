/*
 * Paged adapter for the order-history list that picks a row layout per item and binds full order
 * rows. Positions not yet loaded show a skeleton row, and wrong entries use their own layout.
 * Other entries get a card with an optional section header that marks where active orders, those
 * with a food-tracker URL, start and end. Card clicks log the order number and go to the callback
 * given at construction.
 */
package com.telvinor.orderhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.paging.PagedListAdapter
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.orderhistory.model.HistoryDeliveryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryPickupOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryWrongOrder
import com.telvinor.android.ui.widget.TakeawayHistoryOrderCardView
import com.telvinor.android.ui.widget.TakeawayTextView
import java.util.Locale

class OrderHistoryAdapter(private val country: Country?,
                          private val displayLanguage: Language,
                          private val textProvider: TextProvider,
                          private val onOrderClicked: (HistoryOrder) -> Unit) : PagedListAdapter<HistoryOrder, OrderViewHolder>(orderDiffCallback) {

    /**
     * The view type is the layout resource id itself, so it is inflated directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            OrderViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.row_order_skeleton -> {
               /* no-op*/
            }
            R.layout.row_order -> {
                // The !! holds because a null item maps to the skeleton type and never reaches
                // this branch.
                getItem(position)!!.let { order ->
                    val isActive = order.foodTrackerUrl != null
                    // Compares with the previous item to place headers. For active, active,
                    // inactive, row 0 gets the active header, row 1 none, and row 2 the inactive
                    // header. An inactive first row gets no header.
                    val isActiveBefore = position != 0 && getItem(position - 1)?.foodTrackerUrl != null

                    ViewCompat.requireViewById<TakeawayTextView>(holder.itemView, R.id.historyOrderHeader).let { headerView ->
                        when {
                            isActive && !isActiveBefore -> {
                                headerView.visibility = View.VISIBLE
                                headerView.text = textProvider.get(T.orders.subheader.active_orders)
                            }
                            !isActive && isActiveBefore -> {
                                headerView.visibility = View.VISIBLE
                                headerView.text = textProvider.get(T.orders.subheader.inactive_orders)
                            }
                            else -> {
                                headerView.visibility = View.GONE
                            }
                        }

                    }

                    ViewCompat.requireViewById<TakeawayHistoryOrderCardView>(holder.itemView, R.id.historyOrderCard).apply {
                        tag = order.restaurantName
                        // The tracker shows only for active orders that are not pickups.
                        setFoodTrackerEnabled(isActive && order !is HistoryPickupOrder)
                        setRestaurantLogo(order.restaurantLogo)
                        setRestaurantName(order.restaurantName)
                        setOrderAddress(getOrderAddress(order, isActive))

                        // Without a country, date and price are left unset on the card.
                        country?.let { country ->
                            setOrderDate(order.date, Locale(displayLanguage.iso, country.isoCode))
                            setOrderPrice(order.price.asCurrencyString(country, displayLanguage))
                        }

                        setOnClickListener {
                            TakeawayLog.log("OrderHistoryAdapter::orderNumber=${order.orderNumber}")
                            onOrderClicked(order)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the % placeholder of a translated text with an address. Active deliveries show the
     * bare customer address and past ones the delivered-to text. Pickups put the restaurant
     * address into a pick-up or picked-up text. Wrong entries get null.
     */
    private fun getOrderAddress(order: HistoryOrder, hasFoodTracker: Boolean) = when (order) {
        is HistoryDeliveryOrder ->
            if (hasFoodTracker) {
                order.customerAddress
            } else {
                textProvider.get(T.orders.item.delivered_to).replace("%", order.customerAddress)
            }
        is HistoryPickupOrder ->
            if (hasFoodTracker) {
                textProvider.get(T.orders.item.pick_up_at)
                        .replace("%", order.restaurantAddress)
            } else {
                textProvider.get(T.orders.item.picked_up_at)
                        .replace("%", order.restaurantAddress)
            }
        is HistoryWrongOrder -> null
    }

    /**
     * Checked in this order, so a missing item becomes a skeleton before its type is tested.
     */
    override fun getItemViewType(position: Int) = when {
        getItem(position) == null -> R.layout.row_order_skeleton
        getItem(position) is HistoryWrongOrder -> R.layout.row_order_wrong
        else -> R.layout.row_order
    }
}
