/*
 * Turns a restaurant tapped in the search results, together with the caller's context, into the
 * parameters of a select-item analytics event. Five injected mappers each convert one restaurant
 * field, or the order mode, into its tracking form. The class calls them all in a single pass and
 * keeps no state between calls.
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.analytics.model.SelectItemEventParameters
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation
import com.telvinor.android.search.model.RestaurantUiModel
import javax.inject.Inject

class SelectSearchRestaurantTrackingMapper @Inject constructor(
    private val itemPromotionNameMapper: ItemPromotionNameTrackingMapper,
    private val restaurantDeliveryTimeMapper: RestaurantDeliveryTimeTrackingMapper,
    private val restaurantOpenStatusMapper: StatusTrackingMapper,
    private val restaurantDeliveryCostMapper: RestaurantDeliveryCostTrackingMapper,
    private val restaurantPartnerTypeTrackingMapper: RestaurantPartnerTypeTrackingMapper
) {
    /**
     * index is passed through as the item's position in the list. searchQuery and itemListId are
     * copied unchanged, and isFavorite comes from the caller, not from the restaurant model.
     */
    fun createSelectItemEventParams(
        index: Int,
        restaurant: RestaurantUiModel,
        selectedLocation: SelectedLocation,
        orderMode: OrderMode,
        searchQuery: String,
        isFavorite: Boolean,
        itemListId: String
    ): SelectItemEventParameters {
        // The arguments are positional, so their order must match the SelectItemEventParameters
        // constructor. restaurant.id fills two slots, and the fixed nulls, zeros, empty strings
        // and empty list are sent as written. The order mode is sent as its enum name in
        // lowercase, so a constant named PICKUP would be sent as pickup.
        return SelectItemEventParameters(
            restaurant.id,
            restaurant.name,
            SelectItemEventParameters.ItemCategoryTracking.RestaurantSearch,
            restaurant.id,
            index,
            itemPromotionNameMapper.map(
                freeDeliveryMinOrderValue = restaurant.freeDeliveryMinOrderValue,
                deliveryFeeDefault = restaurant.deliveryFeeDefault
            ),
            SelectItemEventParameters.ItemListNameTracking.RestaurantResults,
            itemListId,
            selectedLocation.deliveryAreaId,
            null,
            null,
            restaurantDeliveryTimeMapper.map(
                orderMode = orderMode,
                etaMin = restaurant.etaMin,
                etaMax = restaurant.etaMax
            ),
            restaurantDeliveryCostMapper.map(
                deliveryFeeDefault = restaurant.deliveryFeeDefault,
                orderMode = orderMode
            ),
            isFavorite,
            restaurant.isNew,
            SelectItemEventParameters.RestaurantRatingTracking(
                rating = restaurant.rating,
                ratingCount = restaurant.ratingCount
            ),
            restaurantPartnerTypeTrackingMapper.map(
                partnerType = restaurant.partnerType
            ),
            restaurant.minOrderValue,
            0,
            0,
            "",
            searchQuery,
            "",
            emptyList(),
            orderMode.name.lowercase(),
            restaurantOpenStatusMapper.map(restaurant.status)
        )
    }
}
