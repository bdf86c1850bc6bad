/*
 * Stores the restaurant id the user selected. Any thrown failure is turned into a result instead
 * of escaping the call.
 */
package com.telvinor.android.domain.restaurant.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import javax.inject.Inject

class SetSelectedRestaurant @Inject constructor(
    private val restaurantRepository: RestaurantRepository
) : CompletableUseCase<SetSelectedRestaurant.Parameters> {

    override suspend fun execute(params: Parameters): TResult<Unit, CommonError> {
        val result = try {
            restaurantRepository.setSelectedRestaurantId(params.restaurantId)
            success(Unit)
        } catch (e: Throwable) {
            error(e)
        }
        // The caught Throwable is converted into a CommonError, so callers get the same error type
        // as the other use cases.
        return result.mapThrowableToCommonError()
    }

    /**
     * Carries only the id, which is all the repository needs to record the selection.
     */
    data class Parameters(val restaurantId: String)
}
