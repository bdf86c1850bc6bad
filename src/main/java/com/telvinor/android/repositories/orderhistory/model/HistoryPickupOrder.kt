/*
 * Holds one past pickup order as an immutable value that fills every property HistoryOrder
 * requires and adds the restaurant's street address and city, both non-null.
 */
package com.telvinor.android.repositories.orderhistory.model

import com.telvinor.android.repositories.location.model.RestaurantListLocation
import java.math.BigDecimal
import java.util.Date

/**
 * Only restaurantAddress and restaurantCity are declared here rather than overridden, so reading
 * them needs a HistoryPickupOrder, not a plain HistoryOrder; data-class equality compares all
 * seventeen constructor values.
 */
data class HistoryPickupOrder(override val id: String,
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
                              val restaurantAddress: String,
                              val restaurantCity: String) : HistoryOrder()
