/*
 * A mutable payment URL with an external-payment flag, made Serializable.
 */
package com.telvinor.android.deprecateddata

import java.io.Serializable

data class PaymentUrl(
    var url: String,
    var isExternalPayment: Boolean
) : Serializable
