/*
 * Holds one past order in typed form, built from the raw XML strings by
 * OrderHistoryPageResult.resolve, which drops any order that lacks a value for a non-null field.
 */
package com.telvinor.android.repositories.orderhistory.result

import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal
import java.util.Date

/**
 * restaurantLatitude and restaurantLongitude have no default, so callers must pass them, though
 * null is allowed.
 */
class ApiOrderHistoryItemResult(
    val date: Date,
    val id: String,
    val addressId: String? = null,
    val streetName: String? = null,
    val houseNumber: String? = null,
    val postCode: String? = null,
    val deliveryAreaId: String? = null,
    val deliveryAreaName: String? = null,
    val city: String,
    val orderNumber: String,
    val restaurantId: String,
    val restaurantName: String,
    val price: BigDecimal,
    val foodTrackerUrl: String? = null,
    val restaurantLogo: String? = null,
    val restaurantLatitude: Double?,
    val restaurantLongitude: Double?,
    val clLat: Double? = null,
    val clLng: Double? = null,
    val orderMode: OrderMode
)
