package com.telvinor.android.domain.useraddress

/**
 * A saved address of a country with postcode input; postcodeId and postcodeName name the delivery
 * area the postcode belongs to. The postcode may be missing.
 */
data class PostcodeUserAddress(
    val id: String,
    val street: String,
    val housenumber: String,
    override val postcode: String?,
    val postcodeId: String,
    val postcodeName: String,
    override val city: String,
    val phone: String?,
    val company: String?,
    val extraDeliveryInfo: ExtraDeliveryInfo?,
    override val countryIso: String,
) : UserAddress() {
    /**
     * These overrides only rename stored fields, so equals and copy go by the stored names; the
     * postcode is stored as is.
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
