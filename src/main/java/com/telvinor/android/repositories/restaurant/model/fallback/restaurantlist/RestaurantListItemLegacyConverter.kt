/*
 * Converts legacy fallback restaurant entries into RestaurantListItem models, one output per input
 * and in the same order. Most fields are copied across unchanged. FreeDeliveryFromConverter
 * supplies the minimum-delivery-cost threshold, and the estimated time range is rewrapped as a
 * DeliveryTimeRange. Delivery details are built only when an area id is passed and the feature
 * toggle reports dynamic delivery fees as enabled.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import com.telvinor.android.domain.deliveryarea.model.DeliveryCostRange
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.restaurant.model.DeliveryTimeRange
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import javax.inject.Inject

/**
 * Maps the restaurants of the fallback getRestaurants responses to [RestaurantListItem]s.
 */
class RestaurantListItemLegacyConverter @Inject constructor(
    val freeDeliveryFromConverter: FreeDeliveryFromConverter,
    val featureToggleRepository: FeatureToggleRepository,
) {

    /**
     * The result keeps the input's size and order, so an empty list gives an empty list, and the
     * same area id is used for every restaurant.
     */
    fun convertRestaurantList(
        restaurantsLegacy: List<RestaurantListItemLegacy>,
        deliveryAreaId: String?,
    ) = restaurantsLegacy.map { convertRestaurant(it, deliveryAreaId) }

     fun convertRestaurant(
        restaurantLegacy: RestaurantListItemLegacy,
        deliveryAreaId: String?,
    ): RestaurantListItem {
        with (restaurantLegacy) {
            // Inside with(restaurantLegacy), the unqualified names below read the legacy item's
            // properties. A null legacy time range stays null rather than becoming an empty range.
            val restaurant = RestaurantListItem(
                id = id,
                name = name,
                orderMode = orderMode,
                franchise = franchise,
                logoImageUrl = imageUrl,
                address = address,
                headerImageUrl = headerImageUrl,
                cuisineIds = subCuisines,
                hasDiscounts = hasDiscounts,
                hasStampCards = hasStampCards,
                estimatedDeliveryTime = estimatedDeliveryTime,
                rating = rating,
                ratingCount = ratingCount,
                hasFoodTracker = hasFoodTracker,
                distance = distance,
                isOnline = isOnline,
                deliveryOpeningStatus = deliveryOpeningStatus,
                pickupOpeningStatus = pickupOpeningStatus,
                isTip = isTip,
                isNew = isNew,
                isPromoted = isPromoted,
                paymentMethods = paymentMethods,
                deliveryOpeningTime = deliveryOpeningTime,
                pickupOpeningTime = pickupOpeningTime,
                sortingValues = sortingValues,
                minimumOrderCosts = minimumOrderCosts,
                minimumDeliveryCosts = minimumDeliveryCosts,
                imageType = imageType,
                slug = slug,
                minimumDeliveryCostFrom = freeDeliveryFromConverter.getFreeDeliveryFromCost(deliveryCost),
                estimatedDeliveryTimeRange = estimatedDeliveryTimeRange?.let { DeliveryTimeRange(it.min, it.max) },
                partnerType = partnerType,
                deliveryDetails = mapDeliveryDetails(restaurantLegacy, deliveryAreaId)
            )

            return restaurant
        }
    }

    // Delivery details are only mapped when an area is given and dynamic delivery fees are enabled
    private fun mapDeliveryDetails(
        restaurantLegacy: RestaurantListItemLegacy,
        deliveryAreaId: String?,
    ): DeliveryDetails? {
        // The toggle is queried only when the area id is non-null. Inside the details, a missing
        // cost object gives an empty range list and a null token.
        return deliveryAreaId
            ?.takeIf { featureToggleRepository.isDynamicDeliveryFeeEnabled() }
            ?.let { areaId ->
                DeliveryDetails(
                    deliveryAreaId = areaId,
                    deliveryCostRanges = mapDeliveryCostRange(restaurantLegacy.deliveryCost?.ranges),
                    minimumOrderValue = restaurantLegacy.minimumOrderCosts,
                    tokenDetails = restaurantLegacy.deliveryCost?.dynamicDeliveryFeeTokenApiModel?.let {
                        // The expiry is in epoch seconds: milliseconds divided by 1000, plus the
                        // ttl. For example, 1,700,000,000,123 ms gives 1,700,000,000, and a ttl of
                        // 300 gives 1,700,000,300. longValueExact throws ArithmeticException if
                        // the ttl isn't exactly a Long, which aborts the whole list conversion.
                        DeliveryDetails.Token(
                            expiryTime = System.currentTimeMillis() / 1000 + it.ttl.longValueExact(),
                            token = it.token,
                            changeReason = null
                        )
                    }
                )
            }
    }

    /**
     * Copies from, to and cost of each range field by field, and turns a null list into an empty
     * one.
     */
    private fun mapDeliveryCostRange(ranges: List<DeliveryCostRangeLegacy>?) =
        ranges?.map { DeliveryCostRange(it.from, it.to, it.cost) } ?: emptyList()
}
