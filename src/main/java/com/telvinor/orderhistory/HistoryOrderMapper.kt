/*
 * Converts order-history entries into two other models: a placed-order value and reorder data.
 * Delivery and pickup entries both become an Order, with the fields history lacks filled with
 * empty strings or false. Only delivery entries carry an address, and wrong entries yield null.
 * Reorder data is built only when the entry has enough location data, and its order mode is chosen
 * from the entry's subtype.
 */
package com.telvinor.orderhistory

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.orderhistory.model.HistoryDeliveryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryPickupOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryWrongOrder
import com.telvinor.android.repositories.reorder.model.ReorderData
import javax.inject.Inject

class HistoryOrderMapper @Inject constructor() {

    /**
     * Returns null for HistoryWrongOrder, so callers get Order?; the when covers the three
     * subtypes shown without an else.
     */
    fun mapHistoryOrderToOrder(historyOrder: HistoryOrder) =
            when (historyOrder) {
                is HistoryDeliveryOrder -> with(historyOrder) {
                    Order(
                            orderId = id,
                            orderIdentifier = "",
                            orderNumber = orderNumber.apply { TakeawayLog.log("HistoryOrderMapper::orderNumber=$this") },
                            orderInformation = "",
                            foodTrackerUrl = foodTrackerUrl ?: "",
                            foodTrackerShareUrl = "",
                            clientId = "",
                            adjustClientId = "",
                            restaurantId = restaurantId,
                            paymentMethodId = "",
                            isRecurringPayment = false,
                            deliveryAddress = DeliveryAddress(
                                    streetAndHouseNumber = StreetAndHouseNumber(text = customerLocation?.formattedAddress ?: ""),
                                    city = City(customerCity),
                                    postcode = Postcode(postcode ?: "")
                            )
                    )
                }
                is HistoryPickupOrder -> with(historyOrder) {
                    Order(
                            orderId = id,
                            orderIdentifier = "",
                            orderNumber = orderNumber,
                            orderInformation = "",
                            foodTrackerUrl = foodTrackerUrl ?: "",
                            foodTrackerShareUrl = "",
                            clientId = "",
                            adjustClientId = "",
                            restaurantId = restaurantId,
                            paymentMethodId = "",
                            isRecurringPayment = false,
                            deliveryAddress = null
                    )
                }
                is HistoryWrongOrder -> null
            }


    /**
     * Returns null unless both checks pass. For example, a country that isn't polygon-only with a
     * null postcode stops at the first check, and any entry without customerLocation stops at the
     * second. The !! below relies on the second check; postcode can still be null for polygon-only
     * countries, hence the empty-string fallback.
     */
    fun mapHistoryOrderToReorderData(country: Country, historyOrder: HistoryOrder): ReorderData? =
            historyOrder
                    .takeIf {
                        country.isPolygonOnly || it.postcode != null
                    }?.takeIf {
                        it.customerLocation != null // todo what about missing geolocation?
                    }?.let { order ->
                        ReorderData(
                                orderId = order.id,
                                restaurantId = order.restaurantId,
                                restaurantName = order.restaurantName,
                                customerLocation = order.customerLocation!!,
                                postcode = order.postcode ?: "",
                                orderMode = when (order) {
                                    is HistoryDeliveryOrder -> OrderMode.DELIVERY
                                    is HistoryPickupOrder -> OrderMode.PICKUP
                                    is HistoryWrongOrder -> OrderMode.PICKUP
                                },
                                products = ""
                        )
                    }
}
