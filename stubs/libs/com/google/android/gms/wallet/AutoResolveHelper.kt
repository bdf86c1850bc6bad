// Stand-in for Google Pay (com.google.android.gms.wallet.AutoResolveHelper): delivers a task's outcome to the activity's onActivityResult.
package com.google.android.gms.wallet

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task

object AutoResolveHelper {

    const val RESULT_ERROR = 1

    private const val EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status"

    /**
     * When [task] completes, its outcome reaches [activity]'s onActivityResult with [requestCode]:
     * RESULT_OK with the payment data, or [RESULT_ERROR] with the failure's status
     * (read back with [getStatusFromIntent]).
     */
    @JvmStatic
    fun <TResult> resolveTask(task: Task<TResult>, activity: Activity, requestCode: Int) {
        task.addOnCompleteListener(activity) { completed ->
            val data = Intent()
            val resultCode = if (completed.isSuccessful) {
                (completed.result as? PaymentData)?.let { data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, it.toJson()) }
                Activity.RESULT_OK
            } else {
                // A ResolvableApiException is reported here as RESULT_ERROR with its status,
                // unlike the library, which starts the exception's resolution first.
                val status = when (val error = completed.exception) {
                    is ApiException -> error.status
                    else -> Status(CommonStatusCodes.INTERNAL_ERROR, error?.message)
                }
                data.putExtra(EXTRA_STATUS, status)
                RESULT_ERROR
            }
            val pending = activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT)
            try {
                pending.send(resultCode)
            } catch (e: PendingIntent.CanceledException) {
                // The activity is gone; nobody is left to receive the result.
            }
        }
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getStatusFromIntent(data: Intent?): Status? = data?.getParcelableExtra<Status>(EXTRA_STATUS)
}
