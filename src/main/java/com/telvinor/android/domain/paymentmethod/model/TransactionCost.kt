package com.telvinor.android.domain.paymentmethod.model

import java.io.Serializable
import java.math.BigDecimal

/**
 * Transaction costs for a payment method.
 */
sealed class TransactionCost : Serializable {

    /**
     * Holds the percentage in whole-percent units, so 8% is stored as 8, not 0.08.
     */
    data class Percentage(val percentage: BigDecimal) : TransactionCost()

    data class Amount(val amount: BigDecimal) : TransactionCost()

    companion object {
        /**
         * Creates [TransactionCost] based on provided information.
         *
         * @param fixedCosts Fixed amount for transaction cost.
         * @param percentageCosts Percentage for transaction cost provided as decimal. E.g. 8% is "0.08".
         * @return Created [TransactionCost] or `null` if neither [fixedCosts] nor [percentageCosts] is greater than zero.
         */
        fun create(fixedCosts: BigDecimal? = null, percentageCosts: BigDecimal? = null): TransactionCost? =
            when {
                // Percentage takes precedence over fixed costs when both are positive, and it is
                // stored scaled to whole percent, e.g. input 0.08 becomes 8.00.
                percentageCosts != null && percentageCosts > BigDecimal.ZERO ->
                    Percentage(percentageCosts.multiply(BigDecimal(100)))
                // Zero or negative fixed costs count as no cost, so create returns null.
                fixedCosts != null && fixedCosts > BigDecimal.ZERO ->
                    Amount(fixedCosts)
                else -> null
            }
    }
}
