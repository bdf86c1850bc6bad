/*
 * Flat storage record of a placed order: its identifiers, tracker links, payment choice, delivery
 * address spread over nullable text fields, an optional date as epoch milliseconds, and a
 * timestamp.
 */
package com.telvinor.android.repositories.order.model

/**
 * Only orderNumber, restaurantId, paymentMethodId, isSavedPayment and timestamp are non-null; a
 * null streetAndHouseNumber makes the mapper rebuild no address.
 */
data class OrderData(
    val orderId: String?,
    val orderIdentifier: String?,
    val orderNumber: String,
    val orderInformation: String?,
    val foodTrackerUrl: String?,
    val foodTrackerShareUrl: String?,
    val clientId: String?,
    val adjustClientId: String?,
    val restaurantId: String,
    val paymentMethodId: String,
    val isSavedPayment: Boolean,
    val userAddressId: String?,
    val streetAndHouseNumber: String?,
    val postcode: String?,
    val city: String?,
    val accessCode: String?,
    val apartmentName: String?,
    val door: String?,
    val entrance: String?,
    val flatNumber: String?,
    val floor: String?,
    val intercom: String?,
    val stock: String?,
    val companyName: String?,
    val date: Long?,
    val timestamp: Long
)
