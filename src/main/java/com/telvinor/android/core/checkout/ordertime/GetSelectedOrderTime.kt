/*
 * Returns the order time the user currently has for checkout. Dine-in orders always get
 * ORDER_TIME_ASAP without any restaurant lookup. Every other mode needs a selected restaurant id,
 * and the stored time for that restaurant is returned.
 */
package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository

import dagger.Reusable

import javax.inject.Inject

@Reusable
class GetSelectedOrderTime @Inject constructor(private val checkoutOrderTimeRepository: CheckoutOrderTimeRepository,
                                               private val orderModeAndOrderFlowRepository: com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl,
                                               private val restaurantRepository: RestaurantRepository) : NoParamsResultUseCase<String?, CommonError> {

    override suspend fun execute(): TResult<String?, CommonError> {
        // A missing order mode counts as DELIVERY, so only an explicit DINE_IN takes this
        // shortcut.
        if ((orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY) == OrderMode.DINE_IN)
            return success(ORDER_TIME_ASAP)

        val restaurantId = restaurantRepository.getSelectedRestaurantId() ?: return error(CommonError.NoRestaurantSelected)
        // The stored time may be null when none has been picked yet. Null is still returned as a
        // success, not as an error.
        return success(checkoutOrderTimeRepository.getCurrentOrderTime(restaurantId))
    }
}
