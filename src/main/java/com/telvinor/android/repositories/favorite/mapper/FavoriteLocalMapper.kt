/*
 * Converts a stored NewFavorite into a FavoriteDomainModel, copying most fields directly but
 * reducing the delivery area to its id and parsing the comma-separated cuisines string into
 * integer ids.
 */
package com.telvinor.android.repositories.favorite.mapper

import com.telvinor.android.domain.favorite.model.FavoriteDomainModel
import com.telvinor.android.repositories.favorite.model.NewFavorite
import javax.inject.Inject

class FavoriteLocalMapper @Inject constructor() {

    /**
     * Cuisine pieces that are not plain integers are dropped, so "4,x,,9" gives [4, 9] and an
     * empty string gives an empty list; a null deliveryArea gives a null deliveryAreaId.
     */
    fun mapToDomain(parameter: NewFavorite) = FavoriteDomainModel(
        id = parameter.id,
        name = parameter.name,
        logoURL = parameter.logoURL,
        address = parameter.address,
        postcode = parameter.postcode,
        currentFormattedAddress = parameter.currentFormattedAddress,
        latitude = parameter.latitude,
        longitude = parameter.longitude,
        deliveryAreaId = parameter.deliveryArea?.id,
        countryInternalCode = parameter.country,
        cuisineIds = parameter
            .cuisines
            .split(",")
            .mapNotNull { cuisineId -> cuisineId.toIntOrNull() },
        dateAdded = parameter.dateAdded
    )
}
