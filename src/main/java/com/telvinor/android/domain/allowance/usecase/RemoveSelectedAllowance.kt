/*
 * Clears the stored allowance selection for whichever restaurant is currently selected. If no
 * restaurant is selected it returns a CommonError, and any exception thrown by either repository
 * is caught and turned into a CommonError instead of being thrown to the caller.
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

class RemoveSelectedAllowance @Inject constructor(
    val restaurantRepository: RestaurantRepository,
    val allowanceRepository: AllowanceRepository
) : NoParamsCompletableUseCase {

    override suspend fun execute(): TResult<Unit, CommonError> {
        val result: TResult<Unit, Throwable> = try {
            // This early return leaves execute directly with a CommonError, so it skips the
            // Throwable mapping at the end.
            val selectedRestaurantId = restaurantRepository.getSelectedRestaurantId()
                ?: return error(CommonError.NoRestaurantSelected)
            allowanceRepository.removeSelectedAllowance(selectedRestaurantId)
            success(Unit)
        } catch (e: Throwable) {
            error(e)
        }
        // Converts a caught Throwable into a CommonError. Which error each exception type becomes
        // is decided by mapThrowableToCommonError.
        return result.mapThrowableToCommonError()
    }
}
