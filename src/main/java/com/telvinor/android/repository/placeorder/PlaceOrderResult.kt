/*
 * Immutable outcome of placing an order: identifiers, tracking links, client ids, payment status
 * and a returning-customer flag.
 */
package com.telvinor.android.repository.placeorder

import com.telvinor.android.domain.placeorder.PaymentStatusDomainModel

/**
 * As a data class, its equality and copy cover all nine fields.
 */
data class PlaceOrderResult(
    val orderNumber: String,
    val orderIdentifier: String,
    val orderInformation: String,
    val foodTrackerUrl: String,
    val foodTrackerShareUrl: String,
    val clientId: String,
    val adjustClientId: String,
    val paymentStatus: PaymentStatusDomainModel,
    val customerIsReturning: Boolean
)
