/*
 * Maps one dish from a search response. The price is a BigDecimal, so amounts keep their exact
 * decimal digits. The restaurant that sells the dish is nested as a DishRestaurantApiModel.
 */
package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class DishApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: BigDecimal,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @SerializedName("isAvailableForPreOrder")
    val isAvailableForPreOrder: Boolean,
    @SerializedName("nextAvailableHour")
    val nextAvailableHour: String,
    @SerializedName("restaurant")
    val restaurant: DishRestaurantApiModel,
)
