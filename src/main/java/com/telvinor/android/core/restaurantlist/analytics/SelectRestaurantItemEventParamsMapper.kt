/*
 * Assembles the full select-item analytics parameters for a restaurant tapped in the list. Plain
 * restaurant fields are copied straight into the event. The promotion, list name, delivery time,
 * delivery cost, partner type, filters and opening status are each delegated to an injected
 * single-purpose mapper. Those mappers hold no fields, so the order of the named arguments does
 * not matter, and the same input always builds the same parameters.
 */
package com.telvinor.android.core.restaurantlist.analytics

import com.telvinor.android.core.restaurantlist.RestaurantListTransformation
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.DeliveryTimeRange
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import javax.inject.Inject

/**
 * All seven dependencies are stateless mappers from this package, supplied by injection.
 */
class SelectRestaurantItemEventParamsMapper @Inject constructor(
    private val itemPromotionNameMapper: ItemPromotionNameTrackingMapper,
    private val restaurantDeliveryTimeMapper: RestaurantDeliveryTimeTrackingMapper,
    private val restaurantOpenStatusMapper: StatusTrackingMapper,
    private val restaurantDeliveryCostMapper: RestaurantDeliveryCostTrackingMapper,
    private val restaurantPartnerTypeTrackingMapper: RestaurantPartnerTypeTrackingMapper,
    private val restaurantItemListNameTrackingMapper: RestaurantItemListNameTrackingMapper,
    private val filtersTrackingMapper: FiltersTrackingMapper
) {

    /**
     * minimumDeliveryCostFrom is passed as the free-delivery threshold. minimumDeliveryCosts feeds
     * both the promotion label and the delivery cost, so changing it moves both values.
     * clickedPosition, countsTotal and countsOpen are reported as given, so callers decide what
     * they cover. The cuisine falls back to an empty string when there is no cuisine or no English
     * name. The sorting description and delivery type name are lowercased. The rating is converted
     * to Double.
     */
    fun createSelectItemEventParams(
        restaurant: RestaurantListItem,
        clickedPosition: Int,
        openingStatus: OpeningStatus,
        deliveryAreaId: String,
        deliveryRange: DeliveryTimeRange?,
        orderMode: OrderMode,
        selectedCuisine: Cuisine?,
        activeFilters: List<RestaurantListTransformation<*>>?,
        currentFilterSortingValue: SortingValue,
        countsTotal: Int,
        countsOpen: Int
    ) =
        SelectItemEventParameters(
            itemId = restaurant.id,
            itemName = restaurant.name,
            itemCategory = SelectItemEventParameters.ItemCategoryTracking.Restaurant,
            itemAffiliate = restaurant.id,
            itemIndex = clickedPosition,
            itemPromotionName = itemPromotionNameMapper.map(restaurant.minimumDeliveryCostFrom, restaurant.minimumDeliveryCosts),
            itemListName = restaurantItemListNameTrackingMapper.map(openingStatus, orderMode),
            itemListId = "",
            itemLocationId = deliveryAreaId,
            restaurantPromoted = restaurant.isPromoted(),
            restaurantStampcard = restaurant.hasStampCards,
            restaurantDeliveryTime = restaurantDeliveryTimeMapper.map(orderMode, deliveryRange, restaurant.estimatedDeliveryTime),
            restaurantDeliveryCost = restaurantDeliveryCostMapper.map(restaurant.minimumDeliveryCosts, orderMode),
            restaurantIsFavorite = restaurant.isFavorite,
            restaurantIsNew = restaurant.isNew,
            restaurantRating = SelectItemEventParameters.RestaurantRatingTracking(restaurant.rating.toDouble(), restaurant.ratingCount),
            restaurantPartnerType = restaurantPartnerTypeTrackingMapper.map(restaurant.partnerType),
            restaurantMov = restaurant.minimumOrderCosts,
            countsTotal = countsTotal,
            countsOpen = countsOpen,
            listFiltersCuisine = selectedCuisine?.name?.en?.lowercase() ?: "",
            listFiltersSearch = "",
            listSortedBy = currentFilterSortingValue.description.lowercase(),
            listFilters = filtersTrackingMapper.map(activeFilters),
            listDeliveryType = orderMode.typeName.lowercase(),
            restaurantOpeningStatus = restaurantOpenStatusMapper.map(openingStatus),
        )
}
