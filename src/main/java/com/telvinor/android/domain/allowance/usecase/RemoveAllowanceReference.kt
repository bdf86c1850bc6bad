/*
 * Deletes the stored reference for the allowance selected at the current restaurant, and leaves
 * the selection itself in place.
 */
package com.telvinor.android.domain.allowance.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.allowance.repository.AllowanceRepository
import com.telvinor.android.domain.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import javax.inject.Inject

class RemoveAllowanceReference @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val allowanceRepository: AllowanceRepository
) : NoParamsCompletableUseCase {

    override suspend fun execute(): TResult<Unit, CommonError> {
        // Repository calls run inside try, so any thrown Throwable becomes an error result that
        // mapThrowableToCommonError converts.
        val result: TResult<Unit, Throwable> = try {
            // This early return bypasses the try's result and the mapping, and returns
            // NoRestaurantSelected directly.
            val restaurantId = restaurantRepository.getSelectedRestaurantId()
                ?: return error(CommonError.NoRestaurantSelected)
            // Having no selection is not an error: nothing is removed and the call still succeeds.
            allowanceRepository.getSelectedAllowance(restaurantId)?.run {
                allowanceRepository.removeAllowanceReference(allowanceId)
            }
            success(Unit)
        } catch (e: Throwable) {
            error(e)
        }
        return result.mapThrowableToCommonError()
    }
}
