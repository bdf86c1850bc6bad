/*
 * Flattens a restaurant search result into one data record. It copies the restaurant's identity
 * fields and lifts values out of the nested rating, shippingInfoDetails and supports objects.
 * Cuisine types and the delivery time range are converted by the injected CuisineApiMapper and
 * EtaApiMapper.
 */
package com.telvinor.android.bff.search.mapper

import com.telvinor.android.bff.search.model.RestaurantApiModel
import com.telvinor.android.data.search.model.SearchRestaurantDataModel
import javax.inject.Inject

class SearchRestaurantApiMapper @Inject constructor(
    private val cuisineApiMapper: CuisineApiMapper,
    private val etaApiMapper: EtaApiMapper
) {
    /**
     * Cuisine types are mapped one by one in order, and an empty list yields an empty list. The
     * rating object splits into two fields: for example, score 4.2 with 87 votes becomes rating
     * 4.2 and ratingCount 87.
     */
    fun mapToData(restaurantSearchApiModel: RestaurantApiModel): SearchRestaurantDataModel {
        // Supports flags gain a supports prefix, so discounts becomes supportsDiscounts and
        // stampCards becomes supportsStampCards. The open-for-order flags and the next opening
        // hour come from shippingInfoDetails.
        return SearchRestaurantDataModel(
            address = restaurantSearchApiModel.address,
            branchName = restaurantSearchApiModel.branchName,
            cuisineTypes = restaurantSearchApiModel.cuisineTypes.map { cuisineApiMapper.mapToData(it) },
            id = restaurantSearchApiModel.id,
            logoUrl = restaurantSearchApiModel.logoUrl,
            name = restaurantSearchApiModel.name,
            primarySlug = restaurantSearchApiModel.primarySlug,
            isNew = restaurantSearchApiModel.isNew,
            rating = restaurantSearchApiModel.rating.score,
            ratingCount = restaurantSearchApiModel.rating.votes,
            deliveryFeeDefault = restaurantSearchApiModel.shippingInfoDetails.deliveryFeeDefault,
            freeDeliveryMinOrderValue = restaurantSearchApiModel.shippingInfoDetails.freeDeliveryMinOrderValue,
            distanceMetres = restaurantSearchApiModel.shippingInfoDetails.distanceMetres,
            duration = restaurantSearchApiModel.shippingInfoDetails.duration,
            isOpenForOrder = restaurantSearchApiModel.shippingInfoDetails.isOpenForOrder,
            isOpenForPreorder = restaurantSearchApiModel.shippingInfoDetails.isOpenForPreorder,
            minOrderValue = restaurantSearchApiModel.shippingInfoDetails.minOrderValue,
            nextOpeningHour = restaurantSearchApiModel.shippingInfoDetails.nextOpeningHour,
            supportsDiscounts = restaurantSearchApiModel.supports.discounts,
            supportsStampCards = restaurantSearchApiModel.supports.stampCards,
            eta = etaApiMapper.mapToData(restaurantSearchApiModel.shippingInfoDetails.durationRange)
        )
    }
}
