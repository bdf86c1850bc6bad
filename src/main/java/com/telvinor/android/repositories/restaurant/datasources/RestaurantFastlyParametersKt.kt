/*
 * Converts RestaurantParameters into RestaurantFastlyParameters, copying id and language and
 * adding lastModifiedDate, which is null by default.
 */
@file:JvmName("RestaurantFastlyParametersKt")

package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.domain.restaurant.repository.RestaurantParameters

fun RestaurantParameters.asFastlyParameters(lastModifiedDate: String? = null) =
    RestaurantFastlyParameters(restaurantId, language, lastModifiedDate)
