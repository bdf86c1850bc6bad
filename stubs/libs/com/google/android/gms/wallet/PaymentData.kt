// Stand-in for Google Pay (com.google.android.gms.wallet.PaymentData): the payment sheet's answer, read back from the result intent.
package com.google.android.gms.wallet

import android.content.Intent

class PaymentData internal constructor(private val json: String) {

    fun toJson(): String = json

    companion object {
        internal const val EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData"

        /** The payment data a result intent carries, or null when it carries none. */
        @JvmStatic
        fun getFromIntent(data: Intent): PaymentData? =
            data.getStringExtra(EXTRA_PAYMENT_DATA)?.let { PaymentData(it) }
    }
}
