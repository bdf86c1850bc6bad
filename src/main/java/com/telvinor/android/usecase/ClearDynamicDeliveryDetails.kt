/*
 * Clears the dynamic delivery details held by the restaurant repository and reports success as a
 * TResult carrying Unit.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository

import javax.inject.Inject

class ClearDynamicDeliveryDetails @Inject constructor(private val restaurantRepository: RestaurantRepository) :
    NoParamsCompletableUseCase {

    override suspend fun execute(): TResult<Unit, CommonError> {
        restaurantRepository.clearDynamicDeliveryDetails()
        // Success is returned without any check; an exception from the clear call is not caught
        // here.
        return TResult.Success(Unit)
    }
}
