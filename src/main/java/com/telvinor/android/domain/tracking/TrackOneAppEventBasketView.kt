/*
 * Reports a basket-view analytics event for the selected restaurant, carrying the order mode and
 * the basket's total, minimum order value and delivery cost. It fails with NoRestaurantSelected
 * only when no restaurant is selected. A failed basket lookup still sends the event, with a zero
 * total and a null minimum order value and delivery cost.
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

class TrackOneAppEventBasketView @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val getBasketDetails: GetBasketDetails,
    private val orderModeRepository: OrderModeAndOrderFlowRepository,
    private val oneAppAnalyticsRepository: OneAppAnalyticsRepository,
) : NoParamsCompletableUseCase {

    override suspend fun execute(): TResult<Unit, CommonError> {
        val restaurantId = restaurantRepository.getSelectedRestaurantId()
            ?: return error(CommonError.NoRestaurantSelected)
        // Errors from the basket use case are discarded here rather than returned, so execute
        // completes even when basket details are unavailable.
        val basketDetails = getBasketDetails.execute().getSuccessValueOrNull()

        // The tracking call's result is not checked, and an unset order mode is reported as
        // DELIVERY.
        oneAppAnalyticsRepository.trackOneAppViewBasket(
            restaurantId = restaurantId,
            orderMode = (orderModeRepository.orderMode ?: OrderMode.DELIVERY),
            orderTotal = basketDetails?.total ?: BigDecimal.ZERO,
            minimumOrderValue = basketDetails?.minimumOrderValueDetails?.minimumOrderValue,
            deliveryCost = basketDetails?.deliveryCostAmount?.amount,
        )
        return completed()
    }
}
