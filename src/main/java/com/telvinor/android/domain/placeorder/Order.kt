/*
 * Describes a placed order with its identifiers, tracking links, client and restaurant ids,
 * payment details and delivery address; only orderId, deliveryAddress and date may be null.
 */
package com.telvinor.android.domain.placeorder

import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import java.util.Date

data class Order(
    val orderId: String?,
    val orderIdentifier: String,
    val orderNumber: String,
    val orderInformation: String,
    val foodTrackerUrl: String,
    val foodTrackerShareUrl: String,
    val clientId: String,
    val adjustClientId: String,
    val restaurantId: String,
    val paymentMethodId: String,
    val isRecurringPayment: Boolean,
    val deliveryAddress: DeliveryAddress?,
    val date: Date? = null
)
