/*
 * Links a restaurant id to an optional delivery area, which Gson reads from the JSON key delivery.
 */
package com.telvinor.android.repositories.deliveryarea.model

import com.google.gson.annotations.SerializedName

data class DeliveryAreaInfoDataModel(
    /** restaurant id */
    val restaurantId: String,
    @SerializedName("delivery")
    val deliveryArea: DeliveryAreaDataModel?
)
