package com.telvinor.android.domain.menu.model

import java.io.Serializable
import java.math.BigDecimal

/**
 * Legally required product details. unitAmount is the product's weight or volume in [unit]; the
 * per-unit prices are per kilogram or per litre accordingly. Any field may be missing.
 */
data class FoodInformation(
    val caffeine: Double? = null,
    val alcoholPerVolume: Double? = null,
    val depositAmount: BigDecimal? = null,
    val unit: MeasureUnit? = null,
    val unitAmount: Double? = null,
    val deliveryPricePerUnit: BigDecimal? = null,
    val pickupPricePerUnit: BigDecimal? = null,
    val nutritionFacts: String? = null,
) : Serializable
