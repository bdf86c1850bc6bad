/*
 * Carries one click event's data to the remote source; CostPerClickRepositoryImpl puts the session
 * id in funnelId.
 */
package com.telvinor.android.data.cpc.repository

import java.util.Date

data class CostPerClickDataParameters(
    val funnelId: String,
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
