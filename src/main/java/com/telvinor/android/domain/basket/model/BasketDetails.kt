/*
 * Holds a basket's money figures as BigDecimal values, with small nested data classes for an
 * optional plastic bag, delivery cost, minimum-order-value state and service fee.
 */
package com.telvinor.android.domain.basket.model

import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.restaurant.model.Fee
import java.math.BigDecimal

/**
 * Nullable fields may be absent for a basket; discountAmount is passed in alongside the discounts
 * list rather than derived from it.
 */
data class BasketDetails(
    val productsTotal: BigDecimal,
    val subtotalForFeeCalculation: BigDecimal,
    val subtotalIncludingFees: BigDecimal,
    val total: BigDecimal,
    val plasticBag: PlasticBag?,
    val discounts: List<Discount>,
    val discountAmount: BigDecimal,
    val deliveryCostAmount: DeliveryCost?,
    val minimumOrderValueDetails: MinimumOrderValueDetails?,
    val serviceFee: ServiceFee?,
    val paymentComposition: PaymentComposition,
) {
    data class PlasticBag(
        val id: String,
        val name: String,
        val amount: BigDecimal,
    )

    /**
     * Keeps the delivery amount together with its order-value bounds, taken as given without
     * comparing them.
     */
    data class DeliveryCost(
        val minimumOrderValue: BigDecimal,
        val maximumOrderValue: BigDecimal,
        val amount: BigDecimal,
    )

    data class Discount(
        val name: String,
        val amount: BigDecimal,
    )

    /**
     * The flags and remaining amount are separate constructor values, not recomputed or
     * cross-checked here.
     */
    data class MinimumOrderValueDetails(
        val productsTotalExcludingXfmProducts: BigDecimal,
        val isMovReached: Boolean,
        val remainingAmountToReachMov: BigDecimal,
        val minimumOrderValue: BigDecimal,
        val hasXfmProduct: Boolean,
        val hasNonXfmProduct: Boolean,
    )

    /**
     * Keeps calculatedAmount next to the Fee in one value.
     */
    data class ServiceFee(
        val calculatedAmount: BigDecimal,
        val fee: Fee,
    )
}
