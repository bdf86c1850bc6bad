/*
 * Holds an order-value band with its delivery cost, serializable with Java serialization.
 */
package com.telvinor.android.domain.deliveryarea.model

import java.io.Serializable
import java.math.BigDecimal

data class DeliveryCostRange(
    val minimumOrderValue: BigDecimal,
    val maximumOrderValue: BigDecimal,
    val deliveryCost: BigDecimal
) : Serializable {
    companion object {
        /**
         * A fixed ID keeps serialized instances compatible across builds.
         */
        private const val serialVersionUID = 42L
    }
}
