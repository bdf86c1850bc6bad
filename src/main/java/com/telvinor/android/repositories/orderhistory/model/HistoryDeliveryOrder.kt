/*
 * Holds a delivery entry from the order history. It carries the shared HistoryOrder fields plus
 * customerAddress and customerCity. The mapper fills customerAddress with the formatted address,
 * or an empty string when there is none. Being a data class, its equality and copy cover all
 * seventeen properties.
 */
package com.telvinor.android.repositories.orderhistory.model

import com.telvinor.android.repositories.location.model.RestaurantListLocation
import java.math.BigDecimal
import java.util.Date

data class HistoryDeliveryOrder(
    override val id: String,
    override val orderNumber: String,
    override val date: Date,
    override val price: BigDecimal,
    override val foodTrackerUrl: String?,
    override val addressId: String?,
    override val customerLocation: RestaurantListLocation?,
    override val deliveryAreaId: String?,
    override val deliveryAreaName: String?,
    override val postcode: String?,
    override val restaurantId: String,
    override val restaurantName: String,
    override val restaurantLogo: String?,
    override val restaurantLatitude: Double?,
    override val restaurantLongitude: Double?,
    val customerAddress: String,
    val customerCity: String
) : HistoryOrder()
