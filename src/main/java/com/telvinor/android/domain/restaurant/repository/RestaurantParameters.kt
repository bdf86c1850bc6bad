/*
 * Pairs a restaurant id with the language that restaurant is loaded in.
 */
package com.telvinor.android.domain.restaurant.repository

import com.telvinor.android.domain.config.model.Language

data class RestaurantParameters(
    val restaurantId: String,
    val language: Language
)
