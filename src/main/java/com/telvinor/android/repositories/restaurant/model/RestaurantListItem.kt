/*
 * Holds one restaurant entry of a list, with defaults for most fields, and derives from it the
 * opening time for an order mode, an effective promotion state and a tracking record. The
 * promotion state depends on two private flags, of which only the visibility one can be changed
 * afterwards, through a copy. For tracking, the entry's cuisines, rating, opening status, header
 * image type and minimum order cost are packed together with the rank and counts given by the
 * caller.
 */
package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.Address
import com.telvinor.android.domain.restaurant.model.DeliveryTimeRange
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import com.telvinor.android.domain.restaurant.model.RestaurantModel
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.tracking.restaurant.TrackableRestaurant
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurant
import java.math.BigDecimal

/**
 * The hasSodexo default is computed from paymentMethods only when an instance is constructed, so
 * copy() carries over the current value even if it passes a different paymentMethods.
 */
data class RestaurantListItem(
    val id: String,
    val name: String,
    val orderMode: OrderMode,
    val franchise: String? = null,
    val logoImageUrl: String,
    val address: Address,
    val headerImageUrl: String,
    val isFavorite: Boolean = false,
    val cuisineIds: List<Int> = emptyList(),
    val hasDiscounts: Boolean = false,
    val hasStampCards: Boolean = false,
    val estimatedDeliveryTime: Int = 0,
    val rating: Float = 0F,
    val ratingCount: Int = 0,
    val hasFoodTracker: Boolean = false,
    val distance: Double = 0.0,
    val isOnline: Boolean = false,
    override val deliveryOpeningStatus: OpeningStatus,
    override val pickupOpeningStatus: OpeningStatus,
    val isTip: Boolean = false,
    val isNew: Boolean = false,
    private val isPromoted: Boolean = false,
    private val isPromotedVisible: Boolean = false,
    val paymentMethods: List<String> = emptyList(),
    val deliveryOpeningTime: String = "",
    val pickupOpeningTime: String = "",
    val cuisinesList: List<Cuisine> = emptyList(),
    val sortingValues: LinkedHashMap<SortingValue, Double> = LinkedHashMap(),
    val minimumOrderCosts: BigDecimal = BigDecimal(0.0),
    val minimumDeliveryCosts: BigDecimal = BigDecimal(0.0),
    val imageType: Int = 0,
    // Derived from the payment method id "36" unless given explicitly
    val hasSodexo: Boolean = paymentMethods.contains("36"),
    val slug: String = "",
    val minimumDeliveryCostFrom: BigDecimal,
    val estimatedDeliveryTimeRange: DeliveryTimeRange?,
    val partnerType: PartnerType = PartnerType.RESTAURANT,
    val deliveryDetails: DeliveryDetails?,
    /**
     * Set for the best-match sortings, whose order takes the restaurant's fees into account.
     */
    val isWithFees: Boolean = false
) : RestaurantModel,
    TrackableRestaurant {

    // Modes other than DELIVERY and PICKUP give null, while a mode whose time was never set gives
    // an empty string.
    fun getOpeningTime(orderMode: OrderMode) = when (orderMode) {
        OrderMode.DELIVERY -> deliveryOpeningTime
        OrderMode.PICKUP -> pickupOpeningTime
        else -> null
    }

    // Only counts as promoted while the promotion is visible
    fun isPromoted() = isPromoted && isPromotedVisible

    // Returns a new instance and leaves isPromoted untouched, so withPromotedVisible(true) on an
    // unpromoted entry still yields isPromoted() == false.
    fun withPromotedVisible(visible: Boolean) = copy(isPromotedVisible = visible)

    // Reports at most the first three cuisine names, in English, and sends the minimum order cost
    // only for DELIVERY, so a 12.50 minimum under PICKUP is reported as "0".
    override fun toTrackingRestaurant(
        orderMode: OrderMode,
        restaurantRank: Int,
        restaurantCount: Int,
        openRestaurantCount: Int
    ): TrackingRestaurant = TrackingRestaurant(
        id,
        name,
        cuisinesList.map { it.name[Language.EN] }.take(3),
        rating,
        ratingCount,
        getOpeningStatus(orderMode),
        mapHeaderImageType(imageType),
        restaurantRank,
        restaurantCount,
        openRestaurantCount,
        (if (orderMode == OrderMode.DELIVERY) minimumOrderCosts else BigDecimal.ZERO).toString()
    )
}
