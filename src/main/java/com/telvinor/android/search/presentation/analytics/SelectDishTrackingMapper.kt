/*
 * Turns a dish tapped in search results into select-item analytics parameters. Item fields come
 * straight from the dish, while promotion, delivery time, delivery cost and opening status are
 * delegated to the injected mappers. Order mode drives both delivery fields, so non-delivery
 * orders report time "0" and cost zero.
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.analytics.model.SelectItemEventParameters
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation
import com.telvinor.android.search.model.DishUiModel
import javax.inject.Inject

class SelectDishTrackingMapper @Inject constructor(
    private val itemPromotionNameMapper: ItemPromotionNameTrackingMapper,
    private val restaurantDeliveryTimeMapper: RestaurantDeliveryTimeTrackingMapper,
    private val restaurantOpenStatusMapper: StatusTrackingMapper,
    private val restaurantDeliveryCostMapper: RestaurantDeliveryCostTrackingMapper
) {

    /**
     * Favorite status, list id and search query come from the caller rather than from the dish.
     * The query is reported as listFiltersSearch.
     */
    fun createSelectItemEventParams(
        index: Int,
        dish: DishUiModel,
        selectedLocation: SelectedLocation,
        orderMode: OrderMode,
        searchQuery: String,
        isFavorite: Boolean,
        itemListId: String
    ): SelectItemEventParameters {
        // The three bare null arguments are positional and must stay at exactly these slots in
        // SelectItemEventParameters' parameter order. List counts, cuisine, sorting and filters
        // are fixed empty values here. The rating is wrapped together with its count, and
        // listDeliveryType lowercases the enum name, e.g. DELIVERY gives "delivery".
        return SelectItemEventParameters(
            itemId = dish.id,
            itemName = dish.dishName,
            itemCategory = SelectItemEventParameters.ItemCategoryTracking.DishSearch,
            itemAffiliate = dish.restaurantId,
            itemIndex = index,
            itemPromotionName = itemPromotionNameMapper.map(
                freeDeliveryMinOrderValue = dish.freeDeliveryMinOrderValue,
                deliveryFeeDefault = dish.deliveryFeeDefault
            ),
            itemListName = SelectItemEventParameters.ItemListNameTracking.DishResults,
            itemListId = itemListId,
            itemLocationId = selectedLocation.deliveryAreaId,
            null,
            null,
            restaurantDeliveryTime = restaurantDeliveryTimeMapper.map(
                orderMode = orderMode,
                etaMin = dish.etaMin,
                etaMax = dish.etaMax
            ),
            restaurantDeliveryCost = restaurantDeliveryCostMapper.map(
                deliveryFeeDefault = dish.deliveryFeeDefault,
                orderMode = orderMode
            ),
            restaurantIsFavorite = isFavorite,
            restaurantIsNew = dish.isNew,
            restaurantRating = SelectItemEventParameters.RestaurantRatingTracking(
                rating = dish.rating,
                ratingCount = dish.ratingCount
            ),
            null,
            restaurantMov = dish.minOrderValue,
            countsTotal = 0,
            countsOpen = 0,
            listFiltersCuisine = "",
            listFiltersSearch = searchQuery,
            listSortedBy = "",
            listFilters = emptyList(),
            listDeliveryType = orderMode.name.lowercase(),
            restaurantOpeningStatus = restaurantOpenStatusMapper.map(dish.status),
        )
    }
}
