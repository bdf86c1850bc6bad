/*
 * Copies the name, logo, address and cuisine ids from each list item onto its stored favourite
 * with the same id, then saves it.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantListItem

internal suspend fun RestaurantListViewModel.updateFavoritesData(favorites: List<RestaurantListItem>) {
    favorites.forEach { listItem ->
        with(favoriteRepository.getById(listItem.id)) {
            // Items without a stored favourite are skipped.
            this?.run {
                this.name = listItem.name
                this.logoURL = listItem.logoImageUrl
                // For example, street "A" and city "B" give "A, B". Street alone gives "A". A city
                // without a street gives "".
                this.address = when {
                    !listItem.address.street.isNullOrEmpty() && !listItem.address.city.isNullOrEmpty() -> "${listItem.address.street}, ${listItem.address.city}"
                    !listItem.address.street.isNullOrEmpty() -> listItem.address.street
                    else -> ""
                }
                // Cuisine ids are stored as one string, so [3, 7] becomes "3,7".
                this.cuisines = listItem.cuisineIds.joinToString(",")
                favoriteRepository.update(this)
            }
        }
    }
}
