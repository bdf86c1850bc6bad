package com.telvinor.android.repositories.orderhistory.model

import com.telvinor.android.repositories.location.model.RestaurantListLocation
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Sealed, so the delivery, pickup and wrong-order subclasses form a closed set that a when
 * expression can match exhaustively. Every subclass that can be created, including the
 * argument-less HistoryWrongOrder, must supply all of these values.
 */
sealed class HistoryOrder : Serializable {
    abstract val id: String
    abstract val orderNumber: String
    abstract val date: Date
    abstract val price: BigDecimal
    /**
     * Nullable fields may be absent from the API item. Id, order number, date, price and
     * restaurant identity are always required.
     */
    abstract val foodTrackerUrl: String?
    abstract val addressId: String?
    abstract val customerLocation: RestaurantListLocation?
    abstract val deliveryAreaId: String?
    abstract val deliveryAreaName: String?
    abstract val postcode: String?
    abstract val restaurantId: String
    abstract val restaurantName: String
    abstract val restaurantLogo: String?
    abstract val restaurantLatitude: Double?
    abstract val restaurantLongitude: Double?
}
