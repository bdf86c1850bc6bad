/*
 * Holds Austrian delivery extras: entrance, stock and door, which are passed up to the shared
 * base.
 */
package com.telvinor.android.domain.useraddress

data class AustriaExtraDeliveryInfo(
    override val entrance: String?,
    override val stock: String?,
    override val door: String?
) : ExtraDeliveryInfo(
    entrance = entrance,
    stock = stock,
    door = door
)
