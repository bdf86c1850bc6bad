/*
 * Restaurant-list stub that returns an empty delivery-details map for any location, country and
 * language.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.domain.restaurantlist.repository.RestaurantListRepository
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation

object FakeRestaurantListRepository : RestaurantListRepository {
    override suspend fun getRestaurantsDeliveryDetails(
        selectedLocation: SelectedLocation,
        country: Country,
        language: Language
    ): Map<String, DeliveryDetails> {
        // Empty, so callers find no delivery details for any restaurant key.
        return emptyMap()
    }
}
