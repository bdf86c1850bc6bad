/*
 * Names a restaurant and a review page; the inherited lastModifiedDate is sent with them.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.service.FastlyRequestParameters

data class RestaurantReviewsParameters(
    val restaurantId: String,
    val pageNr: String
) : FastlyRequestParameters()
