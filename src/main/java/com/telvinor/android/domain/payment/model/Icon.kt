/*
 * Holds a payment method's icon as a MIME type and a URL.
 */
package com.telvinor.android.domain.payment.model

data class Icon(val mimeType: String, val url: String)
