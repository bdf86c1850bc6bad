/*
 * Describes one orderable size of a menu item. It carries separate delivery and pickup prices and
 * the order mode it may be sold under.
 */
package com.telvinor.android.domain.menu.model

import com.google.gson.annotations.SerializedName
import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.domain.ordermode.OrderMode
import java.io.Serializable
import java.math.BigDecimal

/**
 * Gson fills orderMode from the deliveryPickupStatus key. Serializable lets a whole size be passed
 * as one value.
 */
data class ProductSize(
    val id: String,
    val name: String,
    val description: String? = null,
    val imagePath: String? = null,
    @SerializedName("deliveryPickupStatus")
    val orderMode: OrderMode,
    val deliveryPrice: BigDecimal,
    val pickupPrice: BigDecimal,
    val additionGroupIds: List<String>,
    val additivesAllergens: AdditivesAllergens? = null,
    val foodInformation: FoodInformation? = null,
    val isExcludedFromMinCost: Boolean = false,
    val inStock: Boolean = true
) : MenuViewType, Serializable {
    /**
     * A size marked DELIVERY_AND_PICKUP accepts any requested mode; otherwise the requested mode
     * must equal the size's own.
     */
    fun isOrderModeSupported(orderMode: OrderMode): Boolean =
        this.orderMode == OrderMode.DELIVERY_AND_PICKUP || this.orderMode == orderMode
}
