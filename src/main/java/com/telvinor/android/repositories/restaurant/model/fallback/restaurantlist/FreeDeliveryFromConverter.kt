package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Calculates the minimum order value for free delivery from one or multiple ranges.
 **/
class FreeDeliveryFromConverter @Inject constructor() {

    /**
     * Null area or null ranges gives zero, and so does every case with no free-delivery threshold.
     * An empty list goes down the multiple-range path and fails on last().
     */
    fun getFreeDeliveryFromCost(deliveryAreaRanges: DeliveryAreaLegacy?): BigDecimal {
        if (deliveryAreaRanges != null && deliveryAreaRanges.ranges != null) {
            return if (deliveryAreaRanges.ranges?.size == 1) {
                calculateSingleRangeCosts(deliveryCostRange = deliveryAreaRanges.ranges!!.first())
            } else {
                // Only the last range decides; for example {0–15 cost 2, 15–0 cost 0} gives 15,
                // its lower bound.
                calculateMultipleRangeCosts(deliveryCostRange = deliveryAreaRanges.ranges!!.last())
            }
        }

        return BigDecimal.ZERO
    }

    private fun calculateMultipleRangeCosts(deliveryCostRange: DeliveryCostRangeLegacy): BigDecimal {
        // A paid last range with an upper bound: free delivery starts at that bound
        if (deliveryCostRange.cost > BigDecimal.ZERO && deliveryCostRange.to.compareTo(BigDecimal.ZERO) != 0) {
            return deliveryCostRange.to
        } else if (deliveryCostRange.cost.compareTo(BigDecimal.ZERO) == 0) {
            // A free last range: free delivery starts at its lower bound
            return deliveryCostRange.from
        }

        // A paid last range with no upper bound (to is zero) never becomes free.
        return BigDecimal.ZERO
    }

    private fun calculateSingleRangeCosts(deliveryCostRange: DeliveryCostRangeLegacy): BigDecimal {
        if (deliveryCostRange.cost.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO //in this case the delivery fee is 0.0
        } else if (deliveryCostRange.to.compareTo(BigDecimal.ZERO) != 0) {
            // A paid range with an upper bound: free delivery starts at that bound
            return (deliveryCostRange.to)
        }

        // Paid with no upper bound: there is no threshold, so zero.
        return BigDecimal.ZERO
    }
}
