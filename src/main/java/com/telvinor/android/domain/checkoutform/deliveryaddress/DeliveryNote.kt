/*
 * Bundles a delivery note's text with flags for persisting it and for showing a placeholder.
 */
package com.telvinor.android.domain.checkoutform.deliveryaddress

data class DeliveryNote(
    val note: String,
    val persistent: Boolean,
    val showPlaceholder: Boolean,
)
