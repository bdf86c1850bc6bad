/*
 * Contract for a suspending lookup of restaurant delivery details for a selected location, country
 * and language.
 */
package com.telvinor.android.domain.restaurantlist.repository

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation

interface RestaurantListRepository {

    /**
     * Returns one DeliveryDetails per String key; an empty map is a valid result.
     */
    suspend fun getRestaurantsDeliveryDetails(
        selectedLocation: SelectedLocation,
        country: Country,
        language: Language,
    ): Map<String, DeliveryDetails>
}
