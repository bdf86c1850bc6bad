/*
 * Describes a restaurant's ordering and delivery terms: open and preorder flags, duration, fees,
 * order minimums, distance and a duration range. Money values are BigDecimal, so amounts stay
 * exact. nextOpeningHour, freeDeliveryMinOrderValue and distanceMetres are nullable, so callers
 * must handle a missing value in those fields.
 */
package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class ShippingInfoDetailsApiModel(
    @SerializedName("isOpenForOrder")
    val isOpenForOrder: Boolean,
    @SerializedName("isOpenForPreorder")
    val isOpenForPreorder: Boolean,
    @SerializedName("nextOpeningHour")
    val nextOpeningHour: String?,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("deliveryFeeDefault")
    val deliveryFeeDefault: BigDecimal,
    @SerializedName("freeDeliveryMinOrderValue")
    val freeDeliveryMinOrderValue: BigDecimal?,
    @SerializedName("minOrderValue")
    val minOrderValue: BigDecimal,
    @SerializedName("distanceMetres")
    val distanceMetres: Int?,
    @SerializedName("durationRange")
    val durationRange: DurationRangeApiModel,
)
