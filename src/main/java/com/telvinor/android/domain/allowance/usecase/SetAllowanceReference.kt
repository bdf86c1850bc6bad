/*
 * Records a pay reference number against the allowance selected for the currently selected
 * restaurant. It reads the selected restaurant id, looks up that restaurant's selected allowance
 * and writes the reference to it. Any throwable raised along the way becomes an error result,
 * which is then mapped to a CommonError.
 */
package com.telvinor.android.domain.allowance.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.allowance.repository.AllowanceRepository
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import javax.inject.Inject

class SetAllowanceReference @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val allowanceRepository: AllowanceRepository
) : CompletableUseCase<SetAllowanceReference.Parameters> {
    override suspend fun execute(params: Parameters): TResult<Unit, out CommonError> {
        return try {
            // A missing restaurant is reported as-is, without throwable mapping
            val restaurantId = restaurantRepository.getSelectedRestaurantId()
                ?: return error(CommonError.NoRestaurantSelected)

            // When no allowance is selected, the write is skipped and the call still returns
            // success.
            allowanceRepository.getSelectedAllowance(restaurantId)?.let {
                allowanceRepository.setAllowanceReference(
                    it.allowanceId,
                    params.takeawayPayReferenceNumber
                )
            }
            success(Unit)
        } catch (throwable: Throwable) {
            error(throwable)
        }.mapThrowableToCommonError()
    }

    data class Parameters(
        val takeawayPayReferenceNumber: String
    )
}
