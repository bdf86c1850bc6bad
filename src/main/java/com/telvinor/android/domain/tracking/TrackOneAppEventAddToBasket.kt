/*
 * Reports an add-to-basket analytics event for the selected restaurant, combining the basket's
 * current totals with the product and quantity the caller passes in. Only the restaurant id is
 * required. The basket lookup and the order mode fall back to defaults, so a missing basket or
 * order mode still produces an event.
 */
package com.telvinor.android.domain.tracking

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.completed
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.basket.model.Product
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import java.math.BigDecimal
import javax.inject.Inject

class TrackOneAppEventAddToBasket @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val getBasketDetails: GetBasketDetails,
    private val orderModeRepository: OrderModeAndOrderFlowRepository,
    private val oneAppAnalyticsRepository: OneAppAnalyticsRepository,
) : CompletableUseCase<TrackOneAppEventAddToBasket.Parameters> {

    override suspend fun execute(params: Parameters): TResult<Unit, CommonError> {
        // Without a selected restaurant, this returns NoRestaurantSelected before the basket is
        // read, so no event is tracked.
        val restaurantId = restaurantRepository.getSelectedRestaurantId()
            ?: return error(CommonError.NoRestaurantSelected)
        // A failed basket lookup does not stop tracking: the value becomes null, so orderTotal
        // falls back to BigDecimal.ZERO and minimumOrderValue and deliveryCost are passed as null.
        val basketDetails = getBasketDetails.execute().getSuccessValueOrNull()
        // This is resolved once so that the event's order mode and the price from getPrice use the
        // same mode, with DELIVERY when none is set.
        val orderMode = (orderModeRepository.orderMode ?: OrderMode.DELIVERY)

        oneAppAnalyticsRepository.trackOneAppAddToBasket(
            restaurantId = restaurantId,
            orderMode = orderMode,
            orderTotal = basketDetails?.total ?: BigDecimal.ZERO,
            minimumOrderValue = basketDetails?.minimumOrderValueDetails?.minimumOrderValue,
            deliveryCost = basketDetails?.deliveryCostAmount?.amount,
            productName = params.product.name,
            productId = params.product.id,
            productPrice = params.product.getPrice(orderMode),
            productQuantity = params.quantity,
        )
        return completed()
    }

    /**
     * The quantity is forwarded exactly as given, with no range check.
     */
    data class Parameters(
        val product: Product,
        val quantity: Int,
    )
}
