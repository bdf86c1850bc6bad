/*
 * Looks up the voucher for the currently selected restaurant and returns it as a TResult, or a
 * NoRestaurantSelected error when no restaurant is selected.
 */
package com.telvinor.android.usecase.checkout.voucher

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.voucher.repository.VoucherRepository
import javax.inject.Inject

/**
 * Use case for receiving a voucher
 */
class GetVoucher @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val voucherRepository: VoucherRepository
) : NoParamsResultUseCase<Voucher?, CommonError> {

    /**
     * A null voucher from the repository still counts as success; only a missing restaurant id
     * takes the elvis branch to the error.
     */
    override suspend fun execute(): TResult<Voucher?, CommonError> =
        restaurantRepository.getSelectedRestaurantId()
            ?.let { restaurantId ->
                voucherRepository.getVoucher(restaurantId).success()
            } ?: CommonError.NoRestaurantSelected.error()
}
