/*
 * Wraps a Restaurant as a RequestResult so it can travel in request responses, and makes it
 * Serializable.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.io.Serializable

class RestaurantResponse(
    val restaurant: Restaurant
) : RequestResult(), Serializable
