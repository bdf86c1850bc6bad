/*
 * Resolves the reference stored for the allowance selected at the currently selected restaurant.
 * It follows a chain from restaurant id to stored selection to reference, and each missing link
 * ends the chain with its own error.
 */
package com.telvinor.android.domain.allowance.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.allowance.repository.AllowanceRepository
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import javax.inject.Inject

class GetAllowanceReference @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val allowanceRepository: AllowanceRepository
) : NoParamsResultUseCase<String, CommonError> {

    object NoAllowanceSelected : Throwable("No allowance selected")

    object NoAllowanceReference : Throwable("No reference found for current TakeawayPay allowance")

    override suspend fun execute(): TResult<String, CommonError> {
        /**
         * With no selected restaurant, the use case returns NoRestaurantSelected before the
         * allowance repository is read.
         */
        val restaurantId = restaurantRepository.getSelectedRestaurantId()
            ?: return error(CommonError.NoRestaurantSelected)
        val selectedAllowance = allowanceRepository.getSelectedAllowance(restaurantId)

        /**
         * Only the presence of a selection is checked, not its isSelected flag. A selection with
         * no stored reference yields NoAllowanceReference, which callers can tell apart from
         * NoAllowanceSelected.
         */
        return if (selectedAllowance != null) {
            allowanceRepository.getAllowanceReference(selectedAllowance.allowanceId)
                ?.let(::success)
                ?: error(CommonError.Other(NoAllowanceReference))
        } else error(CommonError.Other(NoAllowanceSelected))
    }
}
