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

    fun createSelectItemEventParams(
        index: Int,
        dish: DishUiModel,
        selectedLocation: SelectedLocation,
        orderMode: OrderMode,
        searchQuery: String,
        isFavorite: Boolean,
        itemListId: String
    ): SelectItemEventParameters {
        // The unnamed null arguments are positional and follow the constructor's parameter order,
        // so reordering them or the named ones around them changes which fields they fill.
        return SelectItemEventParameters(
            itemID = dish.id,
            itemName = dish.dishName,
            itemCategory = SelectItemEventParameters.ItemCategoryTracking.DishSearch,
            restaurantID = dish.restaurantId,
            index = index,
            itemPromotionName = itemPromotionNameMapper.map(
                freeDeliveryMinOrderValue = dish.freeDeliveryMinOrderValue,
                deliveryFeeDefault = dish.deliveryFeeDefault
            ),
            itemListName = SelectItemEventParameters.ItemListNameTracking.DishResults,
            itemListID = itemListId,
            deliveryAreaID = selectedLocation.deliveryAreaId,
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
            itemIsFavorite = isFavorite,
            itemIsNew = dish.isNew,
            restaurantRating = SelectItemEventParameters.RestaurantRatingTracking(
                rating = dish.rating,
                ratingCount = dish.ratingCount
            ),
            null,
            restaurantMinOrderValue = dish.minOrderValue,
            quantity = 0,
            price = 0,
            productCurrency = "",
            searchTerm = searchQuery,
            restaurantCuisine = "",
            restaurantTagList = emptyList(),
            orderModeName = orderMode.name.lowercase(),
            restaurantIsOpen = restaurantOpenStatusMapper.map(dish.status),
        )
    }
}
