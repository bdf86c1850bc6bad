package com.telvinor.android.domain.menu.model

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import java.io.Serializable
import java.math.BigDecimal

/**
 * Represents an additions linked to a product of the menu (price and allergens).
 */
data class Addition(
    val id: String,
    val name: String,
    val deliveryPrice: BigDecimal,
    val pickupPrice: BigDecimal,
    val isExcludedFromMinCost: Boolean = false,
    val additivesAllergens: AdditivesAllergens? = null,
    val foodInformation: FoodInformation?,
) : Serializable
