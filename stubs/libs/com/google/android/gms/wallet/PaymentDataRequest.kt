// Stand-in for Google Pay (com.google.android.gms.wallet.PaymentDataRequest): a payment sheet request built from its JSON.
package com.google.android.gms.wallet

class PaymentDataRequest private constructor(private val json: String) {

    fun toJson(): String = json

    companion object {
        /** Throws IllegalArgumentException when [paymentDataRequestJson] is not a JSON object. */
        @JvmStatic
        fun fromJson(paymentDataRequestJson: String): PaymentDataRequest =
            PaymentDataRequest(checkedJson(paymentDataRequestJson))
    }
}
