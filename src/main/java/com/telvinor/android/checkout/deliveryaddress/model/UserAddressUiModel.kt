/*
 * A saved-address row, plus a check that a list holds at least one such row.
 */
package com.telvinor.android.checkout.deliveryaddress.model

data class UserAddressUiModel(
    val userAddressId: String,
    val formattedAddress: String
) : UserAddressListItem()

internal fun Collection<UserAddressListItem>.hasAddresses(): Boolean =
    this.any { it is UserAddressUiModel }
