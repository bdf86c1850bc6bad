package com.telvinor.android.domain.useraddress

/**
 * A saved address of a country without postcode input: it names the delivery area (postcodeId,
 * postcodeName) instead, and it has no postcode.
 */
data class PolygonUserAddress(
    val id: String,
    val street: String,
    val housenumber: String,
    val postcodeId: String,
    val postcodeName: String,
    override val city: String,
    val phone: String?,
    val company: String?,
    val extraDeliveryInfo: ExtraDeliveryInfo?,
    override val countryIso: String,
) : UserAddress() {
    /**
     * Always null: these addresses are placed by deliveryAreaId and deliveryAreaName, never by
     * postcode.
     */
    override val postcode: String? get() = null
    /**
     * These overrides only rename stored fields, so equals and copy go by the stored names, such
     * as id and street.
     */
    override val addressId: String get() = id
    override val streetName: String get() = street
    override val houseNumber: String get() = housenumber
    override val deliveryAreaId: String get() = postcodeId
    override val deliveryAreaName: String get() = postcodeName
    override val phoneNumber: String? get() = phone
    override val companyName: String? get() = company
    override val extraInfo: ExtraDeliveryInfo? get() = extraDeliveryInfo
}
