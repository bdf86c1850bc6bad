/*
 * Describes one restaurant click for cost-per-click reporting and is the params argument of
 * CostPerClickRepository.click.
 */
package com.telvinor.android.domain.cpc.usecase

import java.util.Date

data class CostPerClickDomainParams(
    val restaurantId: String,
    val timestamp: Date,
    val isFavorite: Boolean,
    val isOpen: Boolean,
    val isSponsored: Boolean,
    val position: Int,
    val section: String,
    val searchCriteria: List<String>,
    val deliveryType: String
)
