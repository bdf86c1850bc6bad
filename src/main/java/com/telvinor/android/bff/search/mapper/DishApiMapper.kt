/*
 * Flattens a dish search result into a single data record. The dish's own fields are copied, and
 * the nested restaurant's identity, rating and shipping details are lifted up beside them. The
 * delivery time range is converted by the injected EtaApiMapper.
 */
package com.telvinor.android.bff.search.mapper

import com.telvinor.android.bff.search.model.DishApiModel
import com.telvinor.android.data.search.model.DishDataModel
import javax.inject.Inject

class DishApiMapper @Inject constructor(
    private val etaApiMapper: EtaApiMapper
) {
    /**
     * Restaurant values are read through the nested restaurant, rating and shippingInfoDetails
     * objects. For example, a rating with score 4.5 and 120 votes becomes restaurantRating 4.5 and
     * restaurantRatingCount 120.
     */
    fun mapToData(dishSearchApiModel: DishApiModel): DishDataModel {
        // durationRange is mapped apart from duration, so the record carries both the single
        // duration value and an ETA with min and max.
        return DishDataModel(
            restaurantAddress = dishSearchApiModel.restaurant.address,
            restaurantBranchName = dishSearchApiModel.restaurant.branchName,
            restaurantId = dishSearchApiModel.restaurant.id,
            restaurantName = dishSearchApiModel.restaurant.name,
            isRestaurantNew = dishSearchApiModel.restaurant.isNew,
            primarySlug = dishSearchApiModel.restaurant.primarySlug,
            restaurantRating = dishSearchApiModel.restaurant.rating.score,
            restaurantRatingCount = dishSearchApiModel.restaurant.rating.votes,
            distanceMetres = dishSearchApiModel.restaurant.shippingInfoDetails.distanceMetres,
            duration = dishSearchApiModel.restaurant.shippingInfoDetails.duration,
            deliveryFeeDefault = dishSearchApiModel.restaurant.shippingInfoDetails.deliveryFeeDefault,
            freeDeliveryMinOrderValue = dishSearchApiModel.restaurant.shippingInfoDetails.freeDeliveryMinOrderValue,
            minOrderValue = dishSearchApiModel.restaurant.shippingInfoDetails.minOrderValue,
            eta = etaApiMapper.mapToData(dishSearchApiModel.restaurant.shippingInfoDetails.durationRange),
            id = dishSearchApiModel.id,
            imageUrl = dishSearchApiModel.imageUrl,
            isAvailable = dishSearchApiModel.isAvailable,
            isAvailableForPreOrder = dishSearchApiModel.isAvailableForPreOrder,
            name = dishSearchApiModel.name,
            nextAvailableHour = dishSearchApiModel.nextAvailableHour,
            price = dishSearchApiModel.price
        )
    }
}
