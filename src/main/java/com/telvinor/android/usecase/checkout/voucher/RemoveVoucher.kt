/*
 * Deletes the voucher stored for a given restaurant id, passed in through Parameters, and reports
 * completion.
 */
package com.telvinor.android.usecase.checkout.voucher

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.voucher.repository.VoucherRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class RemoveVoucher @Inject constructor(private val voucherRepository: VoucherRepository) : CompletableUseCase<RemoveVoucher.Parameters>() {

    override suspend fun execute(params: Parameters): CompletableResult {
        voucherRepository.removeVoucher(params.restaurantId)

        // This method never returns CompletableResult.Error itself.
        return CompletableResult.Completed
    }

    data class Parameters(val restaurantId: String)
}
