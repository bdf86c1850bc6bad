// Stand-in for Google Pay (com.google.android.gms.wallet.PaymentsClient): answers as a device without Google Pay (not ready to pay).
package com.google.android.gms.wallet

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Ignores activity and options, which the real client uses.
 */
class PaymentsClient internal constructor(
    private val activity: Activity,
    private val options: Wallet.WalletOptions
) {

    /** No Google Pay here: every readiness check completes with false. */
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(false)

    /** No Google Pay here: the payment sheet can't be opened, so the task fails with the API's status. */
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> =
        Tasks.forException(
            ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available on this device"))
        )
}
