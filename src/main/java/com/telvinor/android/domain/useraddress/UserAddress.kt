package com.telvinor.android.domain.useraddress

/**
 * An address saved in the user's account. Countries with postcode input store a postcode; the
 * others store only the delivery area (a polygon area) the address lies in.
 */
sealed class UserAddress : FormattableAddress {
    /**
     * Being sealed, every kind is declared in this package and module, so a when over them can be
     * exhaustive.
     */
    abstract override val streetName: String
    abstract override val houseNumber: String
    abstract override val city: String
    abstract val addressId: String
    /**
     * Set for both kinds, unlike postcode, which polygon addresses never have.
     */
    abstract val deliveryAreaId: String
    abstract val deliveryAreaName: String
    abstract val phoneNumber: String?
    abstract val companyName: String?
    abstract val extraInfo: ExtraDeliveryInfo?
}
