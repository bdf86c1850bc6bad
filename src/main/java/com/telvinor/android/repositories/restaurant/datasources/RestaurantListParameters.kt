/*
 * Carries the location, optional country and language, and a test-restaurant filter flag for
 * restaurant list requests, and exposes an identifier built from coordinates.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.service.IRequestParameters

data class RestaurantListParameters @JvmOverloads constructor(
    val location: RestaurantListLocation,
    val country: Country? = null,
    val language: Language? = null,
    val filterShowTestRestaurants: Boolean = false,
) : IRequestParameters {

    /**
     * Only latitude and longitude feed this, with null read as 0.0, so parameters that differ only
     * in country, language or filter share one identifier; for example, 41.5 and 2.1 give
     * RestaurantListParameters(41.5,2.1).
     */
    val uniqueIdentifier: String
        get() =
            StringBuilder("RestaurantListParameters(")
                .append(location.latitude ?: 0.0).append(',')
                .append(location.longitude ?: 0.0).append(')')
                .toString()
}
