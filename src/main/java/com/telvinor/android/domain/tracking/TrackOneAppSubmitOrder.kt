/*
 * Sends an order-submission analytics event built from the selected restaurant, the order mode and
 * the basket. Only a missing restaurant id ends the call with NoRestaurantSelected. A failed
 * basket lookup still sends the event, with fallback values.
 */
package com.telvinor.android.domain.tracking

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.completed
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import java.math.BigDecimal
import javax.inject.Inject

class TrackOneAppSubmitOrder @Inject constructor(
    private val getBasketDetails: GetBasketDetails,
    private val restaurantRepository: RestaurantRepository,
    private val orderModeRepository: OrderModeAndOrderFlowRepository,
    private val oneAppAnalyticsRepository: OneAppAnalyticsRepository,
) : NoParamsCompletableUseCase {
    override suspend fun execute(): TResult<Unit, CommonError> {
        val restaurantId = restaurantRepository.getSelectedRestaurantId() ?: return error(CommonError.NoRestaurantSelected)
        // With no stored order mode, the event reports DELIVERY.
        val orderMode = (orderModeRepository.orderMode ?: OrderMode.DELIVERY)
        // Basket failure turns into null here, so every basket-derived field below falls back.
        val basketDetails = getBasketDetails.execute().getSuccessValueOrNull()
        // Payment method, delivery cost and voucher code are null when the basket or any link in
        // their chains is missing, while order total becomes zero instead. The voucher code
        // reaches through the selected voucher, so a basket with no voucher chosen sends null.
        oneAppAnalyticsRepository.trackOneAppSubmitOrder(
            restaurantId = restaurantId,
            orderMode = orderMode,
            deliveryCost = basketDetails?.deliveryCostAmount?.amount,
            paymentMethod = basketDetails?.paymentComposition?.paymentMethod,
            orderTotal = basketDetails?.total ?: BigDecimal.ZERO,
            voucherCode = basketDetails?.paymentComposition?.selectedVoucher?.voucher?.voucherCode,
        )
        return completed()
    }
}
