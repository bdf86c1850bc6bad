/*
 * Converts one restaurant search result into its domain form. Cuisines are mapped one by one
 * through CuisineDataMapper, the status comes from RestaurantStatusDataMapper using the whole
 * record, and the ETA range comes from EtaDataMapper. All other fields are copied unchanged.
 * SearchRestaurantsPageDataMapper calls it for each restaurant on a page.
 */
package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.SearchRestaurantDataModel
import com.telvinor.android.domain.search.models.SearchRestaurantDomainModel
import java.math.BigDecimal
import javax.inject.Inject

class SearchRestaurantDataMapper @Inject constructor(
    private val cuisineDataMapper: CuisineDataMapper,
    private val restaurantStatusDataMapper: RestaurantStatusDataMapper,
    private val etaDataMapper: EtaDataMapper
) {
    /**
     * A null free-delivery threshold becomes BigDecimal.ZERO, so a restaurant without a threshold
     * reads as zero rather than absent. An empty cuisine list maps to an empty list.
     */
    fun mapToDomain(param: SearchRestaurantDataModel): SearchRestaurantDomainModel = SearchRestaurantDomainModel(
        id = param.id,
        address = param.address,
        branchName = param.branchName,
        cuisineTypes = param.cuisineTypes.map { cuisineDataMapper.mapToDomain(it) },
        logoUrl = param.logoUrl,
        name = param.name,
        primarySlug = param.primarySlug,
        isNew = param.isNew,
        rating = param.rating,
        ratingCount = param.ratingCount,
        deliveryFeeDefault = param.deliveryFeeDefault,
        freeDeliveryMinOrderValue = param.freeDeliveryMinOrderValue ?: BigDecimal.ZERO,
        distanceMetres = param.distanceMetres,
        duration = param.duration,
        status = restaurantStatusDataMapper.mapToDomain(param),
        minOrderValue = param.minOrderValue,
        supportsDiscounts = param.supportsDiscounts,
        supportsStampCards = param.supportsStampCards,
        eta = etaDataMapper.mapToDomain(param.eta)
    )
}
