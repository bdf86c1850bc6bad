/*
 * Builds the order-mode tab strip for a restaurant menu screen from a restaurant, its menu, the
 * server time, the currently chosen mode and preformatted preorder times. mapFromDomain first
 * chooses between a single small "closed" tab and a large pair of delivery and pickup tabs. Each
 * tab builder then picks an open, preorder or unavailable variant for its own mode. Tab texts come
 * from textProvider, with placeholders filled by minute values or a preorder time. Apart from the
 * injected textProvider, no state is kept between calls.
 */
package com.telvinor.android.menu.uimapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.menu.uimodel.OrderModeSwitchUiModel
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.model.JetTabData
import com.telvinor.android.ui.widget.model.JetTabLayoutSize
import com.telvinor.android.ui.widget.model.TabOrderMode
import java.util.Calendar
import javax.inject.Inject

class OrderModeSwitchUiMapper @Inject constructor(
    private val textProvider: TextProvider
) : UiMapper<OrderModeSwitchUiMapper.Parameters, OrderModeSwitchUiModel> {

    /**
     * Only the three listed restaurant order modes can produce the two-tab layout; any other value
     * gets the closed tab. A PICKUP-only restaurant still builds both tabs, and each tab's own
     * checks decide its state.
     */
    override fun mapFromDomain(domainModel: Parameters): OrderModeSwitchUiModel =
        when (domainModel.restaurant.orderMode) {
            OrderMode.DELIVERY_AND_PICKUP,
            OrderMode.DELIVERY,
            OrderMode.PICKUP -> {
                // Validity is computed once per mode and reused, so the closed check and the tab
                // builders agree on the same result.
                val isDeliveryMenuValid = domainModel.menu.isValid(OrderMode.DELIVERY)
                val isPickupMenuValid = domainModel.menu.isValid(OrderMode.PICKUP)

                // Either condition alone collapses the strip to the closed tab. If delivery is
                // closed but pickup is open and at least one menu is valid, two tabs are shown. If
                // both menus are invalid, the closed tab is shown even when the restaurant is
                // open.
                if (isRestaurantClosed(domainModel.restaurant, domainModel.serverTime) ||
                    areMenusNotValid(isDeliveryMenuValid, isPickupMenuValid)
                ) {
                    OrderModeSwitchUiModel(
                        size = JetTabLayoutSize.SMALL,
                        tabs = listOf(
                            getNotTakingOrderTabData()
                        )
                    )
                } else {
                    OrderModeSwitchUiModel(
                        size = JetTabLayoutSize.LARGE,
                        tabs = listOf(
                            getDeliveryTabData(
                                domainModel.restaurant,
                                domainModel.serverTime,
                                domainModel.currentOrderMode,
                                isDeliveryMenuValid,
                                domainModel.deliveryPreorderTime
                            ),
                            getPickupTabData(
                                domainModel.restaurant,
                                domainModel.serverTime,
                                domainModel.currentOrderMode,
                                isPickupMenuValid,
                                domainModel.pickupPreorderTime
                            )
                        )
                    )
                }
            }
            else -> {
                OrderModeSwitchUiModel(
                    size = JetTabLayoutSize.SMALL,
                    tabs = listOf(
                        getNotTakingOrderTabData()
                    )
                )
            }
        }

    /**
     * True only when both modes report closed. Being closed for delivery while open for pickup
     * does not count as closed here.
     */
    private fun isRestaurantClosed(
        restaurant: Restaurant,
        serverTime: Calendar
    ): Boolean =
        restaurant.isClosed(serverTime, OrderMode.DELIVERY) &&
            restaurant.isClosed(serverTime, OrderMode.PICKUP)

    /**
     * The closed tab is never selected, whatever currentOrderMode is.
     */
    private fun getNotTakingOrderTabData() = JetTabData(
        tabOrderMode = TabOrderMode.CURRENTLY_CLOSED,
        title = textProvider.get(T.accessibility.restaurant_list.closed),
        isSelected = false
    )

    private fun getDeliveryTabData(
        restaurant: Restaurant,
        serverTime: Calendar,
        selectedOrderMode: OrderMode,
        isDeliveryMenuValid: Boolean,
        firstAvailableOrderTime: String?
    ): JetTabData =
        when {
            // Branch order matters: open is checked before preorder. An invalid delivery menu
            // sends the tab to unavailable whatever the schedule says. isSelected can be true only
            // in the two usable branches.
            restaurant.isOpen(serverTime, OrderMode.DELIVERY) &&
                isDeliveryMenuValid -> {
                JetTabData(
                    tabOrderMode = TabOrderMode.DELIVERY,
                    title = textProvider.get(T.restaurants.order_type_selector.delivery),
                    details = getEstimateDeliveryTimeRangeText(restaurant),
                    icon = R.drawable.ic_bike_orange,
                    isSelected = selectedOrderMode == OrderMode.DELIVERY
                )
            }
            // details is null when no preorder time was passed, so the tab still shows but without
            // a time line.
            restaurant.isPreorder(serverTime, OrderMode.DELIVERY) &&
                isDeliveryMenuValid -> {
                JetTabData(
                    tabOrderMode = TabOrderMode.DELIVERY,
                    title = textProvider.get(T.restaurants.order_type_selector.delivery),
                    details = getPreorderOpeningTimeText(firstAvailableOrderTime),
                    icon = R.drawable.ic_bike_orange,
                    isSelected = selectedOrderMode == OrderMode.DELIVERY
                )
            }
            else -> {
                // Never selected, even when currentOrderMode is DELIVERY, so no usable mode may
                // appear selected.
                JetTabData(
                    tabOrderMode = TabOrderMode.UNAVAILABLE,
                    title = textProvider.get(T.restaurants.order_type_selector.delivery),
                    details = textProvider.get(T.restaurants.order_type_selector.unavailable)
                        .lowercase(),
                    icon = R.drawable.ic_bike_orange,
                    isSelected = false
                )
            }
        }

    private fun getPickupTabData(
        restaurant: Restaurant,
        serverTime: Calendar,
        selectedOrderMode: OrderMode,
        isPickupMenuValid: Boolean,
        firstAvailableOrderTime: String?
    ): JetTabData =
        when {
            // Mirrors the delivery rules for PICKUP, except that the open-state detail is a fixed
            // estimate rather than the restaurant's range.
            restaurant.isOpen(serverTime, OrderMode.PICKUP) &&
                isPickupMenuValid -> {
                JetTabData(
                    tabOrderMode = TabOrderMode.PICKUP,
                    title = textProvider.get(T.restaurants.order_type_selector.pickup),
                    details = getEstimatedPickupTimeText(),
                    icon = R.drawable.ic_pickup_orange,
                    isSelected = selectedOrderMode == OrderMode.PICKUP
                )
            }

            restaurant.isPreorder(serverTime, OrderMode.PICKUP) &&
                isPickupMenuValid -> {
                JetTabData(
                    tabOrderMode = TabOrderMode.PICKUP,
                    title = textProvider.get(T.restaurants.order_type_selector.pickup),
                    details = getPreorderOpeningTimeText(firstAvailableOrderTime),
                    icon = R.drawable.ic_pickup_orange,
                    isSelected = selectedOrderMode == OrderMode.PICKUP
                )
            }

            else -> {
                // Never selected, even when currentOrderMode is PICKUP.
                JetTabData(
                    tabOrderMode = TabOrderMode.UNAVAILABLE,
                    title = textProvider.get(T.restaurants.order_type_selector.pickup),
                    details = textProvider.get(T.restaurants.order_type_selector.unavailable)
                        .lowercase(),
                    icon = R.drawable.ic_pickup_orange,
                    isSelected = false
                )
            }
        }

    /**
     * Returns null when the restaurant has no range. For min 20 and max 30, every "$" in the
     * minutes template becomes "20-30 ", trailing space included.
     */
    private fun getEstimateDeliveryTimeRangeText(restaurant: Restaurant) =
        restaurant.estimatedDeliveryTimeRange?.let { timeRange ->
            textProvider.get(T.restaurants.restaurant.minutes_abbreviation).replace(
                REPLACEABLE_CHAR,
                "${timeRange.min}$TIME_RANGE_SEPARATOR${timeRange.max} "
            )
        }

    /**
     * Uses the constant 15 regardless of the restaurant, so each "$" in the template becomes "15
     * ".
     */
    private fun getEstimatedPickupTimeText() =
        textProvider.get(T.restaurants.restaurant.minutes_abbreviation).replace(
            REPLACEABLE_CHAR,
            "$PICKUP_TIME "
        )

    /**
     * Replaces the literal token "$time" (the backslash escapes Kotlin templating) with the given
     * string as-is. Returns null when the time is null.
     */
    private fun getPreorderOpeningTimeText(firstAvailableOrderTime: String?): String? =
        firstAvailableOrderTime?.let { openingTime ->
            textProvider.get(T.restaurants.restaurant.preorder_time).replace(
                "\$time",
                openingTime
            )
        }

    /**
     * True only when neither mode has a valid menu; one valid menu is enough to avoid the closed
     * tab.
     */
    private fun areMenusNotValid(
        isDeliveryMenuValid: Boolean,
        isPickupMenuValid: Boolean
    ): Boolean = !isDeliveryMenuValid && !isPickupMenuValid

    /**
     * serverTime drives every open, closed and preorder check. The preorder times are already
     * formatted and are inserted unchanged.
     */
    data class Parameters(
        val restaurant: Restaurant,
        val menu: Menu,
        val serverTime: Calendar,
        val currentOrderMode: OrderMode,
        val deliveryPreorderTime: String?,
        val pickupPreorderTime: String?
    )
}

/**
 * String.replace substitutes every occurrence of this character in a template, not just the first.
 */
private const val REPLACEABLE_CHAR = "$"

private const val TIME_RANGE_SEPARATOR = "-"

/**
 * A minute count, inserted as text into the pickup estimate.
 */
private const val PICKUP_TIME = 15
