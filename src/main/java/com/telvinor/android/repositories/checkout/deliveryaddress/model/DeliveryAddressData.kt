package com.telvinor.android.repositories.checkout.deliveryaddress.model

/**
 * Delivery address entered by the user, keyed by delivery area and country.
 *
 * @property countryIso Delivery Area's country ISO code
 * @property deliveryAreaId Delivery Area's ID
 * @property userAddressId ID of the user's saved address
 * @property streetAndHouseNumber Street name and house number
 * @property postcode Address postcode
 * @property city Address city
 * @property accessCode Address access code
 * @property apartmentName Address apartment name
 * @property door Address door
 * @property entrance Address entrance
 * @property flatNumber Address flat number
 * @property floor Address floor
 * @property intercom Address intercom
 * @property stock Address stock
 * @property companyName Company name
 * @property taxId Company tax ID
 */
data class DeliveryAddressData(
    val countryIso: String,
    val deliveryAreaId: String,
    val userAddressId: String? = null,
    val streetAndHouseNumber: String,
    val postcode: String? = null,
    val city: String,
    val accessCode: String? = null,
    val apartmentName: String? = null,
    val door: String? = null,
    val entrance: String? = null,
    val flatNumber: String? = null,
    val floor: String? = null,
    val intercom: String? = null,
    val stock: String? = null,
    val companyName: String? = null,
    val taxId: String? = null
)
