/*
 * Product parameters within a restaurant, compared by value as memory-cache keys.
 */
package com.telvinor.android.repositories.additivesallergens

data class ProductAdditivesAllergensRequestParameters(
    override val restaurantId: String,
    val productId: String
) : AdditivesAllergensRequestParameters(restaurantId)
