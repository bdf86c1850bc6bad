/*
 * Declares suspending voucher storage calls keyed by restaurant id: adding returns a result or a
 * common error, while lookup and removal return a nullable voucher.
 */
package com.telvinor.android.domain.voucher.repository

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.domain.voucher.params.VoucherParameters

interface VoucherRepository {
    suspend fun addVoucher(params: VoucherParameters): TResult<Voucher, CommonError>
    suspend fun getVoucher(restaurantId: String): Voucher?
    suspend fun removeVoucher(restaurantId: String): Voucher?
    suspend fun clearVouchers()
}
