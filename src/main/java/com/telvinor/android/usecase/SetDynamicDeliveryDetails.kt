/*
 * Saves dynamic delivery details for a restaurant, keyed by its id, but only when details are
 * present; otherwise it returns an error TResult instead of calling the repository.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import javax.inject.Inject

class SetDynamicDeliveryDetails @Inject constructor(private val restaurantRepository: RestaurantRepository) : CompletableUseCase<SetDynamicDeliveryDetails.Parameters> {

    override suspend fun execute(params: SetDynamicDeliveryDetails.Parameters): TResult<Unit, CommonError> {
        // A null deliveryDetails skips the repository and yields CommonError.Other wrapping an
        // IllegalStateException; a non-null value is saved and answered with Success(Unit).
        return params.deliveryDetails?.let {
            restaurantRepository.setDynamicDeliveryDetails(params.restaurantId, it)
            TResult.Success(Unit)
        } ?: TResult.Error(CommonError.Other(IllegalStateException("delivery details not available")))
    }

    data class Parameters(val restaurantId: String, val deliveryDetails: DeliveryDetails?)
}
