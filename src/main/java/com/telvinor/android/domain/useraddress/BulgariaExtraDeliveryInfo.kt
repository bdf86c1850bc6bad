/*
 * Holds Bulgarian delivery extras: entrance, floor and apartment name. Every other base field
 * stays null.
 */
package com.telvinor.android.domain.useraddress

data class BulgariaExtraDeliveryInfo(
    override val entrance: String?,
    override val floor: String?,
    override val apartmentName: String?,
) : ExtraDeliveryInfo(
    entrance = entrance,
    floor = floor,
    apartmentName = apartmentName
)
