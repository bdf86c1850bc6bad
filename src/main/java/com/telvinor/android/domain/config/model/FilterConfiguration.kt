/*
 * Holds delivery cost and minimum order amount filter options as float pairs.
 */
package com.telvinor.android.domain.config.model

data class FilterConfiguration(
    val deliveryCosts: List<Pair<Float, Float>>,
    val minimumOrderAmount: List<Pair<Float, Float>>
)
