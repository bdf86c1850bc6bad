/*
 * Reports a checkout-view analytics event for the selected restaurant, using the same basket
 * figures and order-mode default as the basket-view event. A missing restaurant selection is the
 * only case returned as an error. Basket failures are absorbed: the total becomes zero, and the
 * minimum order value and delivery cost become null.
 */
package com.telvinor.android.domain.tracking

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.completed
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import java.math.BigDecimal
import javax.inject.Inject

class TrackOneAppEventCheckoutView @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val getBasketDetails: GetBasketDetails,
    private val orderModeRepository: OrderModeAndOrderFlowRepository,
    private val oneAppAnalyticsRepository: OneAppAnalyticsRepository,
) : NoParamsCompletableUseCase {

    override suspend fun execute(): TResult<Unit, CommonError> {
        // This early return happens before the basket is fetched, so a missing restaurant means no
        // event is sent and no basket work is done.
        val restaurantId = restaurantRepository.getSelectedRestaurantId()
            ?: return error(CommonError.NoRestaurantSelected)
        // getSuccessValueOrNull turns any basket error into null, and the null-safe reads below
        // then supply the fallbacks.
        val basketDetails = getBasketDetails.execute().getSuccessValueOrNull()

        oneAppAnalyticsRepository.trackOneAppViewCheckout(
            restaurantId = restaurantId,
            orderMode = (orderModeRepository.orderMode ?: OrderMode.DELIVERY),
            orderTotal = basketDetails?.total ?: BigDecimal.ZERO,
            minimumOrderValue = basketDetails?.minimumOrderValueDetails?.minimumOrderValue,
            deliveryCost = basketDetails?.deliveryCostAmount?.amount,
        )
        // This reports completion whatever the analytics repository did, because the tracking
        // call's outcome is not inspected.
        return completed()
    }
}
