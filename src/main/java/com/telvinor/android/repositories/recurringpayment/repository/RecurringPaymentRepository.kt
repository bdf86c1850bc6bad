/*
 * Defines the contract for reading recurring payment status under a chosen cache policy, deleting
 * a recurring payment, clearing the status cache and holding one saved recurring payment id.
 */
package com.telvinor.android.repositories.recurringpayment.repository

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.shared.request.result.GenericOkResult

interface RecurringPaymentRepository {
    /**
     * The default is ALWAYS. Kotlin overrides inherit this default, so a caller that passes no
     * policy gets cached data whenever an entry exists.
     */
    suspend fun getRecurringPaymentsStatus(
        params: GetRecurringPaymentParameters,
        cachePolicy: CachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
    ): RequestResponse<RecurringPaymentData>

    suspend fun deleteRecurringPayment(params: DeleteRecurringPaymentParameters): RequestResponse<GenericOkResult>

    fun clearRecurringPaymentsStatusCache()

    var savedRecurringPaymentId: String?
}
