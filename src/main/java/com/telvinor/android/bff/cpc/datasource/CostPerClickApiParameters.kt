/*
 * Request body for a cost-per-click event, filled from domain parameters by the remote data
 * source; the SerializedName annotation puts restaurantId under the JSON key restId.
 */
package com.telvinor.android.bff.cpc.datasource

import com.google.gson.annotations.SerializedName

data class CostPerClickApiParameters(
    val funnelId: String,
    val timestamp: String,
    @SerializedName("restId")
    val restaurantId: String,
    val isFavorite: Boolean,
    val isOpen: Boolean,
    val isSponsored: Boolean,
    val position: Int,
    val section: String,
    val searchCriteria: SearchCriteria,
    val deliveryType: String,
    val platform: String
)
