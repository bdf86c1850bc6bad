/*
 * Immutable holder for a payment token and its account and cardholder verification flags.
 */
package com.telvinor.android.repository.placeorder

data class GooglePayRequestDomainModel(
    val token: String,
    val accountVerified: Boolean,
    val cardHolderAuthenticated: Boolean
)
