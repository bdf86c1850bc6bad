/*
 * Resolved address where only the delivery area id is required.
 */
package com.telvinor.android.repositories.deliveryarea.fallback

data class RestaurantListAddress(
    val street: String?,
    val city: String?,
    val deliveryAreaId: String
) {
    /**
     * Lowercases the city, then capitalises each space-separated word, so "NEW york" gives "New
     * York"; a null city gives an empty string.
     */
    fun getCityCapitalized(): String = city?.lowercase()?.split(" ")?.joinToString(" ") { word -> word.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
    } ?: ""
}
