/*
 * Address fields used to prefill an address form, each optional and null by default.
 */
package com.telvinor.android.repositories.prefilladdress.model

data class PrefillAddress(
    val userAddressId: String? = null,
    val streetNameAndHouseNumber: String? = null,
    val postcode: String? = null,
    val city: String? = null
) {
    /**
     * userAddressId is not checked, so an address without a saved id can still be complete.
     */
    val isComplete: Boolean
        get() = (this.streetNameAndHouseNumber != null) && (this.postcode != null) && (this.city != null)
}
