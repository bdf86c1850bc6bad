/*
 * Defines the closed set of per-country delivery extras. Each field defaults to null, so a country
 * subclass sets only the fields it uses.
 */
package com.telvinor.android.domain.useraddress

sealed class ExtraDeliveryInfo(
    open val entrance: String? = null,
    open val stock: String? = null,
    open val door: String? = null,
    open val flatNumber: String? = null,
    open val accessCode: String? = null,
    open val floor: String? = null,
    open val apartmentName: String? = null,
    open val intercom: String? = null,
    open val taxId: String? = null,
)
