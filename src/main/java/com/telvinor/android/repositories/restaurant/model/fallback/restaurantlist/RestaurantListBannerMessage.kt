/*
 * Immutable pair of delivery and pickup messages; either may be null.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

data class RestaurantListBannerMessage(val deliveryMessage: String?, val pickupMessage: String?)
