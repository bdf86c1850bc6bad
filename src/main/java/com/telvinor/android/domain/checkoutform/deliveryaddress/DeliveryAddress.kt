/*
 * Holds one delivery address, where the street with house number and the city are required. The
 * postcode, user address id, building access details, company name and tax id are all optional and
 * default to null.
 */
package com.telvinor.android.domain.checkoutform.deliveryaddress

data class DeliveryAddress(
    val userAddressId: String? = null,
    val streetAndHouseNumber: StreetAndHouseNumber,
    val postcode: Postcode? = null,
    val city: City,
    val accessCode: String? = null,
    val apartmentName: String? = null,
    val door: String? = null,
    val entrance: String? = null,
    val flatNumber: String? = null,
    val floor: String? = null,
    val intercom: String? = null,
    val stock: String? = null,
    val companyName: String? = null,
    val taxId: String? = null,
)
