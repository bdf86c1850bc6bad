/*
 * Sub-area with its id, display name and parent area id.
 */
package com.telvinor.android.repositories.deliveryarea.fallback

data class RestaurantListSubArea(
    val id: String,
    val name: String,
    val parentAreaId: String
)
