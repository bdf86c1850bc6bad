/*
 * Converts one dish search result into its domain form. Most fields are copied as they are, while
 * the availability status goes through DishStatusDataMapper and the ETA range through
 * EtaDataMapper. DishesPageDataMapper calls it once for each dish on a page.
 */
package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.DishDataModel
import com.telvinor.android.domain.search.models.DishDomainModel
import java.math.BigDecimal
import javax.inject.Inject

class DishDataMapper @Inject constructor(
    private val dishStatusDataMapper: DishStatusDataMapper,
    private val etaDataMapper: EtaDataMapper
) {
    /**
     * A null free-delivery threshold becomes BigDecimal.ZERO, so the domain value is never null.
     * isRestaurantNew is stored as restaurantIsNew, and the status is worked out from the whole
     * dish record, not from a single field.
     */
    fun mapToDomain(param: DishDataModel) = DishDomainModel(
        id = param.id,
        imageUrl = param.imageUrl,
        name = param.name,
        price = param.price,
        restaurantAddress = param.restaurantAddress,
        restaurantBranchName = param.restaurantBranchName,
        restaurantId = param.restaurantId,
        restaurantName = param.restaurantName,
        restaurantIsNew = param.isRestaurantNew,
        status = dishStatusDataMapper.mapToDomain(param),
        primarySlug = param.primarySlug,
        restaurantRating = param.restaurantRating,
        restaurantRatingCount = param.restaurantRatingCount,
        distanceMetres = param.distanceMetres,
        duration = param.duration,
        deliveryFeeDefault = param.deliveryFeeDefault,
        freeDeliveryMinOrderValue = param.freeDeliveryMinOrderValue ?: BigDecimal.ZERO,
        minOrderValue = param.minOrderValue,
        eta = etaDataMapper.mapToDomain(param.eta)
    )
}
