/*
 * Request parameters for a payment-status lookup: an invoice key plus an optional encoded query.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.parameters

import com.telvinor.android.repositories.service.IRequestParameters

data class TippingPaymentStatusParameters(
        val invoiceKey: String,
        val encodedQuery: String?
) : IRequestParameters
