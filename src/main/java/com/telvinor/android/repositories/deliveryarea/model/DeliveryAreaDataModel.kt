/*
 * Holds one delivery area as read by Gson, with JSON keys such as minOrderValue and duration
 * mapped onto differently named properties.
 */
package com.telvinor.android.repositories.deliveryarea.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class DeliveryAreaDataModel(

    @SerializedName("deliveryAreaId")
    val id: String,
    @SerializedName("minOrderValue")
    val mov: BigDecimal,
    @SerializedName("duration")
    val deliveryTime: Int,

    val deliveryCostRanges: List<DeliveryCostRangeDataModel>,
    @SerializedName("dynamicDeliveryFeeInfo")
    val deliveryCostTokenDataModel: DeliveryCostTokenDataModel?
)
