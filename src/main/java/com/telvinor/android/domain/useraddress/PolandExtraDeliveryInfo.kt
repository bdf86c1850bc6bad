/*
 * Holds Polish delivery extras: flat number, access code, floor and tax id. The remaining base
 * fields stay null.
 */
package com.telvinor.android.domain.useraddress

data class PolandExtraDeliveryInfo(
    override val flatNumber: String?,
    override val accessCode: String?,
    override val floor: String?,
    override val taxId: String?
) : ExtraDeliveryInfo(
    flatNumber = flatNumber,
    accessCode = accessCode,
    floor = floor,
    taxId = taxId
)
