/*
 * Supplies a HistoryOrder with fixed defaults: empty strings for most text, null for the tracker
 * URL, customer location and coordinates, and zero for the price.
 */
package com.telvinor.android.repositories.orderhistory.model

import com.telvinor.android.repositories.location.model.RestaurantListLocation
import java.math.BigDecimal
import java.util.Date

/**
 * Placeholder order filled with empty default values.
 */
class HistoryWrongOrder : HistoryOrder() {
    override val id: String = ""
    override val orderNumber: String = ""
    /**
     * Date() takes the current time when the instance is built, so each instance carries its own
     * creation time.
     */
    override val date: Date = Date()
    override val price: BigDecimal = BigDecimal(0.0)
    override val foodTrackerUrl: String? = null
    override val addressId: String? = ""
    override val customerLocation: RestaurantListLocation? = null
    override val deliveryAreaId: String? = ""
    override val deliveryAreaName: String? = ""
    override val postcode: String? = ""
    override val restaurantId: String = ""
    override val restaurantName: String = ""
    override val restaurantLogo: String? = ""
    override val restaurantLatitude: Double? = null
    override val restaurantLongitude: Double? = null
}
