package com.telvinor.android.domain.menu.model

import com.telvinor.android.domain.ordermode.OrderMode
import java.io.Serializable
import java.math.BigDecimal

/**
 * The bag a restaurant adds to orders automatically, priced per order mode.
 */
data class PlasticBag(
    val id: String,
    val name: String,
    val description: String? = null,
    val deliveryPrice: BigDecimal,
    val pickupPrice: BigDecimal,
    val orderMode: OrderMode,
) : Serializable
