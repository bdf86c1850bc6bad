/*
 * Who distributes tips: either directly to the courier or by the restaurant.
 */
package com.telvinor.android.domain.restaurant.model

enum class TipDistributionPolicy {
    DIRECTLY_TO_COURIER,
    DISTRIBUTED_BY_RESTAURANT
}
