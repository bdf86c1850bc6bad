/*
 * Builds a domain Restaurant from the parsed legacy checkout model. Most fields are copied
 * straight across. Payment entries are split into a list of method ids and a map of transaction
 * costs, and a numeric flag picks the delivery type. Fees are converted only while the service fee
 * toggle is on, and only well-formed fees are kept. After construction, the delivery and pickup
 * opening statuses are applied to the new Restaurant.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.fee.FeeType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.model.TransactionCost
import com.telvinor.android.domain.restaurant.model.Availability
import com.telvinor.android.domain.restaurant.model.DeliveryTimeRange
import com.telvinor.android.domain.restaurant.model.DeliveryType
import com.telvinor.android.domain.restaurant.model.Fee
import com.telvinor.android.domain.restaurant.model.FeeValue
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.FeeInfoLegacy.Companion.ORDER_MODE_DELIVERY
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.FeeInfoLegacy.Companion.ORDER_MODE_DINE_IN
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.FeeInfoLegacy.Companion.ORDER_MODE_PICKUP
import java.math.RoundingMode
import java.text.ParseException
import javax.inject.Inject

/**
 * Its only state is the injected toggle repository, which is read once per conversion.
 */
class RestaurantDataCheckoutLegacyConverter @Inject constructor(
    private val featureToggleRepository: FeatureToggleRepository
) {

    @Throws(ParseException::class)
    fun convertRestaurant(restaurantLegacy: RestaurantDataCheckoutLegacy): Restaurant {
        val restaurant = with(restaurantLegacy) {
            // Inside with, unqualified names such as id, fees and deliveryMethod are properties of
            // restaurantLegacy.
            Restaurant(
                id = id,
                orderMode = orderMode,
                name = name,
                franchise = franchise,
                restaurantInfo = restaurantInfo,
                contactPhoneNumber = phoneNumber,
                rating = rating,
                ratingCount = ratingCount,
                address = address,
                logoImageUrl = logoImageUrl,
                headerImageUrl = headerImageUrl,
                deliveryAreas = deliveryAreas,
                availability = Availability(
                    deliveryTimes = deliveryTimes,
                    pickupTimes = pickupTimes,
                    exceptionDeliveryTimes = deliveryExceptionTimes,
                    exceptionPickupTimes = pickupExceptionTimes
                ),
                paymentMethodsIds = restaurantPaymentsDataModel.map { it.id },
                transactionCosts = restaurantPaymentsDataModel.mapNotNull { legacy ->
                    TransactionCost.create(legacy.transactionFixed, legacy.transactionPercentage)?.let {
                        // A payment whose TransactionCost.create returns null is left out of this
                        // map but still appears in paymentMethodsIds. If two payments share an id,
                        // toMap keeps the later cost.
                        legacy.id to it
                    }
                }.toMap(),
                allowsTipping = allowsTipping,
                distance = distance,
                hasFoodTracker = hasFoodTracker,
                isOnline = isOnline,
                tipDistributionPolicy = tipDistributionPolicy,
                isProductNoteEnabled = isProductNoteEnabled,
                smileyRatingId = smileyId,
                deliveryType = if (isScooberRestaurant == 1) {
                    // Only the exact value 1 gives SCOOBER; 0, 2 or any other value falls to
                    // MARKETPLACE.
                    DeliveryType.SCOOBER
                } else {
                    DeliveryType.MARKETPLACE
                },
                hasStampCard = hasStampCards,
                partnerType = partnerType,
                email = email,
                fees = if (featureToggleRepository.isServiceFeeEnabled()) {
                    // A fee is dropped when it has no vi value or when its tp matches no FeeType
                    // value. A null fee list becomes an empty set, and toSet collapses equal fees.
                    fees
                        ?.mapNotNull { feeLegacy ->
                            feeLegacy.value
                                ?.let { valueLegacy ->
                                    FeeType.values().firstOrNull { fType -> fType.value == feeLegacy.type }?.let {
                                        // Amounts are rounded to two decimals with HALF_UP, so
                                        // 1.005 becomes 1.01 and 2.344 becomes 2.34. The
                                        // restriction bounds get the same rounding and stay null
                                        // when rel or the bound is missing. translationKey reuses
                                        // the raw tp string.
                                        Fee(
                                            type = it,
                                            translationKey = feeLegacy.type,
                                            orderMode = feeLegacy.orderMode.let { mode ->
                                                when (mode) {
                                                    // A null or unrecognised dm value, such as
                                                    // "takeaway", falls through to else and counts as
                                                    // DELIVERY.
                                                    ORDER_MODE_DELIVERY -> OrderMode.DELIVERY
                                                    ORDER_MODE_PICKUP -> OrderMode.PICKUP
                                                    ORDER_MODE_DINE_IN -> OrderMode.DINE_IN
                                                    else -> OrderMode.DELIVERY
                                                }
                                            },
                                            value = FeeValue.create(
                                                feeValueType = valueLegacy.type,
                                                feeValue = valueLegacy.value.setScale(
                                                    2,
                                                    RoundingMode.HALF_UP
                                                ),
                                                feeRestrictionMax = valueLegacy.restriction?.max
                                                    ?.setScale(2, RoundingMode.HALF_UP),
                                                feeRestrictionMin = valueLegacy.restriction?.min
                                                    ?.setScale(2, RoundingMode.HALF_UP)
                                            )
                                        )
                                    }
                                }
                        }
                        ?.toSet() ?: emptySet()
                } else {
                    // With the toggle off, fees is empty no matter how many fi entries were
                    // parsed.
                    emptySet()
                },
                estimatedDeliveryTimeRange = deliveryMethod?.delivery?.estimatedDeliveryTimeRange?.let {
                    // The range is null when deliveryMethod, its delivery or the range itself is
                    // absent; min and max are copied unchanged.
                    DeliveryTimeRange(min = it.min, max = it.max)
                }
            )
        }.apply {
            // The opening statuses are set on the built Restaurant rather than passed to its
            // constructor, using the delivery and pickup statuses of the same legacy object.
            updateOpeningStatus(
                deliveryOpeningStatus = restaurantLegacy.deliveryOpeningStatus,
                pickupOpeningStatus = restaurantLegacy.pickupOpeningStatus
            )
        }
        // The result is the same instance that apply changed, so it already carries the opening
        // statuses.
        return restaurant
    }
}
